// Stand-in for the ad SDK's BidMachineAd (outside code): logs the calls it is handed.
package io.bidmachine;

public class BidMachineAd {
    public static Object a(BidMachineAd ad, String s) { return Calls.rec("BidMachineAd", "a", ad, s); }
}
