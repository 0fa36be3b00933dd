// Stand-in for the ad SDK's API request callback (outside code).
package io.bidmachine;

import io.bidmachine.utils.BMError;

public interface C1_2 {
    void onSuccess(Object response);

    void onFail(BMError error);
}
