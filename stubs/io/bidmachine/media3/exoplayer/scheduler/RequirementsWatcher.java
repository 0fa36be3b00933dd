// Stand-in for the bundled media player's RequirementsWatcher (outside code).
package io.bidmachine.media3.exoplayer.scheduler;

public final class RequirementsWatcher {
    public interface Listener {
        void onRequirementsStateChanged(RequirementsWatcher requirementsWatcher, int notMetRequirements);
    }
}
