// Stand-in for the HyBid SDK's AdRequestFactory (outside code).
package net.pubnative.lite.sdk.models;

public final class AdRequestFactory {
    public interface Callback {
        void onRequestCreated(AdRequest adRequest);
    }
}
