// Stand-in for the bundled media player's consumer f0 (outside code).
package io.bidmachine.media3.exoplayer.source;

public final class f0_2 {
    public static Object last;

    // Keeps what it is handed.
    public static void a(Object obj) {
        last = obj;
    }
}
