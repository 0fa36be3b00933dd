// Stand-in for an ad SDK helper (outside code): logs the calls it is handed.
package io.bidmachine;

public final class x1_2 {
    public static Object b(String s) { return Calls.rec("x1_2", "b", s); }
}
