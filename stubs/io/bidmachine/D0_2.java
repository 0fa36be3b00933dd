// Stand-in for the ad SDK's init request listener (outside code).
package io.bidmachine;

import io.bidmachine.protobuf.InitResponse;
import io.bidmachine.utils.BMError;

public interface D0_2 {
    void onSuccess(InitResponse response);

    void onFail(BMError error);
}
