// Stand-in for the HyBid SDK's HyBid entry class (outside code).
package net.pubnative.lite.sdk;

import android.app.Application;
import android.util.Log;

public final class HyBid {
    public static Application resetApplication;

    // Database-reset callback for the application.
    public static void c(Application application) {
        resetApplication = application;
        Log.d("HyBid", "database reset");
    }
}
