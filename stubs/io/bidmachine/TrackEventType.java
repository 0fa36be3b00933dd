// Stand-in for the ad SDK's TrackEventType (outside code).
package io.bidmachine;

public enum TrackEventType {
    AuctionRequest, InitLoading
}
