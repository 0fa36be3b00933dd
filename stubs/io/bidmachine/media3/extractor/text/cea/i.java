// Stand-in for the bundled media player's CEA decoder (outside code).
package io.bidmachine.media3.extractor.text.cea;

import java.util.ArrayDeque;

public class i {
    public final ArrayDeque<h> availableOutputBuffers = new ArrayDeque<>();

    // A released buffer goes back to the free queue.
    public void releaseOutputBuffer(h buffer) {
        availableOutputBuffers.add(buffer);
    }
}
