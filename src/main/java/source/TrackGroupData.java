package source;

import media.MediaFormat;

/** A track group: an id and its formats (tracks.FormatGroup adds the Bundle keys). */
public class TrackGroupData {
    public final String id;
    public final int length;
    public final MediaFormat[] formats;

    public TrackGroupData(String id, MediaFormat... formats) {
        this.id = id;
        this.formats = formats;
        this.length = formats.length;
    }
}
