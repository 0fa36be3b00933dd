// Stand-in for the bundled media player's HlsMediaChunkExtractor (outside code).
package io.bidmachine.media3.exoplayer.hls;

public interface HlsMediaChunkExtractor {
}
