package util;

import android.view.View;

public final class MathUtils {
    /** Fails when there is no view. */
    public static void checkView(View view) {
        if (view == null) throw new NullPointerException("view");
    }
}
