// Stand-in for the ad SDK's AdLoader (outside code): keeps and logs the load callback and context handed to it.
package com.five_corp.ad;

import android.util.Log;

import com.five_corp.ad.internal.context.i;

public class AdLoader {
    public interface LoadBannerAdCallback {}
    public interface LoadInterstitialAdCallback {}
    public interface LoadRewardAdCallback {}
    public interface LoadNativeAdCallback {}

    public String format;
    public Object callback;
    public i context;

    public void a(LoadBannerAdCallback cb, i ctx) { keep("banner", cb, ctx); }
    public void a(LoadInterstitialAdCallback cb, i ctx) { keep("interstitial", cb, ctx); }
    public void a(LoadRewardAdCallback cb, i ctx) { keep("reward", cb, ctx); }
    public void a(LoadNativeAdCallback cb, i ctx) { keep("native", cb, ctx); }

    private void keep(String format, Object cb, i ctx) {
        this.format = format;
        callback = cb;
        context = ctx;
        Log.d("AdLoader", format + " loaded: " + cb);
    }
}
