package analytics;

import com.google.android.exoplayer2.PlaybackException;

// Playback metrics filled in by CallbackDispatcher.invoke (kinds 15 to 17): the pending error,
// running frame totals, I/O error type.
public class MetricsCollector {
    public PlaybackException pendingPlayerError;
    public long droppedFrames;
    public long playedFrames;
    public int ioErrorType;
}
