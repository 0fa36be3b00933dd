// Stand-in for the bundled media player's DrmSessionManager (outside code).
package io.bidmachine.media3.exoplayer.drm;

public interface DrmSessionManager {
    interface DrmSessionReference {
        void release();
    }
}
