/*
 * Handles the result of an init request on behalf of the task reached through its
 * InitRequestRunnable. Both outcomes clear the task's current request and finish the InitLoading
 * tracking event, and a failure also passes its error. On success, the delay is reset, the pending
 * rerun is canceled and the listener receives the response. On failure, while URLs remain queued
 * the rerun is posted with no delay. Once the queue is empty, the rerun waits calculateDelay() and
 * the listener is told of the failure.
 */
package io.bidmachine;

import androidx.annotation.Nullable;

import io.bidmachine.core.Logger;
import io.bidmachine.core.NetworkRequest;
import io.bidmachine.core.Utils;
import io.bidmachine.protobuf.InitResponse;
import io.bidmachine.utils.BMError;

public final class InitRequestCallback implements NetworkRequest.Callback {

    final InitRequestRunnable initRequestRunnable;

    public InitRequestCallback(InitRequestRunnable initRequestRunnable) {
        this.initRequestRunnable = initRequestRunnable;
    }

    @Override
    public void onFail(@Nullable Object error) {
        // The Object arguments from the interface are cast and passed to the typed overloads
        // below.
        onFail((BMError) error);
    }

    @Override
    public void onSuccess(@Nullable Object response) {
        onSuccess((InitResponse) response);
    }

    public void onSuccess(@Nullable InitResponse initResponse) {
        initRequestRunnable.initRequestTask.currentInitRequest = null;
        initRequestRunnable.initRequestTask.initRequestDelayMs = 0;
        // Canceling the background task stops a retry that is already scheduled from running after
        // a success.
        Utils.cancelBackgroundThreadTask(initRequestRunnable.initRequestTask.initialRunnable);
        if (initRequestRunnable.initRequestTask.listener != null) {
            ((D0_2) initRequestRunnable.initRequestTask.listener).onSuccess(initResponse);
        }
        initRequestRunnable.initRequestTask.trackingObject.eventFinish(TrackEventType.InitLoading, null, null, null);
    }

    public void onFail(@Nullable BMError bmError) {
        initRequestRunnable.initRequestTask.currentInitRequest = null;
        // delay is assigned exactly once in each branch, which keeps it effectively final so the
        // logging lambda can capture it.
        long delay;
        // Example: with URLs still queued, a failure posts initialRunnable with delay 0 and the
        // listener is not called. With an empty queue, the listener gets bmError and the rerun
        // waits calculateDelay().
        if (initRequestRunnable.initRequestTask.currentUrlQueue.isEmpty()) {
            delay = initRequestRunnable.initRequestTask.calculateDelay();
            Logger.d(() -> "reschedule init request (" + delay + ")");
            if (initRequestRunnable.initRequestTask.listener != null) {
                ((D0_2) initRequestRunnable.initRequestTask.listener).onFail(bmError);
            }
        } else {
            delay = 0L;
        }
        Utils.onBackgroundThread(initRequestRunnable.initRequestTask.initialRunnable, delay);
        initRequestRunnable.initRequestTask.trackingObject.eventFinish(TrackEventType.InitLoading, null, null, bmError);
    }
}
