/*
 * Redeclares the success and failure methods of NetworkRequest.Callback with nullable Object
 * parameters.
 */
package io.bidmachine;

import androidx.annotation.Nullable;

import io.bidmachine.core.NetworkRequest;

public interface TypedNetworkCallback extends NetworkRequest.Callback {

    @Override
    void onSuccess(@Nullable Object response);

    @Override
    void onFail(@Nullable Object constraints);
}
