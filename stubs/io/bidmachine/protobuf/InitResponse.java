// Stand-in for the ad SDK's protobuf InitResponse (outside code).
package io.bidmachine.protobuf;

public class InitResponse {
}
