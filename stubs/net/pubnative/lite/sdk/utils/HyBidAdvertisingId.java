// Stand-in for the HyBid SDK's HyBidAdvertisingId (outside code).
package net.pubnative.lite.sdk.utils;

public final class HyBidAdvertisingId {
    public interface Listener {
        void onHyBidAdvertisingIdFinish(String advertisingId, Boolean limitAdTracking);
    }
}
