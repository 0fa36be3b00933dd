// Stand-in for ExoPlayer's AdPlaybackState (outside code): the ad groups of one piece of content.
package com.google.android.exoplayer2.source.ads;

import adstate.AdGroup;
import media.BundleValue;

public final class AdPlaybackState implements BundleValue {
    // Bundle keys: ad groups, resume position, content duration, removed group count.
    public static final String k = "adGroups";
    public static final String l = "adResumePositionUs";
    public static final String m = "contentDurationUs";
    public static final String n = "removedAdGroupCount";

    public final Object adsId;
    public final AdGroup[] adGroups;
    public final long adResumePositionUs;
    public final long contentDurationUs;
    public final int removedAdGroupCount;

    public AdPlaybackState(Object adsId, AdGroup[] adGroups, long adResumePositionUs, long contentDurationUs, int removedAdGroupCount) {
        this.adsId = adsId;
        this.adGroups = adGroups;
        this.adResumePositionUs = adResumePositionUs;
        this.contentDurationUs = contentDurationUs;
        this.removedAdGroupCount = removedAdGroupCount;
    }
}
