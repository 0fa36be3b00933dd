// Stand-in for the AppLovin MAX SDK's MaxAd (outside code).
package com.applovin.mediation;

/**
 * A class with settable fields here, whereas the SDK's MaxAd is an interface.
 */
public final class MaxAd {
    public final String adUnitId;
    public final MaxAdFormat format;
    public String networkName;
    public String placement;
    public String creativeId;
    public double revenue;

    public MaxAd(String adUnitId, MaxAdFormat format) {
        this.adUnitId = adUnitId;
        this.format = format;
    }

    public String getAdUnitId() { return adUnitId; }
    public MaxAdFormat getFormat() { return format; }
    public String getNetworkName() { return networkName; }
    public String getPlacement() { return placement; }
    public String getCreativeId() { return creativeId; }
    public double getRevenue() { return revenue; }
}
