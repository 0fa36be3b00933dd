// Stand-in for the media player's DRM session in an error state (outside code).
package q0;

import com.google.android.exoplayer2.drm.DrmSession.DrmSessionException;

public class p_2 implements f {
    public final DrmSessionException error;

    public p_2(DrmSessionException error) {
        this.error = error;
    }
}
