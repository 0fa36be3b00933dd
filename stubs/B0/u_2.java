// Stand-in for the media player's synchronous codec adapter (outside code).
package B0;

import android.media.MediaCodec;

public class u_2 implements D0.m_2 {
    public final MediaCodec codec;

    public u_2(MediaCodec codec) {
        this.codec = codec;
    }
}
