// Stand-in for a window-attributes helper (outside code).
package com.bytedance.adsdk.ugeno.hG.iaT;

import android.view.WindowManager;

public class a_2 {
    /** Lets the window extend into the display cutout on the short edges. */
    public static void q(WindowManager.LayoutParams params) {
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
