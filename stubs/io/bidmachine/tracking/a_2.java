// Stand-in for the ad SDK's tracking helper (outside code): logs the event start it is handed.
package io.bidmachine.tracking;

import io.bidmachine.BidMachineTrackingObject;
import io.bidmachine.Calls;
import io.bidmachine.TrackEventType;

public final class a_2 {
    public static void a(BidMachineTrackingObject o, TrackEventType type) { Calls.rec("a_2", "a", type); }
}
