/*
 * Forwards an API request's outcome to the AdRequest it holds: success goes to
 * processApiRequestSuccess and failure goes to processApiRequestFail.
 */
package io.bidmachine;

import androidx.annotation.NonNull;

import io.bidmachine.utils.BMError;

public final class AdRequestApiCallback implements C1_2 {

    @NonNull
    final AdRequest adRequest;

    public AdRequestApiCallback(@NonNull AdRequest adRequest) {
        this.adRequest = adRequest;
    }

    @Override
    public void onSuccess(@NonNull Object adResponse) {
        // The interface hands over an Object, so it is cast to q_2 here; an argument of any other
        // type throws ClassCastException.
        onSuccess((q_2) adResponse);
    }

    public void onSuccess(@NonNull q_2 adResponse) {
        adRequest.processApiRequestSuccess(adResponse);
    }

    @Override
    public void onFail(@NonNull BMError error) {
        adRequest.processApiRequestFail(error);
    }
}
