// Stand-in for an ad SDK helper (outside code): logs the errors it is handed.
package io.bidmachine;

import io.bidmachine.utils.BMError;

public final class v0_2 {
    public static Object b(BMError e) { return Calls.rec("v0_2", "b", e); }
}
