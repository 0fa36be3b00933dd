// Stand-in for an ad SDK helper (outside code): logs the calls it is handed.
package io.bidmachine;

public final class t1_2 {
    public static Object a(String s) { return Calls.rec("t1_2", "a", s); }
    public static Object b(String s) { return Calls.rec("t1_2", "b", s); }
    public static Object c(String s) { return Calls.rec("t1_2", "c", s); }
    public static Object d(String s) { return Calls.rec("t1_2", "d", s); }
}
