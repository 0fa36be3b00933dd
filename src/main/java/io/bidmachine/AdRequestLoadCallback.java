/*
 * Reports the three outcomes of a load request to the AdRequest it holds. Only on success is the
 * request URL recorded as the auction URL. A failure also passes back the builder that made the
 * request.
 */
package io.bidmachine;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.bidmachine.utils.BMError;

public final class AdRequestLoadCallback implements r_2 {

    @NonNull
    final AdRequest adRequest;
    @NonNull
    final String url;
    @NonNull
    final ApiRequest.Builder requestBuilder;

    public AdRequestLoadCallback(@NonNull AdRequest adRequest,
                                 @NonNull String url,
                                 @NonNull ApiRequest.Builder requestBuilder) {
        this.adRequest = adRequest;
        this.url = url;
        this.requestBuilder = requestBuilder;
    }

    @Override
    public void onSuccess(@NonNull q_2 adResponse) {
        // The URL is stored before processApiRequestSuccess runs, so that call already sees it.
        adRequest.setAuctionUrl(url);
        adRequest.processApiRequestSuccess(adResponse);
    }

    @Override
    public void onFail(@Nullable BMError error) {
        // The error may be null here, unlike the non-null error in the API callback.
        adRequest.processApiRequestLoadedFail(requestBuilder, error);
    }

    @Override
    public void onCancel() {
        adRequest.processApiRequestCancel();
    }
}
