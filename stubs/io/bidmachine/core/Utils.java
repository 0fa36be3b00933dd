// Stand-in for the ad SDK's Utils (outside code): runs tasks on one background thread.
package io.bidmachine.core;

import android.os.Handler;
import android.os.HandlerThread;

public final class Utils {
    private static Handler handler;

    public static synchronized Handler handler() {
        if (handler == null || !handler.getLooper().getThread().isAlive()) {
            HandlerThread thread = new HandlerThread("Utils");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }

    public static void onBackgroundThread(Runnable task) { onBackgroundThread(task, 0); }
    public static void onBackgroundThread(Runnable task, long delayMs) { handler().postDelayed(task, delayMs); }
    public static void cancelBackgroundThreadTask(Runnable task) { handler().removeCallbacks(task); }
}
