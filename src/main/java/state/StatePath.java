package state;

/** Path to a state, from its top-level state id. */
public class StatePath {
    public final long topLevelStateId;

    public StatePath(long topLevelStateId) {
        this.topLevelStateId = topLevelStateId;
    }
}
