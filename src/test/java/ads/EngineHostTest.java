package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.gameanalytics.sdk.GameAnalytics;
import com.padmoe.supersdk.SuperSdk;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Runs the engine's host: start, then a rewarded show; prints the log. */
@RunWith(RobolectricTestRunner.class)
public class EngineHostTest {
    @Test
    public void startThenRewardedShowReachesEngineAndAnalytics() {
        ShadowLog.stream = System.out;
        UnityPlayer.messages.clear();
        GameAnalytics.events.clear();
        Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        AdManager m = SuperSdk.adManager;
        assertTrue(m.rewardedSupported && m.rewardedAds[0].isReady() && m.interstitialAds[0].isReady());
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertEquals("[SuperSdk.OnCall7 {\"type\":0,\"name\":\"RewardedAd\",\"count\":1,"
                + "\"first\":\"YOUR_REWARDED_AD_UNIT_ID\",\"second\":\"level_end\"}, "
                + "SuperSdk.OnCall7 {\"type\":0,\"methodName\":\"OnAdRevenuePaid\",\"value\":0}]",
                UnityPlayer.messages.toString());
        assertEquals("RewardReceived RewardedVideo null level_end", GameAnalytics.events.get(0));
        assertEquals("Show RewardedVideo null level_end 0", GameAnalytics.events.get(1));
        // Loaded again after the close.
        assertTrue(m.rewardedAds[0].isReady());
    }
}
