// Stand-in for the GameAnalytics SDK (outside code): keeps and logs the events it is handed.
package com.gameanalytics.sdk;

import android.os.SystemClock;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class GameAnalytics {
    public static final List<String> events = new ArrayList<>();
    public static final Map<String, Long> timers = new HashMap<>();

    /** more: the duration (long) or the GAAdError, when given. */
    public static void addAdEvent(GAAdAction action, GAAdType type, String network, String placement, Object... more) {
        add(action + " " + type + " " + network + " " + placement + (more.length > 0 ? " " + more[0] : ""));
    }

    public static void addImpressionMaxEvent(String sdkVersion, JSONObject impression) {
        add("impression " + sdkVersion + " " + impression);
    }

    public static void startTimer(String key) {
        timers.put(key, SystemClock.elapsedRealtime());
    }

    /** Returns the milliseconds since startTimer(key), or 0 without one. */
    public static long stopTimer(String key) {
        Long start = timers.remove(key);
        return start == null ? 0 : SystemClock.elapsedRealtime() - start;
    }

    private static void add(String event) {
        Log.d("GameAnalytics", event);
        events.add(event);
    }
}
