/*
 * Holds one ad group's values in final fields and names each field with a key string. CREATOR is
 * the BundleCreator for the type.
 */
package adstate;

import android.net.Uri;

import app.widget.MediaDispatcher;
import media.BundleCreator;
import media.BundleValue;

/** One ad group: its time, ad counts, per-ad states, URIs and durations. */
public final class AdGroup implements BundleValue {
    public static final String KEY_TIME_US = "timeUs";
    public static final String KEY_COUNT = "count";
    public static final String KEY_ORIGINAL_COUNT = "originalCount";
    public static final String KEY_URIS = "uris";
    public static final String KEY_STATES = "states";
    public static final String KEY_DURATIONS_US = "durationsUs";
    public static final String KEY_RESUME_OFFSET_US = "resumeOffsetUs";
    public static final String KEY_SERVER_SIDE_INSERTED = "serverSideInserted";
    /**
     * BundleLists.fromBundleList can rebuild a list of these from bundles through this creator.
     */
    public static final BundleCreator CREATOR = new MediaDispatcher(15);

    public final long timeUs;
    public final int count;
    public final int originalCount;
    public final int[] states;
    public final Uri[] uris;
    public final long[] durationsUs;
    public final long resumeOffsetUs;
    public final boolean serverSideInserted;

    /**
     * The three arrays are stored as passed, not copied, so later changes by the caller show
     * through. Nothing checks that states, uris and durationsUs have count entries.
     */
    public AdGroup(long timeUs, int count, int originalCount, int[] states, Uri[] uris, long[] durationsUs, long resumeOffsetUs, boolean serverSideInserted) {
        this.timeUs = timeUs;
        this.count = count;
        this.originalCount = originalCount;
        this.states = states;
        this.uris = uris;
        this.durationsUs = durationsUs;
        this.resumeOffsetUs = resumeOffsetUs;
        this.serverSideInserted = serverSideInserted;
    }
}
