// Stand-in for the bundled media player's FragmentedMp4Extractor (outside code).
package io.bidmachine.media3.extractor.mp4;

import io.bidmachine.media3.extractor.Extractor;

public final class FragmentedMp4Extractor implements Extractor {
    public static Extractor[] a() {
        return new Extractor[]{new FragmentedMp4Extractor()};
    }

    public Track modifyTrack(Track track) {
        return track;
    }
}
