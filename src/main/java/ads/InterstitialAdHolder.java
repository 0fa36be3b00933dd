/*
 * Wraps one MAX interstitial as its listener, tracks loading and display state, and passes events
 * on to an AdCallback. load starts a request only when none is running, nothing is showing and no
 * ad is ready. A failed load schedules a RetryTask with a growing delay, and a successful one
 * resets the retry count. After a hide or failed display, the listener is cleared after being told
 * once that the ad closed, and the next load begins; destroy resets all state and releases the MAX
 * ad.
 */
package ads;

import android.os.Handler;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import java.util.concurrent.TimeUnit;

import tasks.RetryTask;

public final class InterstitialAdHolder implements MaxAdListener
{
    public AdCallback listener;
    public MaxInterstitialAd interstitialAd;
    public boolean debug;
    public boolean loading;
    public boolean showing;
    public int retryCount;
    public boolean displayed;
    
    /**
     * Exceptions from the MAX destroy are caught and printed, and interstitialAd is nulled
     * afterwards, so load returns early and isReady reports false from then on.
     */
    public final void destroy() {
        if (this.debug) {
            Log.d("AdUtils", "[Inter] 开始销毁");
        }
        this.debug = false;
        this.showing = false;
        this.loading = false;
        this.displayed = false;
        this.listener = null;
        this.retryCount = 0;
        try {
            final MaxInterstitialAd interstitialAd = this.interstitialAd;
            if (interstitialAd != null) {
                interstitialAd.destroy();
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        this.interstitialAd = null;
    }
    
    public final boolean isReady() {
        final MaxInterstitialAd interstitialAd = this.interstitialAd;
        return interstitialAd != null && interstitialAd.isReady();
    }
    
    public final void load() {
        if (this.interstitialAd == null) {
            return;
        }
        // The guard keeps a second loadAd from starting while one is in flight or a loaded ad is
        // still waiting to be shown.
        if (!this.loading && !this.showing && !this.isReady()) {
            if (this.debug) {
                Log.d("AdUtils", String.format("[%s] 开始加载(%d)...", "Inter", this.retryCount + 1));
            }
            this.loading = true;
            this.interstitialAd.loadAd();
        }
    }
    
    @Override
    public final void onAdClicked(final MaxAd maxAd) {
        if (this.debug) {
            Log.d("AdUtils", "[Inter] 被点击");
        }
        final AdCallback listener = this.listener;
        if (listener != null) {
            listener.onAdClicked(maxAd);
        }
    }
    
    @Override
    public final void onAdDisplayFailed(final MaxAd maxAd, final MaxError maxError) {
        if (this.debug) {
            Log.e("AdUtils", "[Inter] 展示失败");
            Log.e("AdUtils", maxError.toString());
        }
        this.showing = false;
        this.displayed = false;
        try {
            final AdCallback listener = this.listener;
            // The listener is cleared before it is called, so one show produces at most one
            // onAdClosed, and the callback must be set again for the next show.
            this.listener = null;
            if (listener != null) {
                listener.onAdClosed(maxAd, false);
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        this.load();
    }
    
    @Override
    public final void onAdDisplayed(final MaxAd maxAd) {
        if (this.debug) {
            Log.d("AdUtils", "[Inter] 展示成功");
        }
        this.displayed = true;
        final AdCallback listener = this.listener;
        if (listener != null) {
            listener.onAdDisplayed(maxAd);
        }
    }
    
    @Override
    public final void onAdHidden(final MaxAd maxAd) {
        if (this.debug) {
            Log.d("AdUtils", "[Inter] 关闭");
        }
        this.showing = false;
        try {
            final AdCallback listener = this.listener;
            this.listener = null;
            if (listener != null) {
                // The displayed flag is passed as the second argument, so a hide reports whether
                // onAdDisplayed set it.
                listener.onAdClosed(maxAd, this.displayed);
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        this.load();
    }
    
    @Override
    public final void onAdLoadFailed(final String adUnitId, final MaxError maxError) {
        if (this.debug) {
            Log.e("AdUtils", "[Inter] 加载失败");
            Log.e("AdUtils", maxError.toString());
        }
        // Clearing loading lets a later load call get past its guard.
        this.loading = false;
        ++this.retryCount;
        if (this.interstitialAd != null) {
            // Exponential backoff: 2^retryCount seconds, capped at 2^6
            final long millis = TimeUnit.SECONDS.toMillis((long)Math.pow(2.0, Math.min(6, this.retryCount)));
            // A no-argument Handler binds to the calling thread's Looper, so this callback must
            // run on a thread that has one.
            new Handler().postDelayed(new RetryTask(this, 10), millis);
        }
    }
    
    @Override
    public final void onAdLoaded(final MaxAd maxAd) {
        if (this.debug) {
            Log.d("AdUtils", "[Inter] 加载成功 --- " + maxAd.getNetworkName());
        }
        this.loading = false;
        // Resetting retryCount makes the next failure start over at a two-second delay.
        this.retryCount = 0;
    }
}
