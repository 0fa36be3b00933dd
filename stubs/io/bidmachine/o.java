// Stand-in for the ad SDK's ad processor (outside code): keeps and logs the errors it is handed.
package io.bidmachine;

import io.bidmachine.utils.BMError;

public class o {
    public static Object e(BMError e) { return Calls.rec("o", "e", e); }
    public static Object g(o p, q_2 r) { return Calls.rec("o", "g", p, r); }
    public static Object h(BMError e) { return Calls.rec("o", "h", e); }
    public static void i(BMError e, AdProcessCallback c) { Calls.rec("o", "i", e, c); }
    public static void k(BMError e, AdProcessCallback c) { Calls.rec("o", "k", e, c); }
}
