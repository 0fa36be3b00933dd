// Stand-in for the bundled media player's MediaCodecUtil (outside code).
package io.bidmachine.media3.exoplayer.mediacodec;

public final class MediaCodecUtil {
    // Scores a codec higher when it is hardware accelerated.
    public static int a(MediaCodecInfo info) {
        return info.hardwareAccelerated ? 1 : 0;
    }

    // Scores a codec higher when it is software only.
    public static int c(MediaCodecInfo info) {
        return info.softwareOnly ? 1 : 0;
    }
}
