// Stand-in for the media player's DRM session manager (outside code).
package q0;

import android.os.Looper;

public interface l {
    void prepare();

    void release();

    void g(Looper looper, m0.k playerId);

    int d(l0.H_2 format);

    f c(i info, l0.H_2 format);

    k a(i info, l0.H_2 format);
}
