package analytics;

// A playback listener (ListHolder's default kind).
public interface PlaybackListener {
}
