// Stand-in for the bundled media player's session-manager error lambda (outside code).
package io.bidmachine.media3.exoplayer.drm;

final class g_2 {
    static void a(Exception error, DrmSessionEventListener.EventDispatcher dispatcher) {
        dispatcher.drmSessionManagerError(error);
    }
}
