// Stand-in for the ad SDK's protobuf InitRequest (outside code).
package io.bidmachine.protobuf;

public class InitRequest {
}
