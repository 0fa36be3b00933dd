// Stand-in for the bundled media player's AdtsExtractor (outside code).
package io.bidmachine.media3.extractor.ts;

import io.bidmachine.media3.extractor.Extractor;

public final class AdtsExtractor implements Extractor {
    public static Extractor[] a() {
        return new Extractor[]{new AdtsExtractor()};
    }
}
