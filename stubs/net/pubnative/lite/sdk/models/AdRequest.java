// Stand-in for the HyBid SDK's AdRequest (outside code).
package net.pubnative.lite.sdk.models;

public final class AdRequest {
}
