// Stand-in for the bundled media player's DrmSessionEventListener default bodies (outside code).
package io.bidmachine.media3.exoplayer.drm;

import io.bidmachine.media3.exoplayer.source.MediaSource.MediaPeriodId;

final class o {
    static void d(DrmSessionEventListener listener, int windowIndex, MediaPeriodId id) {
    }

    // The acquire with a state forwards to the acquire without one.
    static void e(DrmSessionEventListener listener, int windowIndex, MediaPeriodId id, int state) {
        listener.onDrmSessionAcquired(windowIndex, id);
    }

    static void g(DrmSessionEventListener listener, int windowIndex, MediaPeriodId id) {
    }
}
