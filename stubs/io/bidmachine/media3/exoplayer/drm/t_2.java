// Stand-in for the bundled media player's empty DrmSessionReference (outside code).
package io.bidmachine.media3.exoplayer.drm;

final class t_2 {
    // The empty reference holds no session, so releasing it does nothing.
    static void a() {
    }
}
