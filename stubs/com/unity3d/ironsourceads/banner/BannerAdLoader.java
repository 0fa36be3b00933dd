// Stand-in for the ad SDK's BannerAdLoader (outside code): keeps and logs the task handed to it.
package com.unity3d.ironsourceads.banner;

import android.util.Log;

import com.ironsource.tk;

public final class BannerAdLoader {
    public static tk task;

    public static void b(tk t) {
        task = t;
        Log.d("BannerAdLoader", "load " + t);
    }
}
