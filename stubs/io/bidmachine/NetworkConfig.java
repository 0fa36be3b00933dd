// Stand-in for the ad SDK's NetworkConfig (outside code).
package io.bidmachine;

public class NetworkConfig {
}
