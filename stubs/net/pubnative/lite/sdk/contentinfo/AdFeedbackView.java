// Stand-in for the HyBid SDK's AdFeedbackView (outside code).
package net.pubnative.lite.sdk.contentinfo;

import android.util.Log;

public final class AdFeedbackView {
    public boolean expandFailed;

    // Expand-failed callback.
    public static void a(AdFeedbackView view) {
        view.expandFailed = true;
        Log.d("AdFeedbackView", "expand failed");
    }
}
