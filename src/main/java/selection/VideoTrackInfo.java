/*
 * Video candidate adding an adaptation support value and a max-pixels flag to the shared TrackInfo
 * fields, both stored exactly as the caller passes them.
 */
package selection;

import source.TrackGroupData;

public final class VideoTrackInfo extends TrackInfo {
    public final int adaptationSupport;
    public final boolean isWithinMaxPixels;

    public VideoTrackInfo(int rendererIndex, TrackGroupData trackGroup, int trackIndex, SelectorParameters parameters, int formatSupport, int adaptationSupport, boolean isWithinMaxPixels) {
        super(rendererIndex, trackGroup, trackIndex, parameters, formatSupport);
        this.adaptationSupport = adaptationSupport;
        this.isWithinMaxPixels = isWithinMaxPixels;
    }
}
