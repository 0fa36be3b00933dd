// Stand-in for the bundled media player's PlayerId (outside code).
package io.bidmachine.media3.exoplayer.analytics;

import android.media.metrics.LogSessionId;

public final class PlayerId {
    private final LogSessionId logSessionId;

    public PlayerId(LogSessionId logSessionId) {
        this.logSessionId = logSessionId;
    }

    public LogSessionId getLogSessionId() {
        return logSessionId;
    }
}
