// Stand-in for the HyBid SDK's TopicProvider (outside code).
package net.pubnative.lite.sdk.provider;

import java.util.List;

public final class TopicProvider {
    public interface Callback {
        void onResult(List list);
    }
}
