// Stand-in for the AppLovin MAX SDK's full-screen ad behaviour (outside code): keeps what it is
// handed, loads on the main looper and plays a show through its listeners.
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

public abstract class MaxFullscreenAd {
    public final String adUnitId;
    public final MaxAdFormat format;
    public MaxAdListener listener;
    public MaxAdRevenueListener revenueListener;
    public MaxAd ad;
    public int loadCount;
    public boolean destroyed;

    MaxFullscreenAd(String adUnitId, MaxAdFormat format) {
        this.adUnitId = adUnitId;
        this.format = format;
    }

    public String getAdUnitId() { return adUnitId; }
    public void setListener(MaxAdListener l) { listener = l; }
    public void setRevenueListener(MaxAdRevenueListener l) { revenueListener = l; }
    public boolean isReady() { return ad != null; }

    public void loadAd() {
        Log.d(getClass().getSimpleName(), "loadAd " + adUnitId);
        loadCount++;
        // Every load succeeds here on the next main-looper turn and onAdLoadFailed is never
        // called, unlike the SDK, which loads over the network.
        new Handler(Looper.getMainLooper()).post(() -> {
            ad = new MaxAd(adUnitId, format);
            listener.onAdLoaded(ad);
        });
    }

    public void showAd(String placement) {
        Log.d(getClass().getSimpleName(), "showAd " + adUnitId + " " + placement);
        MaxAd a = ad;
        ad = null;
        if (a == null) {
            a = new MaxAd(adUnitId, format);
            a.placement = placement;
            listener.onAdDisplayFailed(a, new MaxError(-1, "not ready"));
            return;
        }
        a.placement = placement;
        // All show callbacks run synchronously inside showAd, unlike the SDK, which calls them as
        // the ad plays.
        listener.onAdDisplayed(a);
        if (listener instanceof MaxRewardedAdListener) {
            ((MaxRewardedAdListener) listener).onUserRewarded(a, new MaxReward());
        }
        listener.onAdHidden(a);
        if (revenueListener != null) revenueListener.onAdRevenuePaid(a);
    }

    public void destroy() {
        Log.d(getClass().getSimpleName(), "destroy " + adUnitId);
        destroyed = true;
        ad = null;
    }
}
