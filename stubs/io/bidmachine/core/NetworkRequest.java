// Stand-in for the ad SDK's NetworkRequest (outside code): only its callback type.
package io.bidmachine.core;

public class NetworkRequest {
    public interface Callback {
        void onSuccess(Object response);

        void onFail(Object error);
    }
}
