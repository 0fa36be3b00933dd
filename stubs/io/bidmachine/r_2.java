// Stand-in for the ad SDK's auction load callback (outside code).
package io.bidmachine;

import io.bidmachine.utils.BMError;

public interface r_2 {
    void onSuccess(q_2 response);

    void onFail(BMError error);

    void onCancel();
}
