// Stand-in for the bundled media player's TrackOutput (outside code).
package io.bidmachine.media3.extractor;

public interface TrackOutput {
}
