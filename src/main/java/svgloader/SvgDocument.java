/*
 * Parses a stream with a namespace-aware SAX parser that feeds SvgParser through SvgSaxHandler,
 * then keeps the root it built. Namespace awareness lets attribute local names such as href match
 * without their prefix. size resolves the root's width and height at 96 dpi, and toPicture records
 * the tree into a Picture with SvgRenderer.
 */
package svgloader;

import android.graphics.Canvas;
import android.graphics.Picture;

import com.caverock.androidsvg.SVGParseException;

import java.io.InputStream;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import svg.Length;
import svg.SvgBounds;
import svg.SvgParser;
import svg.SvgRenderer;
import svg.SvgRoot;
import svg.SvgSaxHandler;

/** A parsed SVG document; root is null when the input has no svg element. */
public final class SvgDocument
{
   static final float DPI = 96f;

   public SvgRoot root;


   public static SvgDocument getFromInputStream(InputStream in) throws SVGParseException
   {
      SvgParser parser = new SvgParser();
      try
      {
         SAXParserFactory f = SAXParserFactory.newInstance();
         f.setNamespaceAware(true);
         SAXParser p = f.newSAXParser();
         // A parser without this feature throws, and that is ignored so parsing goes on.
         try
         {
            // Never fetch the DOCTYPE's DTD over the network.
            p.getXMLReader().setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
         } catch (Exception ignored)
         {
         }
         p.parse(in, new SvgSaxHandler(parser));
      } catch (SVGParseException e)
      {
         // Parse errors keep their own message; I/O, SAX and parser-configuration failures are
         // wrapped below.
         throw e;
      } catch (Exception e)
      {
         throw new SVGParseException(e.getMessage(), e);
      }
      SvgDocument d = new SvgDocument();
      d.root = parser.root;
      return d;
   }


   /** The root's width and height in pixels; a missing one is 100%, i.e. the viewBox's. */
   public SvgBounds size()
   {
      // A null canvas is enough, since only lengths are converted.
      SvgRenderer r = new SvgRenderer(null, DPI);
      r.state.viewBox = root.bounds;
      Length w = root.width == null ? new Length(100f, 9) : root.width;
      Length h = root.height == null ? new Length(100f, 9) : root.height;
      return new SvgBounds(0, 0, w.floatValueX(r), h.floatValueY(r));
   }


   /**
    * size reads root's fields, so this form needs a parsed svg element; the sized form accepts a
    * null root.
    */
   public Picture toPicture()
   {
      SvgBounds s = size();
      return toPicture(s.width, s.height);
   }


   public Picture toPicture(float width, float height)
   {
      Picture p = new Picture();
      // Sizes round up, so 10.2 by 5 records an 11 by 5 picture.
      Canvas c = p.beginRecording((int) Math.ceil(width), (int) Math.ceil(height));
      if (root != null)
         new SvgRenderer(c, DPI).render(root, width, height);
      p.endRecording();
      return p;
   }
}
