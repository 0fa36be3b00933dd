// Stand-in for the bundled media player's Mp4Extractor (outside code).
package io.bidmachine.media3.extractor.mp4;

import io.bidmachine.media3.extractor.Extractor;

public final class Mp4Extractor implements Extractor {
    public static Extractor[] a() {
        return new Extractor[]{new Mp4Extractor()};
    }

    // Leaves the track unmodified.
    public static Track b(Track track) {
        return track;
    }
}
