// Stand-in for the bundled media player's OfflineLicenseHelper (outside code).
package io.bidmachine.media3.exoplayer.drm;

import app.core.BooleanGate;

import futures.PendingResult;

public final class OfflineLicenseHelper {
    public final BooleanGate drmListenerConditionVariable = new BooleanGate();
    public final DrmSessionEventListener.EventDispatcher eventDispatcher = new DrmSessionEventListener.EventDispatcher();

    public OfflineLicenseHelper() {
        eventDispatcher.listeners.add(new OfflineLicenseEventListener(this));
    }

    // Releases the session; the result completes empty.
    public static void c(PendingResult result, DrmSession session, OfflineLicenseHelper helper) {
        session.release();
        result.set(null);
    }

    // Completes with the session's error, null when it has none.
    public static void d(PendingResult result, DrmSession session, OfflineLicenseHelper helper) {
        result.set(session.getError());
    }

    // Completes with the session's offline licence key set id.
    public static void e(PendingResult result, DrmSession session, OfflineLicenseHelper helper) {
        result.set(session.getOfflineLicenseKeySetId());
    }
}
