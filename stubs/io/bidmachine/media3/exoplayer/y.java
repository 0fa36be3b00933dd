// Stand-in for the bundled media player's listener lambdas y (outside code).
package io.bidmachine.media3.exoplayer;

import io.bidmachine.media3.common.Player;

import java.util.List;

public final class y {
    // Hands the cue list to the listener.
    public static void g(List list, Player.Listener listener) {
        listener.onCues(list);
    }
}
