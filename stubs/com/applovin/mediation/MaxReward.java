// Stand-in for the AppLovin MAX SDK's MaxReward (outside code).
package com.applovin.mediation;

public final class MaxReward { }
