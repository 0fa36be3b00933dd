/*
 * Static entry points for the game engine. start stores the activity, gets analytics, builds an
 * AdManager and starts the AppLovin SDK with a kind-0 CallbackDispatcher, whose onSdkInitialized
 * then creates the rewarded ads. The show methods read adManager, so start must run first.
 * callUnity sends results back to the engine.
 */
package com.padmoe.supersdk;

import android.app.Activity;

import ads.AdManager;
import ads.InterstitialAdHolder;
import ads.RewardedAdHolder;
import app.core.AdEventTracker;
import com.applovin.sdk.AppLovinSdk;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.unity3d.player.UnityPlayer;
import io.bidmachine.media3.exoplayer.drm.CallbackDispatcher;

/** The game's bridge: the engine's scripts call these, and callUnity answers them. */
public final class SuperSdk {
    public static Activity activity;
    public static FirebaseAnalytics analytics;
    public static AdManager adManager;

    public static void start(Activity a, boolean debug, boolean rewardedEnabled) {
        activity = a;
        analytics = FirebaseAnalytics.getInstance(a);
        AdManager m = adManager = new AdManager();
        m.activity = a;
        m.debug = debug;
        m.rewardedEnabled = rewardedEnabled;
        // The dispatcher's target is this AdManager, so its onSdkInitialized callback configures
        // this same instance.
        AppLovinSdk.getInstance(a).initializeSdk(new CallbackDispatcher(m, 0));
    }

    public static void showRewarded(int flags, String placement) {
        // Only slot 0 is used; if it holds null, this throws NullPointerException.
        RewardedAdHolder h = adManager.rewardedAds[0];
        h.showing = true;
        // The tracker gets the flags, the ad unit id and the placement, and it is set on the
        // holder before showAd is called.
        h.listener = new AdEventTracker(adManager, flags, h.rewardedAd.getAdUnitId(), placement);
        h.rewardedAd.showAd(placement);
    }

    public static void showInterstitial(String placement) {
        InterstitialAdHolder h = adManager.interstitialAds[0];
        h.showing = true;
        h.interstitialAd.showAd(placement);
    }

    /** Sends the message to the engine's SuperSdk object, method "OnCall" + channel. */
    public static void callUnity(int channel, String message) {
        // For example, channel 3 calls the engine method OnCall3.
        UnityPlayer.UnitySendMessage("SuperSdk", "OnCall" + channel, message);
    }
}
