/*
 * Robolectric tests for bundle restoring, runtime info and track selection, each reached through a
 * dispatcher whose integer kind picks the behaviour. Small helpers build bundles from key-value
 * pairs, restore objects by kind, and compare every caption field at once against expected arrays.
 * The constants hold the values an unset field is expected to take.
 */
package media;

import static adstate.AdGroup.*;
import static captions.Caption.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Layout;
import app.widget.MediaDispatcher;
import app.widget.TaskDispatcher;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import io.bidmachine.media3.extractor.amr.AmrExtractor;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import selection.SelectorParameters;
import selection.TextTrackInfo;
import selection.VideoTrackInfo;
import source.TrackGroupData;
import tracks.FormatGroup;
import tracks.FormatGroupArray;
import tracks.PendingRelease;

@RunWith(RobolectricTestRunner.class)
public class MediaTest {
    /**
     * Unset marker for caption float fields.
     */
    static final float NO = -Float.MAX_VALUE;
    /**
     * Unset marker for caption int fields.
     */
    static final int NI = Integer.MIN_VALUE;
    /**
     * Unset values for the five float fields, with 0 for shear degrees.
     */
    static final float[] NOF = {NO, NO, NO, NO, NO, 0};
    /**
     * Four nulls, for the text, both alignments and the bitmap.
     */
    static final Object[] NONE = new Object[4];

    static Object read(int kind, Bundle b) {
        return new MediaDispatcher(kind).fromBundle(b);
    }

