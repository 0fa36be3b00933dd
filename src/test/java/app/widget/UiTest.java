/*
 * Robolectric tests for several widget and utility classes. They cover a radio button's theme
 * tint, parcel round-trips of two saved-state containers, tab rebinding in a pager view, the
 * bounds of a thread-local random source, and equality and hashing of a video resolution. Each
 * test builds its objects from the application context and checks the observable result directly.
 */
package app.widget;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.res.ColorStateList;
import android.database.sqlite.*;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.*;
import android.view.*;
import android.widget.FrameLayout;

import app.parcel.ParcelCreator;
import app.video.VideoResolution;
import binding.*;
import com.google.android.material.internal.ParcelableSparseArray;
import com.google.android.material.stateful.ExtendableSavedState;
import material.MaterialRadioButton;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import randomsource.ThreadLocalRandomSource;
import state.StatePath;

@RunWith(RobolectricTestRunner.class)
public class UiTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void radioTintCached() {
        // The themed wrapper supplies the theme colours that the material tint is built from.
        MaterialRadioButton b = new MaterialRadioButton(new ContextThemeWrapper(app, com.appsflyer.R.style.AppTheme), null);
        b.setUseMaterialThemeColors(true);
        ColorStateList tint = b.getButtonTintList();
        // The enabled state is expected to take the theme's primary colour.
        assertEquals(0xFF6200EE, tint.getColorForState(MaterialRadioButton.ENABLED_STATES[0], 0));
        b.setUseMaterialThemeColors(false);
        assertNull(b.getButtonTintList());
        b.setUseMaterialThemeColors(true);
        // Turning the option back on is expected to return the same list object, so the tint is
        // cached rather than rebuilt.
        assertSame(tint, b.getButtonTintList());
    }

    @Test
    public void parcelKinds() {
        Parcel in = Parcel.obtain();
        Bundle b = new Bundle();
        b.putString("k", "v");
        // The source parcel holds a Rect and a Bundle for the saved state. It then holds a count
        // of 2 and the pairs 7 to a Point and 12 to a Rect for the sparse array.
        in.writeParcelable(new Rect(1, 2, 3, 4), 0);
        in.writeBundle(b);
        in.writeInt(2);
        in.writeInt(7);
        in.writeParcelable(new Point(5, 6), 0);
        in.writeInt(12);
        in.writeParcelable(new Rect(0, 0, 8, 9), 0);
        in.setDataPosition(0);
        ClassLoader loader = getClass().getClassLoader();
        Parcel p = Parcel.obtain();
        // Both objects read from the same source one after the other. The first must consume
        // exactly its Rect and Bundle so the second starts at the count. Each object is then
        // written to a fresh parcel and read back.
        p.writeParcelable(new ExtendableSavedState(in, loader), 0);
        p.writeParcelable(new ParcelableSparseArray(in, loader), 0);
        p.setDataPosition(0);
        ExtendableSavedState state = p.readParcelable(loader);
        assertEquals(new Rect(1, 2, 3, 4), state.superState);
        assertEquals("v", state.extendableStates.getString("k"));
        ParcelableSparseArray array = p.readParcelable(loader);
        assertEquals(2, array.size());
        assertEquals(new Point(5, 6), array.get(7));
        assertEquals(new Rect(0, 0, 8, 9), array.get(12));
        // Creator kinds 0 and 3 are expected to make arrays of the two container types.
        assertTrue(new ParcelCreator(0).newArray(1) instanceof ExtendableSavedState[] && new ParcelCreator(3).newArray(1) instanceof ParcelableSparseArray[]);
    }

    @Test
    public void tabsRebindAndModes() {
        View root = new View(app), tab = new View(app);
        // A null name makes SQLiteOpenHelper use an in-memory database, so nothing persists
        // between runs.
        SQLiteOpenHelper db = new SQLiteOpenHelper(app, null, null, 1) {
            public void onCreate(SQLiteDatabase d) {}
            public void onUpgrade(SQLiteDatabase d, int o, int n) {}
        };
        DivBinder binder = new DivBinder();
        TabsPagerView v = new TabsPagerView(new pool.ViewPool(), root, new platform.PlatformHelper(1), new HeightCalculatorFactory(), false, new BindingContext(root),
                new com.google.firebase.messaging.s(db), new ViewCreator(), binder, new TabsEventManager(), new StatePath(1), new patch.PatchCache());
        FrameLayout container = new FrameLayout(app);
        // Laying out the container clears its pending layout request, so the later check passes
        // only if rebinding asks for a new layout.
        container.layout(0, 0, 1, 1);
        v.getTabViews().put(container, new TabBinding(tab, "div"));
        StatePath path = new StatePath(2);
        v.setPath(path);
        v.rebindTabs();
        // Rebinding is expected to pass the newly set path to the binder for the tab view stored
        // under the container.
        assertSame(path, binder.paths.get(tab));
        assertTrue(container.isLayoutRequested());
        assertArrayEquals(new int[] {3, 1, 2, 4}, ModeSwitchMappings.MODE_CASE_LABELS);
    }

    @Test
    public void randomBoundsAndResolution() {
        ThreadLocalRandomSource r = new ThreadLocalRandomSource();
        for (int i = 0; i < 100; i++) {
            // A hundred draws are checked against the half-open ranges 0 to 3 and 5 to 7. A zero
            // bound and an empty range are expected to throw.
            int d = r.d(3);
            long f = r.f(5, 7);
            assertTrue(d >= 0 && d < 3 && f >= 5 && f < 7);
        }
        assertThrows(IllegalArgumentException.class, () -> r.d(0));
        assertThrows(IllegalArgumentException.class, () -> r.f(5, 5));
        VideoResolution hd = new VideoResolution(1920, 1080);
        assertEquals(hd, new VideoResolution(1920, 1080));
        assertNotEquals(hd, new VideoResolution(1080, 1920));
        // The hash is expected as 31 * 1920 + 1080 = 59520 + 1080 = 60600. The swapped resolution
        // is unequal, so the order of width and height matters.
        assertEquals(60600, hd.hashCode());
    }
}
