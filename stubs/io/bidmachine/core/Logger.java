// Stand-in for the ad SDK's Logger (outside code): writes to android.util.Log.
package io.bidmachine.core;

import android.util.Log;

public final class Logger {
    public interface Message {
        String build();
    }

    public static void d(Message message) { Log.d("Logger", message.build()); }
    public static void w(Throwable t) { Log.w("Logger", t); }
}
