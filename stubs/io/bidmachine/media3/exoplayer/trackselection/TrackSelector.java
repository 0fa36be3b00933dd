// Stand-in for the bundled media player's TrackSelector (outside code).
package io.bidmachine.media3.exoplayer.trackselection;

import io.bidmachine.media3.exoplayer.Renderer;

public abstract class TrackSelector {
    public interface InvalidationListener {
        void onTrackSelectionsInvalidated();

        void onRendererCapabilitiesChanged(Renderer renderer);
    }
}
