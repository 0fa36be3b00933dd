// Stand-in for a notch-screen adapter interface (outside code).
package e5;

import android.app.Activity;
import android.graphics.Rect;

public interface a_2 {
    boolean b(Activity activity);

    Rect f(Activity activity);

    void i(Activity activity);
}
