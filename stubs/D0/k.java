// Stand-in for the media player's codec configuration (outside code).
package D0;

import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.view.Surface;

public class k {
    public final o a;
    public final MediaFormat b;
    public final l0.H_2 c;
    public final Surface d;
    public final MediaCrypto e;

    public k(o a, MediaFormat b, l0.H_2 c, Surface d, MediaCrypto e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
