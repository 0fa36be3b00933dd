// Stand-in for the bundled media player's renderer-capabilities default k (outside code).
package io.bidmachine.media3.exoplayer.trackselection;

import io.bidmachine.media3.exoplayer.Renderer;

public final class k {
    // A renderer's capabilities changed, so the current selections are invalid.
    public static void a(TrackSelector.InvalidationListener listener, Renderer renderer) {
        listener.onTrackSelectionsInvalidated();
    }
}
