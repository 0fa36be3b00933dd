/*
 * Final fields shared by TextTrackInfo and VideoTrackInfo, which pass them up unchanged through
 * the super constructor.
 */
package selection;

import source.TrackGroupData;

/** One track (format) of a group, as a selection candidate. */
public abstract class TrackInfo {
    public final int rendererIndex;
    public final TrackGroupData trackGroup;
    public final int trackIndex;
    public final SelectorParameters parameters;
    public final int formatSupport;

    /**
     * Package-private constructor, so only classes in selection can subclass it.
     */
    TrackInfo(int rendererIndex, TrackGroupData trackGroup, int trackIndex, SelectorParameters parameters, int formatSupport) {
        this.rendererIndex = rendererIndex;
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
        this.parameters = parameters;
        this.formatSupport = formatSupport;
    }
}
