// Stand-in for the bundled media player's FlacExtractor (outside code).
package io.bidmachine.media3.extractor.flac;

import io.bidmachine.media3.extractor.Extractor;

public final class FlacExtractor implements Extractor {
    public static Extractor[] a() {
        return new Extractor[]{new FlacExtractor()};
    }
}
