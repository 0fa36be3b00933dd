// Stand-in for the ad SDK's Executable (outside code): a deferred call on a callback.
package io.bidmachine;

public interface Executable {
    void execute(Object callback);
}
