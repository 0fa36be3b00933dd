// Stand-in for the ad SDK's BidMachineFetcher (outside code): logs the calls it is handed.
package io.bidmachine;

public final class BidMachineFetcher {
    public static Object c(String s) { return Calls.rec("BidMachineFetcher", "c", s); }
}
