// Stand-in for the bundled media player's Renderer (outside code).
package io.bidmachine.media3.exoplayer;

public interface Renderer {
}
