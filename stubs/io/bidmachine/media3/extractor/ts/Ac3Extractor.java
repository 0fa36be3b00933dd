// Stand-in for the bundled media player's Ac3Extractor (outside code).
package io.bidmachine.media3.extractor.ts;

import io.bidmachine.media3.extractor.Extractor;

public final class Ac3Extractor implements Extractor {
    public static Extractor[] a() {
        return new Extractor[]{new Ac3Extractor()};
    }
}
