// Stand-in for the HyBid SDK's RequestManager (outside code).
package net.pubnative.lite.sdk.api;

import android.util.Log;

import net.pubnative.lite.sdk.models.AdRequest;

public final class RequestManager {
    public AdRequest adRequest;

    // Request-created callback: keeps the request.
    public static void a(RequestManager manager, AdRequest adRequest) {
        manager.adRequest = adRequest;
        Log.d("RequestManager", "request created");
    }
}
