// Stand-in for the AppLovin MAX SDK's MaxAdRevenueListener (outside code).
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
