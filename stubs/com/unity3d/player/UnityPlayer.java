// Stand-in for the engine's player (outside code): keeps and logs the messages sent to scripts.
package com.unity3d.player;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class UnityPlayer {
    public static final List<String> messages = new ArrayList<>();

    public static void UnitySendMessage(String gameObject, String method, String message) {
        String m = gameObject + "." + method + " " + message;
        Log.d("UnityPlayer", m);
        messages.add(m);
    }
}
