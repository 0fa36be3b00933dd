// Stand-in for the HyBid SDK's TopicManager (outside code).
package net.pubnative.lite.sdk;

import android.util.Log;

import java.util.List;

public final class TopicManager {
    public List topics;

    // Topics callback: keeps the topics.
    public static void a(TopicManager manager, List topics) {
        manager.topics = topics;
        Log.d("TopicManager", "topics " + topics);
    }
}
