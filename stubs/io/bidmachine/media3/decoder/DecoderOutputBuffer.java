// Stand-in for the bundled media player's DecoderOutputBuffer (outside code).
package io.bidmachine.media3.decoder;

public class DecoderOutputBuffer {
    public interface Owner {
        void releaseOutputBuffer(DecoderOutputBuffer buffer);
    }
}
