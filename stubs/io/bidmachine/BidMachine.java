// Stand-in for the ad SDK's entry point (outside code): registers the session callbacks, logs calls.
package io.bidmachine;

import android.app.Application;
import android.content.Context;

import java.util.List;

public final class BidMachine {
    /**
     * Only logs and registers the session callbacks, whereas the real SDK's initialize also starts
     * its init request.
     */
    public static void initialize(Context context) {
        Calls.rec("BidMachine", "initialize", context);
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(SessionLifecycleCallbacks.INSTANCE);
    }

    public static Object a(String s) { return Calls.rec("BidMachine", "a", s); }
    public static Object b(String s, List<String> l) { return Calls.rec("BidMachine", "b", s, l); }
    public static Object d(String s) { return Calls.rec("BidMachine", "d", s); }
    public static Object e(String s) { return Calls.rec("BidMachine", "e", s); }
    public static Object f(String s) { return Calls.rec("BidMachine", "f", s); }
}
