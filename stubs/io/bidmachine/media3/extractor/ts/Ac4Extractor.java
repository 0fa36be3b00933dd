// Stand-in for the bundled media player's Ac4Extractor (outside code).
package io.bidmachine.media3.extractor.ts;

import io.bidmachine.media3.extractor.Extractor;

public final class Ac4Extractor implements Extractor {
    public static Extractor[] a() {
        return new Extractor[]{new Ac4Extractor()};
    }
}
