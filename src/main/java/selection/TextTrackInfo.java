package selection;

import source.TrackGroupData;

public final class TextTrackInfo extends TrackInfo {
    /** The language handed in with the group; may be null. */
    public final String language;

    public TextTrackInfo(int rendererIndex, TrackGroupData trackGroup, int trackIndex, SelectorParameters parameters, int formatSupport, String language) {
        super(rendererIndex, trackGroup, trackIndex, parameters, formatSupport);
        this.language = language;
    }
}
