// Stand-in for the bundled media player's Mp3Extractor (outside code).
package io.bidmachine.media3.extractor.mp3;

import io.bidmachine.media3.extractor.Extractor;

public final class Mp3Extractor implements Extractor {
    public static Extractor[] a() {
        return new Extractor[]{new Mp3Extractor()};
    }

    // ID3 frame predicate: keeps only comment frames (COM in v2, COMM later).
    public static boolean b(int majorVersion, int id0, int id1, int id2, int id3) {
        return id0 == 'C' && id1 == 'O' && id2 == 'M' && (id3 == 'M' || majorVersion == 2);
    }
}
