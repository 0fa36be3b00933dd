// Stand-in for the HyBid SDK's AdFeedbackActivity (outside code).
package net.pubnative.lite.sdk.contentinfo;

import android.util.Log;

public final class AdFeedbackActivity {
    public boolean expandFailed;

    // Expand-failed callback.
    public static void a(AdFeedbackActivity activity) {
        activity.expandFailed = true;
        Log.d("AdFeedbackActivity", "expand failed");
    }
}
