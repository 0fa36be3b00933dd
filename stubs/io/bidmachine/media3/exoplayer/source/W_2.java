// Stand-in for the bundled media player's sample-queue holder W (outside code).
package io.bidmachine.media3.exoplayer.source;

public final class W_2 {
    public boolean released;
}
