// Stand-in for AndroidSVG's SVGParseException (outside code); a SAXException so SAX callbacks can throw it.
package com.caverock.androidsvg;

import org.xml.sax.SAXException;

public class SVGParseException extends SAXException {
    public SVGParseException(String message, Exception cause) {
        super(message, cause);
    }
}
