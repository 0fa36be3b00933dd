package cues;

// The cues shown at one time, handed to PlayerListener.onCues.
public final class CueBatch {
}
