/*
 * Creates one MAX interstitial and one MAX rewarded ad, each wrapped in a holder that is stored in
 * a one-element array, acts as the ad's listener and starts loading it. The manager registers
 * itself as the revenue listener on both ads, so each paid impression lands in onAdRevenuePaid.
 * That method reports the revenue to AppsFlyer, to SuperSdk's analytics object when it is set, to
 * GameAnalytics and finally to Unity. createRewarded does nothing unless both rewardedEnabled and
 * rewardedSupported are true. The activity field must be set before revenue arrives, because it is
 * used to reach the SDK and the application context.
 */
package ads;

import android.app.Activity;
import android.os.Bundle;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.appsflyer.AppsFlyerLib;
import com.gameanalytics.sdk.GameAnalytics;
import com.padmoe.supersdk.SuperSdk;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import unity.UnityCallMessage;

public final class AdManager implements MaxAdRevenueListener
{
    public Activity activity;
    public boolean debug;
    public String showTimerKey;
    public AppLovinSdkConfiguration sdkConfiguration;
    public InterstitialAdHolder[] interstitialAds;
    public RewardedAdHolder[] rewardedAds;
    public AdViewListener[] bannerListeners;
    public boolean interstitialCreated;
    public boolean rewardedEnabled;
    public boolean rewardedSupported;
    
    @Override
    public final void onAdRevenuePaid(final MaxAd maxAd) {
        final double revenue = maxAd.getRevenue();
        final String countryCode = AppLovinSdk.getInstance(this.activity).getConfiguration().getCountryCode();
        final MaxAdFormat format = maxAd.getFormat();
        // Formats other than interstitial, rewarded and banner leave adType null, so the ad_type
        // key is left out of the AppsFlyer event below.
        String adType = null;
        if (MaxAdFormat.INTERSTITIAL == format) {
            adType = "interstitial";
        }
        else if (MaxAdFormat.REWARDED == format) {
            adType = "rewarded_video";
        }
        else if (MaxAdFormat.BANNER == format) {
            adType = "banner";
        }
        // Pass through AppsFlyer ad revenue event
        final HashMap<String, Object> hashMap = new HashMap<String, Object>();
        hashMap.put("af_revenue", revenue);
        // The currency is fixed to USD here and in the analytics bundle.
        hashMap.put("af_currency", "USD");
        hashMap.put("af_content_type", "Ad");
        if (adType != null) {
            hashMap.put("ad_type", adType);
        }
        
        AppsFlyerLib.getInstance().logEvent(this.activity.getApplicationContext(), "af_revenue", hashMap);

        // Pass through Google Analytics ad revenue event
        if (SuperSdk.analytics != null) {
            final Bundle bundle = new Bundle();
            bundle.putString("ad_platform", "appLovin");
            bundle.putString("ad_source", maxAd.getNetworkName());
            bundle.putString("ad_format", maxAd.getFormat().getLabel());
            bundle.putString("ad_unit_name", maxAd.getAdUnitId());
            bundle.putDouble("value", revenue);
            bundle.putString("currency", "USD");
            SuperSdk.analytics.a.zza("ad_impression", bundle);
        }

        // GameAnalytics
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("country", countryCode);
            jsonObject.put("network_name", maxAd.getNetworkName());
            jsonObject.put("adunit_id", maxAd.getAdUnitId());
            jsonObject.put("adunit_format", maxAd.getFormat().getLabel());
            jsonObject.put("placement", maxAd.getPlacement());
            jsonObject.put("creative_id", maxAd.getCreativeId());
            jsonObject.put("revenue", revenue);
        }
        catch (JSONException ex) {}
        GameAnalytics.addImpressionMaxEvent(AppLovinSdk.VERSION, jsonObject);
        
        final UnityCallMessage unityCallMessage = new UnityCallMessage();
        unityCallMessage.type = 0;
        unityCallMessage.methodName = "OnAdRevenuePaid";
        // The double revenue is narrowed to float for Unity, so a value such as 0.000123456789
        // keeps only about seven significant digits.
        unityCallMessage.value = (float)revenue;
        SuperSdk.callUnity(7, unityCallMessage.toJson());
    }

    /**
     * Each call builds a new holder and MAX interstitial, replaces interstitialAds and
     * bannerListeners with new arrays, and starts the first load through the holder so its loading
     * flag and retry count apply.
     */
    public final void createInterstitial()
    {
        this.bannerListeners = new AdViewListener[] { };
        InterstitialAdHolder[] mInterstitialAds = new InterstitialAdHolder[1];
        InterstitialAdHolder mInterstitialAd = new InterstitialAdHolder();
        mInterstitialAd.debug = this.debug;
        MaxInterstitialAd interstitialAd = new MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID", SuperSdk.activity);
        mInterstitialAd.interstitialAd = interstitialAd;
        // The holder receives load, display and hide events, while this manager receives revenue
        // events.
        interstitialAd.setListener(mInterstitialAd);
        mInterstitialAd.interstitialAd.setRevenueListener(this);
        mInterstitialAds[0] = mInterstitialAd;
        (this.interstitialAds = mInterstitialAds)[0].load();
    }
    
    public final void createRewarded()
    {
        // With either flag false, neither a rewarded ad nor an interstitial is created; otherwise
        // the interstitial follows only while interstitialCreated is false.
        if (this.rewardedEnabled && this.rewardedSupported) {
            final RewardedAdHolder[] rewardedAds = new RewardedAdHolder[1];
            final RewardedAdHolder rewardedAd = new RewardedAdHolder();
            rewardedAd.debug = this.debug;
            (rewardedAd.rewardedAd = MaxRewardedAd.getInstance("YOUR_REWARDED_AD_UNIT_ID", SuperSdk.activity)).setListener(rewardedAd);
            rewardedAd.rewardedAd.setRevenueListener(this);
            rewardedAds[0] = rewardedAd;
            (this.rewardedAds = rewardedAds)[0].load();
            if (!this.interstitialCreated) {
                this.createInterstitial();
            }
        }
    }    
}
