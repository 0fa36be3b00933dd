// Stand-in for an ad SDK helper (outside code): logs the calls it is handed.
package io.bidmachine;

import com.explorestack.protobuf.MessageOrBuilder;

public final class B1_2 {
    public static Object a(String s, MessageOrBuilder m) { return Calls.rec("B1_2", "a", s, m); }
}
