// Stand-in for the bundled media player's FlvExtractor (outside code).
package io.bidmachine.media3.extractor.flv;

import io.bidmachine.media3.extractor.Extractor;

public final class FlvExtractor implements Extractor {
    public static Extractor[] a() {
        return new Extractor[]{new FlvExtractor()};
    }
}
