/*
 * Tests for a class that streams JSON text as UTF-8 into an output stream and, through its other
 * constructors, tracks network connectivity and blends page-indicator items between pages. The
 * writer tests build one writer over an in-memory stream and check the exact bytes after
 * flushBuffer. The connectivity test drives the instance from getInstance with broadcasts on the
 * main looper. The indicator tests feed page positions and scroll offsets and read back the
 * blended sizes, colours and shapes.
 */
package app.core;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.net.*;
import android.os.Looper;

import indicator.*;
import network.StateListener;

import java.io.ByteArrayOutputStream;
import java.util.*;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class AdEventTrackerTest {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final AdEventTracker writer = new AdEventTracker(out);
    private final List<Integer> states = new ArrayList<>();
    /**
     * Method reference that records each state value passed to the listener, in call order.
     */
    private final StateListener listener = states::add;

    @Test
    public void writerWritesEscapedUtf8JsonRawTextAndLongs() throws Exception {
        // The input mixes a quote, a backslash, a newline, the control character 0x1f, a tab, two
        // non-ASCII letters and a surrogate pair, so it covers each escape path.
        writer.writeString("a\"b\\c\n\u001f\té中\uD83D\uDE00");
        writer.writeRaw(",");
        writer.writeLong(-42);
        writer.flushBuffer();
        assertEquals("\"a\\\"b\\\\c\\n\\u001f\\té中\uD83D\uDE00\",-42", out.toString("UTF-8"));
        // A count larger than the char array is rejected, and the message carries both numbers.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> writer.writeChars(new char[3], 4));
        assertEquals("count > string.length: 4 > 3", e.getMessage());
    }

    @Test
    public void escapeTableLeavesNoControlCharacter() throws Exception {
        StringBuilder all = new StringBuilder();
        // All 128 ASCII characters, including every control character below 0x20.
        for (char c = 0; c < 128; c++) all.append(c);
        writer.writeString(all.toString());
        String json = out.toString("UTF-8");
        // No raw character below 0x20 may remain, and org.json must read the string back
        // unchanged, so every escape has to be valid JSON.
        assertFalse(json.chars().anyMatch(c -> c < 0x20));
        assertEquals(all.toString(), new JSONArray("[" + json + "]").getString(0));
    }

    @Test
    public void bufferFlushesBeforeASequenceThatDoesNotFit() throws Exception {
        String a = "a".repeat(511);
        writer.writeRaw(a);
        // é encodes to two UTF-8 bytes and follows 511 buffered ASCII bytes, so the sequence must
        // not be split across a flush.
        writer.writeChar('é');
        // The 511 bytes are expected to reach the stream before é is buffered, so é stays
        // unwritten until the explicit flush.
        assertEquals(511, out.size());
        writer.flushBuffer();
        assertEquals(a + "é", out.toString("UTF-8"));
    }

    @Test
    public void connectivityBroadcastsChangeSizeAndNotifyOncePerChange() {
        Context context = RuntimeEnvironment.getApplication();
        AdEventTracker tracker = AdEventTracker.getInstance(context);
        tracker.addListener(listener);
        NetworkInfo up = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        // Two identical connected updates are followed by no network. getState follows each one,
        // but the listener is expected to hear only the two changes.
        for (NetworkInfo info : new NetworkInfo[] {up, up, null}) {
            shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(info);
            context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            // Broadcast receivers run on the main looper, so the looper is idled before each state
            // check.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(info == null ? 0 : 1, tracker.getState());
        }
        assertEquals(Arrays.asList(1, 0), states);
    }

    @Test
    public void indicatorScrollBlendsRoundedRectItems() {
        // The active and inactive items differ in every constructor value, so each blended result
        // can be traced to its source.
        RoundedRectShape active = new RoundedRectShape(0xFF00FF00, new RoundedRectParams(2, 20, 8), 10, 0xFFFFFFFF);
        RoundedRectShape inactive = new RoundedRectShape(0xFF0000FF, new RoundedRectParams(0, 10, 4), 4, 0xFF000000);
        AdEventTracker t = new AdEventTracker(new IndicatorStyle(active, inactive));
        t.setCurrentPage(5);
        t.onPageSelected(2);
        // With page 2 selected and a scroll offset of 0.25, page 2 keeps 1 - 0.25 = 0.75 and page
        // 3 gains 0.25.
        t.onPageScrolledOffset(0.25f, 2);
        assertEquals(0.75f, t.getItemScaleValue(2), 0);
        assertEquals(0.25f, t.getItemScaleValue(3), 0);
        t.onPageSelected(1);
        t.onPageScrolledOffset(0.5f, 1);
        // Halfway from page 1, the value is the midpoint of the active 10 and the inactive 4,
        // which is 7. The shape height of page 2 likewise lands between 8 and 4, at 6.
        assertEquals(7f, t.getItemScale(1), 0);
        RoundedRectParams p = (RoundedRectParams) t.getItemShape(2);
        assertEquals(8f, p.x, 0);
        assertEquals(22f, p.width, 0);
        assertEquals(6f, p.height, 0);
        // Page 0 is away from the scroll, so it takes the inactive colour and tint unchanged.
        assertEquals(0xFF000000, t.getItemColor(0));
        assertEquals(0xFF0000FF, t.getItemTint(0));
    }

    @Test
    public void indicatorWrapsToFirstPageAndRefusesMixedShapes() {
        CircleShape big = new CircleShape(0, new CircleParams(6));
        AdEventTracker t = new AdEventTracker(new IndicatorStyle(big, new CircleShape(0, new CircleParams(2))));
        t.setCurrentPage(5);
        // Scrolling half past the last of five pages wraps to page 0, whose radius is expected at
        // 4, midway between 6 and 2.
        t.onPageScrolledOffset(0.5f, 4);
        assertEquals(4f, ((CircleParams) t.getItemShape(0)).radius, 0);
        assertEquals(0f, t.getItemScale(0), 0);
        AdEventTracker mixed = new AdEventTracker(new IndicatorStyle(big,
                new RoundedRectShape(0, new RoundedRectParams(0, 1, 1), 0, 0)));
        // Active and inactive shapes of different kinds cannot be blended, so asking for a shape
        // is expected to fail with a cast error.
        assertThrows(ClassCastException.class, () -> mixed.getItemShape(0));
    }
}
