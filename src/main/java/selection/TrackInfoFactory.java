package selection;

import collect.FrozenCollection;
import source.TrackGroupData;

/** Builds one track info per format of a track group. */
public interface TrackInfoFactory {
    FrozenCollection createTrackInfos(int rendererIndex, TrackGroupData trackGroup, int[] formatSupports);
}
