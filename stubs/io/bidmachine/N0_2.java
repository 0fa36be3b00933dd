// Stand-in for an ad SDK helper (outside code): logs the calls it is handed.
package io.bidmachine;

public final class N0_2 {
    public static Object a(String s) { return Calls.rec("N0_2", "a", s); }
    public static Object b(String s) { return Calls.rec("N0_2", "b", s); }
}
