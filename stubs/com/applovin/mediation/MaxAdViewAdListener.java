// Stand-in for the AppLovin MAX SDK's MaxAdViewAdListener (outside code).
package com.applovin.mediation;

public interface MaxAdViewAdListener extends MaxAdListener { }
