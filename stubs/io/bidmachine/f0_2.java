// Stand-in for the ad SDK's activity holder (outside code): keeps the top activity.
package io.bidmachine;

import android.app.Activity;

public final class f0_2 {
    public static Activity topActivity;

    public static void setTopActivity(Activity activity) {
        topActivity = activity;
        Calls.rec("f0_2", "setTopActivity", activity);
    }
}
