// Stand-in for the ad SDK's RewardedAdLoader (outside code): keeps and logs the task handed to it.
package com.unity3d.ironsourceads.rewarded;

import android.util.Log;

import com.ironsource.tk;

public final class RewardedAdLoader {
    public static tk task;

    public static void b(tk t) {
        task = t;
        Log.d("RewardedAdLoader", "load " + t);
    }
}
