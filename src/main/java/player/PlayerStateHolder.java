/*
 * Wraps an immutable State whose only content is a MetadataSnapshot; both references are final and
 * set once in the constructors.
 */
package player;

// Holds the player's current state.
public final class PlayerStateHolder {
    public final State state;

    public PlayerStateHolder(State state) {
        this.state = state;
    }

    public static final class State {
        public final MetadataSnapshot mediaMetadata;

        public State(MetadataSnapshot mediaMetadata) {
            this.mediaMetadata = mediaMetadata;
        }
    }
}
