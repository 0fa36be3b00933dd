// Stand-in for the ad SDK's UrlProvider (outside code): logs the calls it is handed.
package io.bidmachine;

public final class UrlProvider {
    public static Object a(String s) { return Calls.rec("UrlProvider", "a", s); }
}
