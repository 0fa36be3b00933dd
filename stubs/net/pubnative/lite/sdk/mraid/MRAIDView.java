// Stand-in for the HyBid SDK's MRAIDView (outside code).
package net.pubnative.lite.sdk.mraid;

public final class MRAIDView {
    public interface OnExpandCreativeFailListener {
        void onExpandFailed();
    }
}
