// Stand-in for the div kit's image download callback (outside code).
package k3;

import android.graphics.drawable.PictureDrawable;

public interface b_2 {
    void a();

    void b(PictureDrawable drawable);
}
