/*
 * Passes the id and formats straight to TrackGroupData, and declares the Bundle keys for those two
 * fields beside a shared CREATOR.
 */
package tracks;

import app.widget.MediaDispatcher;
import media.BundleCreator;
import media.BundleValue;
import media.MediaFormat;
import source.TrackGroupData;

/** The track group as read from a Bundle. */
public final class FormatGroup extends TrackGroupData implements BundleValue {
    public static final String KEY_ID = "id";
    public static final String KEY_FORMATS = "formats";
    public static final BundleCreator CREATOR = new MediaDispatcher(12);

    public FormatGroup(String id, MediaFormat... formats) {
        super(id, formats);
    }
}
