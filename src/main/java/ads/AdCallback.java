/*
 * Receives click, display, reward and close events for one shown ad.
 */
package ads;

import com.applovin.mediation.MaxAd;

public interface AdCallback
{
    void onAdClicked(MaxAd ad);
    void onAdClosed(MaxAd ad, boolean rewarded);
    void onAdDisplayed(MaxAd ad);
    void onRewardEarned(MaxAd ad);
}
