// Stand-in for the ad SDK's protobuf AdExtension (outside code).
package io.bidmachine.protobuf;

public class AdExtension {
    public static class EventConfiguration {
    }
}
