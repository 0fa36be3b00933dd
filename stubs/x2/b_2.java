// Stand-in for a notch-screen helper (outside code): a notch of the given size centred at the top.
package x2;

import android.app.Activity;
import android.graphics.Rect;

public class b_2 {
    public static Rect a(Activity activity, int width, int height) {
        int left = (activity.getResources().getDisplayMetrics().widthPixels - width) / 2;
        return new Rect(left, 0, left + width, height);
    }
}
