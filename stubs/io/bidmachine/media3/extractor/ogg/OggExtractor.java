// Stand-in for the bundled media player's OggExtractor (outside code).
package io.bidmachine.media3.extractor.ogg;

import io.bidmachine.media3.extractor.Extractor;

public final class OggExtractor implements Extractor {
    public static Extractor[] a() {
        return new Extractor[]{new OggExtractor()};
    }
}
