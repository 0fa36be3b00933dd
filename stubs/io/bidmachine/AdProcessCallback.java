// Stand-in for the ad SDK's AdProcessCallback (outside code).
package io.bidmachine;

public interface AdProcessCallback {
}
