// Stand-in for the ad SDK's VisibilityTrackerImpl (outside code): logs the calls it is handed.
package io.bidmachine.internal.utils.visibility;

import io.bidmachine.Calls;

public final class VisibilityTrackerImpl {
    private static Object rec(String m, String s) { return Calls.rec("VisibilityTrackerImpl", m, s); }

    public static Object c(String s) { return rec("c", s); }
    public static Object d(String s) { return rec("d", s); }
    public static Object e(String s) { return rec("e", s); }
    public static Object f(String s) { return rec("f", s); }
    public static Object g(String s) { return rec("g", s); }
    public static Object j(String s) { return rec("j", s); }
    public static Object k(String s) { return rec("k", s); }
}
