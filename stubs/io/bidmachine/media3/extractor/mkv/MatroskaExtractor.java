// Stand-in for the bundled media player's MatroskaExtractor (outside code).
package io.bidmachine.media3.extractor.mkv;

import io.bidmachine.media3.extractor.Extractor;

public final class MatroskaExtractor implements Extractor {
    public static Extractor[] a() {
        return new Extractor[]{new MatroskaExtractor()};
    }
}
