// Stand-in for the ad SDK's protobuf ResponsePayload (outside code).
package io.bidmachine.protobuf;

public class ResponsePayload {
}
