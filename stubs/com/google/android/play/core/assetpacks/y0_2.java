// Stand-in for the asset-pack library's logger (outside code).
package com.google.android.play.core.assetpacks;

import android.util.Log;

public class y0_2 {
    public static final y0_2 l = new y0_2();

    /** Logs an error, formatted when arguments are given. */
    public void f(String message, Object... args) {
        Log.e("y0_2", args.length == 0 ? message : String.format(message, args));
    }
}
