/*
 * Wraps one MAX rewarded ad as its listener, with the same load guard, backoff retry and one-time
 * listener hand-off as the interstitial holder. Its rewarded flag is set when the user earns the
 * reward and is passed to onAdClosed when the ad is hidden. A failed display reports false and
 * clears the flag. After each hide or failed display, the next load starts right away.
 */
package ads;

import android.os.Handler;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;

import java.util.concurrent.TimeUnit;

import tasks.RetryTask;

public final class RewardedAdHolder implements MaxRewardedAdListener
{
    public AdCallback listener;
    public MaxRewardedAd rewardedAd;
    public boolean debug;
    public boolean loading;
    public boolean showing;
    public int retryCount;
    /**
     * Set by onUserRewarded and cleared only by a failed display; the hide handler passes it on as
     * the reward outcome.
     */
    public boolean rewarded;
    
    public final boolean isReady() {
        final MaxRewardedAd rewardedAd = this.rewardedAd;
        return rewardedAd != null && rewardedAd.isReady();
    }
    
    public final void load() {
        if (this.rewardedAd == null) {
            return;
        }
        // No new request is made while one is loading, while showing is set, or while a loaded ad
        // is still unused.
        if (!this.loading && !this.showing && !this.isReady()) {
            if (this.debug) {
                Log.d("AdUtils", String.format("[%s] 开始加载(%d)...", "Reward", this.retryCount + 1));
            }
            this.loading = true;
            this.rewardedAd.loadAd();
        }
    }
    
    @Override
    public final void onAdClicked(final MaxAd maxAd) {
        if (this.debug) {
            Log.d("AdUtils", "[Reward] 被点击");
        }
        final AdCallback listener = this.listener;
        if (listener != null) {
            listener.onAdClicked(maxAd);
        }
    }
    
    @Override
    public final void onAdDisplayFailed(final MaxAd maxAd, final MaxError maxError) {
        if (this.debug) {
            Log.e("AdUtils", "[Reward] 展示失败");
            Log.e("AdUtils", maxError.toString());
        }
        this.showing = false;
        this.rewarded = false;
        try {
            final AdCallback listener = this.listener;
            // Clearing the listener first means the callback hears about this close once, and a
            // later event for the same show finds nothing to notify.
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
            Log.d("AdUtils", "[Reward] 展示成功");
        }
        final AdCallback listener = this.listener;
        if (listener != null) {
            listener.onAdDisplayed(maxAd);
        }
    }
    
    @Override
    public final void onAdHidden(final MaxAd maxAd) {
        if (this.debug) {
            Log.d("AdUtils", "[Reward] 关闭");
        }
        this.showing = false;
        try {
            final AdCallback listener = this.listener;
            this.listener = null;
            if (listener != null) {
                // When onUserRewarded ran before this hide, the listener receives true here and
                // can grant the reward.
                listener.onAdClosed(maxAd, this.rewarded);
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
            Log.e("AdUtils", "[Reward] 加载失败");
            Log.e("AdUtils", maxError.toString());
        }
        this.loading = false;
        ++this.retryCount;
        if (this.rewardedAd != null) {
            // Exponential backoff: 2^retryCount seconds, capped at 2^6
            final long millis = TimeUnit.SECONDS.toMillis((long)Math.pow(2.0, Math.min(6, this.retryCount)));
            // The Handler is bound to the Looper of the thread running this callback.
            new Handler().postDelayed(new RetryTask(this, 11), millis);
        }
    }
    
    @Override
    public final void onAdLoaded(final MaxAd maxAd) {
        if (this.debug) {
            Log.d("AdUtils", "[Reward] 加载成功 --- " + maxAd.getNetworkName());
        }
        this.loading = false;
        // Reset on success, so the backoff starts again from two seconds.
        this.retryCount = 0;
    }
    
    @Override
    public final void onUserRewarded(final MaxAd maxAd, final MaxReward maxReward) {
        if (this.debug) {
            Log.d("AdUtils", "[Reward] 获得奖励");
        }
        // The flag is set before the listener is called, so it is already true when the later hide
        // reads it.
        this.rewarded = true;
        final AdCallback listener = this.listener;
        if (listener != null) {
            listener.onRewardEarned(maxAd);
        }
    }
}
