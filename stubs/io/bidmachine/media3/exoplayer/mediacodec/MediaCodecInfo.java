// Stand-in for the bundled media player's MediaCodecInfo (outside code).
package io.bidmachine.media3.exoplayer.mediacodec;

public final class MediaCodecInfo {
    public final boolean hardwareAccelerated;
    public final boolean softwareOnly;

    public MediaCodecInfo(boolean hardwareAccelerated, boolean softwareOnly) {
        this.hardwareAccelerated = hardwareAccelerated;
        this.softwareOnly = softwareOnly;
    }
}
