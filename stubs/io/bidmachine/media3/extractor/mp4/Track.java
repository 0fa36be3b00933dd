// Stand-in for the bundled media player's Track (outside code).
package io.bidmachine.media3.extractor.mp4;

public final class Track {
}
