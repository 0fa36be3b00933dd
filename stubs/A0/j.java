// Stand-in for the media player's asynchronous codec adapter factory (outside code).
package A0;

import android.media.MediaCodec;

public class j implements D0.l {
    public final int trackType;

    public j(int trackType) {
        this.trackType = trackType;
    }

    /** Creates, configures and starts the named codec. */
    @Override
    public D0.m_2 j(D0.k c) {
        try {
            MediaCodec codec = MediaCodec.createByCodecName(c.a.a);
            codec.configure(c.b, c.d, c.e, 0);
            codec.start();
            return new B0.u_2(codec);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
