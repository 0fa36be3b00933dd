// Stand-in for the bundled media player's ExoTrackSelection (outside code).
package io.bidmachine.media3.exoplayer.trackselection;

public interface ExoTrackSelection {
    final class Definition {
    }
}
