// Stand-in for the bundled media player's CEA decoder output buffer (outside code).
package io.bidmachine.media3.extractor.text.cea;

import io.bidmachine.media3.decoder.DecoderOutputBuffer;

public class h extends DecoderOutputBuffer {
}
