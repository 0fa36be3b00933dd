// Stand-in for the bundled media player's DrmSession (outside code).
package io.bidmachine.media3.exoplayer.drm;

public interface DrmSession {
    Exception getError();

    byte[] getOfflineLicenseKeySetId();

    void release();
}
