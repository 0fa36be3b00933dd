// Stand-in for the HyBid SDK's DeviceInfo (outside code).
package net.pubnative.lite.sdk;

import android.util.Log;

public final class DeviceInfo {
    public String advertisingId;
    public Boolean limitTracking;

    // Advertising-id callback: keeps the id and the limit-tracking flag.
    public static void a(DeviceInfo info, String advertisingId, Boolean limitAdTracking) {
        info.advertisingId = advertisingId;
        info.limitTracking = limitAdTracking;
        Log.d("DeviceInfo", "advertising id received");
    }
}
