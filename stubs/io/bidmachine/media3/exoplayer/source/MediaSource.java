// Stand-in for the bundled media player's MediaSource (outside code).
package io.bidmachine.media3.exoplayer.source;

public interface MediaSource {
    final class MediaPeriodId {
    }
}
