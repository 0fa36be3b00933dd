// Stand-in for the bundled media player's SampleQueue (outside code).
package io.bidmachine.media3.exoplayer.source;

public final class SampleQueue {
    // Pending-release callback: releases the holder.
    public static void a(W_2 holder) {
        holder.released = true;
    }
}
