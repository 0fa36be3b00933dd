// Stand-in for the bundled media player's Player (outside code).
package io.bidmachine.media3.common;

public interface Player {
    interface Listener {
        default void onCues(java.util.List<?> cues) {
        }
    }
}
