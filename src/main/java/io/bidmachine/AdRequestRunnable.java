/*
 * Runs one attempt of an ad request. It first clears what an earlier attempt left behind, then
 * restarts the timeout and starts the AuctionRequest tracking event. After that it either uses a
 * ready bid payload or builds a request from the context. Any throwable is logged and reported
 * through processRequestFail, so it does not escape run().
 */
package io.bidmachine;

import android.content.Context;

import androidx.annotation.NonNull;

import io.bidmachine.core.Logger;
import io.bidmachine.protobuf.ResponsePayload;
import io.bidmachine.utils.BMError;

public final class AdRequestRunnable implements Runnable {

    final AdRequest adRequest;
    final Context applicationContext;

    public AdRequestRunnable(@NonNull AdRequest adRequest, @NonNull Context context) {
        this.adRequest = adRequest;
        this.applicationContext = context;
    }

    @Override
    public void run() {
        try {
            // The order matters. Any running request and timeout are stopped and the old response
            // is dropped first. Both flags are then cleared before the new timeout is subscribed,
            // so a fresh attempt never starts marked as canceled or completed.
            adRequest.cancel();
            adRequest.unsubscribeTimeOut();
            if (adRequest.adResponse != null) {
                // The old response is detached from this request before the reference to it is
                // cleared.
                adRequest.adResponse.detachAdRequest(adRequest);
                adRequest.adResponse = null;
            }
            adRequest.isApiRequestCanceled.set(false);
            adRequest.isApiRequestCompleted.set(false);
            adRequest.subscribeTimeOut();
            adRequest.log(() -> "Request start");
            adRequest.trackingObject.eventStart(TrackEventType.AuctionRequest);
            ResponsePayload bidPayload = adRequest.adRequestParameters.getBidPayload();
            // A bid payload set in the request parameters is processed directly, skipping
            // processRequestObject.
            if (bidPayload != null) {
                adRequest.processBidPayload(bidPayload);
            } else {
                adRequest.processRequestObject(applicationContext);
            }
        } catch (Throwable t) {
            Logger.w(t);
            adRequest.processRequestFail(BMError.throwable("Exception loading ad request", t));
        }
    }
}
