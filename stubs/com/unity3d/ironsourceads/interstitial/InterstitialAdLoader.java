// Stand-in for the ad SDK's InterstitialAdLoader (outside code): keeps and logs the task handed to it.
package com.unity3d.ironsourceads.interstitial;

import android.util.Log;

import com.ironsource.tk;

public final class InterstitialAdLoader {
    public static tk task;

    public static void b(tk t) {
        task = t;
        Log.d("InterstitialAdLoader", "load " + t);
    }
}
