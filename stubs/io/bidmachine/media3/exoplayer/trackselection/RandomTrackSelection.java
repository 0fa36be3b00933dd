// Stand-in for the bundled media player's RandomTrackSelection (outside code).
package io.bidmachine.media3.exoplayer.trackselection;

public final class RandomTrackSelection implements ExoTrackSelection {
    public final ExoTrackSelection.Definition definition;

    public RandomTrackSelection(ExoTrackSelection.Definition definition) {
        this.definition = definition;
    }

    public static final class Factory {
        // Makes a random selection over the definition.
        public static ExoTrackSelection a(Factory factory, ExoTrackSelection.Definition definition) {
            return new RandomTrackSelection(definition);
        }
    }
}
