/*
 * Robolectric tests that drive the ad layer through the SDK's static calls and the holders'
 * callbacks, then check what it puts out: engine messages, analytics and attribution event lists,
 * and load counts on the fullscreen ad objects. The main looper is advanced by hand, so posted
 * reloads run only when a test idles it, and retry delays can be checked to the millisecond.
 */
package ads;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import app.core.AdEventTracker;
import com.applovin.mediation.*;
import com.applovin.mediation.ads.MaxFullscreenAd;
import com.appsflyer.AppsFlyerLib;
import com.gameanalytics.sdk.GameAnalytics;
import com.padmoe.supersdk.SuperSdk;
import com.unity3d.player.*;

import java.time.Duration;
import java.util.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Main-looper shadow; idle runs work that is due, and idleFor also advances its clock.
     */
    private final ShadowLooper looper = shadowOf(Looper.getMainLooper());
    private final MaxError error = new MaxError(1, "");

    /**
     * Starts the SDK on a set-up activity and idles, so the work it posts runs before the manager
     * is returned.
     */
    private AdManager started() {
        SuperSdk.start(Robolectric.buildActivity(Activity.class).setup().get(), false, true);
        looper.idle();
        return SuperSdk.adManager;
    }

    @Before
    public void clear() {
        // These lists are static, so each test starts with them empty.
        UnityPlayer.messages.clear();
        GameAnalytics.events.clear();
    }

    private static <T> T last(List<T> list) {
        return list.get(list.size() - 1);
    }

    /**
     * Nothing may load at ms - 1, and exactly one load must happen at ms.
     */
    private void assertLoadsAfter(MaxFullscreenAd ad, long ms) {
        int loads = ad.loadCount;
        looper.idleFor(ms - 1, MILLISECONDS);
        assertEquals(loads, ad.loadCount);
        looper.idleFor(1, MILLISECONDS);
        assertEquals(loads + 1, ad.loadCount);
    }

    /** Runs the engine's host (start, then a rewarded show) and prints the log. */
    @Test
    public void engineHostStartsThenShowsRewarded() {
        ShadowLog.stream = System.out;
        // Setting up the engine's activity is the only start-up step here; the manager is read
        // right after it.
        Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        AdManager m = SuperSdk.adManager;
        assertTrue(m.rewardedSupported && m.rewardedAds[0].isReady() && m.interstitialAds[0].isReady());
        looper.idleFor(1000, MILLISECONDS);
        assertEquals(2, UnityPlayer.messages.size());
        assertTrue(UnityPlayer.messages.get(0).contains("{\"type\":0,\"name\":\"RewardedAd\",\"count\":1"));
        assertEquals("Show RewardedVideo null level_end 0", GameAnalytics.events.get(1));
    }

    @Test
    public void closesOnceReloadsAndDestroyLeavesInert() {
        AdManager m = started();
        RewardedAdHolder r = m.rewardedAds[0];
        MaxAd shown = r.rewardedAd.ad;
        SuperSdk.showRewarded(2, "p");
        r.onAdHidden(shown);
        // One hidden callback gives exactly one rewarded-ad message.
        assertEquals(1, UnityPlayer.messages.stream().filter(s -> s.contains("RewardedAd")).count());
        // Idling runs the reload that makes the holder ready again.
        looper.idle();
        assertTrue(r.isReady());
        // Clearing the loaded ad makes the next show fail, and the holder still reloads
        // afterwards.
        r.rewardedAd.ad = null;
        SuperSdk.showRewarded(2, "p");
        assertTrue(last(UnityPlayer.messages).contains("{\"type\":3,\"name\":\"RewardedAd\",\"count\":2"));
        assertEquals("FailedShow RewardedVideo null p Unknown", last(GameAnalytics.events));
        looper.idle();
        assertTrue(r.isReady());

        InterstitialAdHolder i = m.interstitialAds[0];
        MaxFullscreenAd ad = i.interstitialAd;
        SuperSdk.showInterstitial("p");
        looper.idle();
        assertTrue(i.isReady());
        // After destroy, neither a load nor a load failure may queue work: the ad stays destroyed
        // and not ready, and no task is scheduled.
        i.destroy();
        i.load();
        i.onAdLoadFailed("u", error);
        assertTrue(ad.destroyed && !i.isReady());
        assertEquals(Duration.ZERO, looper.getNextScheduledTaskTime());
    }

    @Test
    public void loadSkipsWhileBusyAndRetriesWithBackoff() {
        AdManager m = started();
        RewardedAdHolder r = m.rewardedAds[0];
        MaxFullscreenAd ad = r.rewardedAd;
        int loads = ad.loadCount;
        // Loads made while an ad is already held, while showing and while loading all leave the
        // load count unchanged.
        r.load();
        ad.ad = null;
        r.showing = true;
        r.load();
        r.showing = false;
        r.loading = true;
        r.load();
        assertEquals(loads, ad.loadCount);
        // Setting retryCount to n - 1 makes this failure attempt n, which waits 1000 ms shifted
        // left by n capped at 6: 2000, 64000 and 64000 ms.
        for (int n : new int[] {1, 6, 7}) {
            ad.ad = null;
            r.retryCount = n - 1;
            r.onAdLoadFailed("u", error);
            assertLoadsAfter(ad, 1000L << Math.min(6, n));
        }
        InterstitialAdHolder i = m.interstitialAds[0];
        i.interstitialAd.ad = null;
        i.onAdLoadFailed("u", error);
        // Without setting retryCount, the interstitial failure waits 2000 ms.
        assertLoadsAfter(i.interstitialAd, 2000);
    }

    @Test
    public void rewardedTrackerTimesTheShowAndReportsEachEvent() {
        RewardedAdHolder r = started().rewardedAds[0];
        MaxAd ad = new MaxAd("u", MaxAdFormat.REWARDED);
        ad.networkName = "net";
        ad.placement = "p";
        r.listener = new AdEventTracker(SuperSdk.adManager, 5, "u", "p");
        r.onAdDisplayed(ad);
        // The 1.5 s between display and hide is the 1500 reported with the Show event.
        looper.idleFor(1500, MILLISECONDS);
        r.onAdClicked(ad);
        r.onUserRewarded(ad, new MaxReward());
        r.onAdHidden(ad);
        assertEquals("[Clicked RewardedVideo net p, RewardReceived RewardedVideo net p, Show RewardedVideo net p 1500]",
                GameAnalytics.events.toString());
        assertEquals("[SuperSdk.OnCall7 {\"type\":0,\"name\":\"RewardedAd\",\"count\":5,\"first\":\"u\",\"second\":\"p\"}]",
                UnityPlayer.messages.toString());
    }

    @Test
    public void revenueReportsAndNoAdTypeForOtherFormats() {
        AdManager m = started();
        MaxAd ad = new MaxAd("u", MaxAdFormat.INTERSTITIAL);
        ad.revenue = 0.25;
        // One revenue callback reaches attribution, the ad_impression analytics event, the JSON
        // analytics event and the engine.
        m.onAdRevenuePaid(ad);
        Map<String, Object> af = last(AppsFlyerLib.getInstance().eventValues);
        assertEquals("af_revenue", last(AppsFlyerLib.getInstance().eventNames));
        assertEquals(0.25, af.get("af_revenue"));
        assertEquals("interstitial", af.get("ad_type"));
        assertEquals("ad_impression", last(SuperSdk.analytics.a.names));
        assertEquals(0.25, last(SuperSdk.analytics.a.params).getDouble("value"), 0);
        assertTrue(last(GameAnalytics.events).contains("\"adunit_format\":\"INTER\",\"revenue\":0.25}"));
        assertEquals("SuperSdk.OnCall7 {\"type\":0,\"methodName\":\"OnAdRevenuePaid\",\"value\":0.25}",
                last(UnityPlayer.messages));
        // For an MREC ad the attribution values carry no ad_type.
        m.onAdRevenuePaid(new MaxAd("u", MaxAdFormat.MREC));
        assertFalse(last(AppsFlyerLib.getInstance().eventValues).containsKey("ad_type"));
    }
}