    static <T> ArrayList<T> list(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    /**
     * Takes alternating keys and values and picks the put method from the value's runtime type.
     * Anything unmatched is cast to String, so a value of another type throws ClassCastException.
     */
    static Bundle bundle(Object... kv) {
        Bundle b = new Bundle();
        for (int i = 0; i < kv.length; i += 2) {
            String k = (String) kv[i];
            Object v = kv[i + 1];
            if (v instanceof Float) b.putFloat(k, (Float) v);
            else if (v instanceof Integer) b.putInt(k, (Integer) v);
            else if (v instanceof Long) b.putLong(k, (Long) v);
            else if (v instanceof Boolean) b.putBoolean(k, (Boolean) v);
            else if (v instanceof ArrayList) b.putParcelableArrayList(k, (ArrayList) v);
            else b.putString(k, (String) v);
        }
        return b;
    }

    /**
     * Compares references, floats, ints and the colour flag in a fixed field order, so the
     * expected arrays must follow that same order.
     */
    static void check(Object o, Object[] refs, float[] floats, int[] ints, boolean colorSet) {
        var c = (captions.Caption) o;
        assertArrayEquals(refs, new Object[] {c.text, c.textAlignment, c.multiRowAlignment, c.bitmap});
        assertArrayEquals(floats, new float[] {c.line, c.position, c.textSize, c.size, c.bitmapHeight, c.shearDegrees}, 0);
        assertArrayEquals(ints, new int[] {c.lineType, c.lineAnchor, c.positionAnchor, c.textSizeType, c.windowColor, c.verticalType});
        assertEquals(colorSet, c.windowColorSet);
    }

    @Test
    public void captionsWithEveryKeyNoneAndPairs() {
        Bundle b = bundle(KEY_LINE, .5f, KEY_LINE_TYPE, 1, KEY_LINE_ANCHOR, 2, KEY_POSITION, .25f, KEY_POSITION_ANCHOR, 1,
                KEY_TEXT_SIZE, .1f, KEY_TEXT_SIZE_TYPE, 2, KEY_SIZE, .8f, KEY_BITMAP_HEIGHT, .3f, KEY_WINDOW_COLOR, 5,
                KEY_WINDOW_COLOR_SET, true, KEY_VERTICAL_TYPE, 1, KEY_SHEAR_DEGREES, 10f, KEY_TEXT, "hi");
        b.putSerializable(KEY_TEXT_ALIGNMENT, Layout.Alignment.ALIGN_CENTER);
        b.putSerializable(KEY_MULTI_ROW_ALIGNMENT, Layout.Alignment.ALIGN_OPPOSITE);
        Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        b.putParcelable(KEY_BITMAP, bitmap);
        check(read(0, b), new Object[] {"hi", Layout.Alignment.ALIGN_CENTER, Layout.Alignment.ALIGN_OPPOSITE, bitmap}, new float[] {.5f, .25f, .1f, .8f, .3f, 10f}, new int[] {1, 2, 1, 2, 5, 1}, true);
        // With no keys every field is unset, the window colour falls back to opaque black, and its
        // flag is false.
        check(read(0, new Bundle()), NONE, NOF, new int[] {NI, NI, NI, NI, 0xFF000000, NI}, false);
        // A line or text size without its partner key is ignored; the colour is set only with both keys.
        check(read(3, bundle(KEY_LINE, .5f, KEY_TEXT_SIZE_TYPE, 2, KEY_WINDOW_COLOR, 7)),
                NONE, NOF, new int[] {NI, NI, NI, NI, 7, NI}, false);
        // The other half of each pair is ignored the same way, and the colour flag alone keeps the
        // default colour. Kind 3 restores captions as kind 0 does.
        check(read(3, bundle(KEY_LINE_TYPE, 1, KEY_TEXT_SIZE, .1f, KEY_WINDOW_COLOR_SET, true)),
                NONE, NOF, new int[] {NI, NI, NI, NI, 0xFF000000, NI}, false);
    }

    @Test
    public void adStateAndTrackGroupsWithEveryKeyAndWithNone() {
        Bundle g = bundle(KEY_TIME_US, 5L, KEY_COUNT, 1, KEY_ORIGINAL_COUNT, 2, KEY_URIS, list(Uri.parse("a://b")),
                KEY_RESUME_OFFSET_US, 4L, KEY_SERVER_SIDE_INSERTED, true);
        g.putIntArray(KEY_STATES, new int[] {3});
        g.putLongArray(KEY_DURATIONS_US, new long[] {9});
        // Two ad groups are given: one bundle with every key and one empty bundle.
        AdPlaybackState st = (AdPlaybackState) read(14, bundle(AdPlaybackState.k, list(g, new Bundle()),
                AdPlaybackState.l, 6L, AdPlaybackState.m, 8L, AdPlaybackState.n, 1));
        assertArrayEquals(new long[] {6, 8, 1}, new long[] {st.adResumePositionUs, st.contentDurationUs, st.removedAdGroupCount});
        var a = st.adGroups[0];
        var e = st.adGroups[1];
        // Each value set in the first group's bundle is expected to come back unchanged.
        assertArrayEquals(new long[] {5, 1, 2, 4, 3, 9}, new long[] {a.timeUs, a.count, a.originalCount, a.resumeOffsetUs, a.states[0], a.durationsUs[0]});
        assertEquals("a://b", a.uris[0].toString());
        assertTrue(a.serverSideInserted);
        // Absent arrays come back empty, not null.
        assertEquals(0, e.uris.length + e.states.length + e.durationsUs.length + e.count);
        // The empty group also defaults to not server-side inserted.
        assertFalse(e.serverSideInserted);
        st = (AdPlaybackState) read(14, new Bundle());
        // An empty bundle gives no groups, a zero resume position and removed count, and
        // Long.MIN_VALUE + 1 as the unset content duration.
        assertArrayEquals(new long[] {0, 0, Long.MIN_VALUE + 1, 0}, new long[] {st.adGroups.length, st.adResumePositionUs, st.contentDurationUs, st.removedAdGroupCount});

        // One group holds a 640 by 480 format and a format with no keys.
        Bundle fg = bundle(FormatGroup.KEY_ID, "v", FormatGroup.KEY_FORMATS, list(bundle(MediaFormat.KEY_WIDTH, 640, MediaFormat.KEY_HEIGHT, 480), new Bundle()));
        FormatGroupArray ga = (FormatGroupArray) read(13, bundle(FormatGroupArray.KEY_GROUPS, list(fg, new Bundle())));
        FormatGroup full = ga.groups[0], none = ga.groups[1];
        // 640 * 480 = 307200 pixels, while the keyless format reports -1. An empty group or array
        // has an empty ID and length 0.
        assertArrayEquals(new Object[] {"v", 307200, -1, "", 0, 0}, new Object[] {full.id, full.formats[0].pixelCount(),
                full.formats[1].pixelCount(), none.id, none.length, ((FormatGroupArray) read(13, new Bundle())).length});
    }

    @Test
    public void runtimeInfo() {
        Context ctx = RuntimeEnvironment.getApplication();
        var pm = shadowOf(ctx.getPackageManager());
        // Kinds 5 and 6 report the target and minimum SDK as strings.
        assertEquals("" + ctx.getApplicationInfo().targetSdkVersion, info(5));
        assertEquals("" + ctx.getApplicationInfo().minSdkVersion, info(6));
        assertEquals("", info(7));
        pm.setSystemFeature("android.hardware.type.watch", true);
        assertEquals("watch", info(7));
        pm.setSystemFeature("android.hardware.type.television", true);
        // Kind 7 gives an empty string with no device-type feature and watch with the watch
        // feature. It gives tv once the television feature is also present, so television takes
        // precedence over watch.
        assertEquals("tv", info(7));
        assertEquals("", info(0));
        ctx.getPackageManager().setInstallerPackageName(ctx.getPackageName(), "store.x");
        // Kind 0 reports the installer package name, or an empty string when none is set.
        assertEquals("store.x", info(0));
    }

    static String info(int kind) {
        return new MediaDispatcher(kind).getRuntimeInfo(RuntimeEnvironment.getApplication());
    }

    /**
     * Builds formats from width-height pairs and runs video track selection with the given
     * viewport and orientation flag. It returns y or n per track for whether the track is within
     * the pixel limit. Every track is also expected to report adaptation support 3.
     */
    static String flags(int w, int h, boolean mayChange, int... sides) {
        MediaFormat[] formats = new MediaFormat[sides.length / 2];
        for (int i = 0; i < formats.length; i++) formats[i] = new MediaFormat(sides[2 * i], sides[2 * i + 1]);
        var infos = (List<?>) new TaskDispatcher(15, new SelectorParameters(w, h, mayChange), new int[] {0, 3})
                .createTrackInfos(1, new TrackGroupData("g", formats), new int[formats.length]);
        String out = "";
        for (Object info : infos) {
            assertEquals(3, ((VideoTrackInfo) info).adaptationSupport);
            out += ((VideoTrackInfo) info).isWithinMaxPixels ? "y" : "n";
        }
        return out;
    }

    @Test
    public void trackListsFollowTheCommentsNumbers() {
        // 640x480 in 1920x1080 gives the point 1440x1080; 1440x1080 is the smallest format reaching 98% of it.
        assertEquals("yynn", flags(1920, 1080, false, 640, 480, 1440, 1080, 1920, 1440, -1, -1));
        // 1080x1920 is turned to 1920x1080 for landscape formats only when orientation may change.
        assertEquals("yy", flags(1080, 1920, true, 1280, 720, 1920, 1080));
        assertEquals("yn", flags(1080, 1920, false, 1280, 720, 1920, 1080));
        int m = Integer.MAX_VALUE;
        // With an unbounded viewport every format counts as within the limit, including the one of
        // unknown size.
        assertEquals("yyyyy", flags(m, m, false, 1, 1, 2, 2, 3, 3, 4, 4, -1, -1));

        TrackGroupData group = new TrackGroupData("t", new MediaFormat(-1, -1), new MediaFormat(-1, -1));
        // The language passed to the dispatcher is expected on the track info, and the first
        // support value, 4, is expected as the first track's format support.
        List<Object> text = (List<Object>) new TaskDispatcher(3, new SelectorParameters(m, m, false), "de").createTrackInfos(0, group, new int[] {4, 0});
        assertEquals("de", ((TextTrackInfo) text.get(1)).language);
        assertEquals(4, ((TextTrackInfo) text.get(0)).formatSupport);
    }

    @Test
    public void factoriesReachTheirTargets() {
        // Kind 9 is expected to build an AMR extractor first.
        assertTrue(new MediaDispatcher(9).createExtractors(Uri.EMPTY, null)[0] instanceof AmrExtractor);
        boolean[] released = {false};
        // Kind 0 is expected to run the pending release's action.
        new MediaDispatcher(0).accept(new PendingRelease(() -> released[0] = true));
        assertTrue(released[0]);
    }
}
