package app.widget;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.res.ColorStateList;
import android.database.sqlite.*;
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
        MaterialRadioButton b = new MaterialRadioButton(new ContextThemeWrapper(app, com.appsflyer.R.style.AppTheme), null);
        b.setUseMaterialThemeColors(true);
        ColorStateList tint = b.getButtonTintList();
        assertEquals(0xFF6200EE, tint.getColorForState(MaterialRadioButton.ENABLED_STATES[0], 0));
        b.setUseMaterialThemeColors(false);
        assertNull(b.getButtonTintList());
        b.setUseMaterialThemeColors(true);
        assertSame(tint, b.getButtonTintList());
    }

    @Test
    public void parcelKinds() {
        Parcel p = Parcel.obtain();
        Bundle b = new Bundle();
        b.putInt("x", 5);
        p.writeParcelable(null, 0);
        p.writeBundle(b);
        p.writeInt(1);
        p.writeInt(4);
        p.writeParcelable(b, 0);
        p.setDataPosition(0);
        assertEquals(5, ((ExtendableSavedState) new ParcelCreator(0).createFromParcel(p, null)).extendableStates.getInt("x"));
        assertEquals(5, ((Bundle) ((ParcelableSparseArray) new ParcelCreator(1).createFromParcel(p)).get(4)).getInt("x"));
        assertTrue(new ParcelCreator(0).newArray(1) instanceof ExtendableSavedState[] && new ParcelCreator(3).newArray(1) instanceof ParcelableSparseArray[]);
    }

    @Test
    public void tabsRebindAndModes() {
        View root = new View(app), tab = new View(app);
        SQLiteOpenHelper db = new SQLiteOpenHelper(app, null, null, 1) {
            public void onCreate(SQLiteDatabase d) {}
            public void onUpgrade(SQLiteDatabase d, int o, int n) {}
        };
        DivBinder binder = new DivBinder();
        TabsPagerView v = new TabsPagerView(new pool.ViewPool(), root, new platform.PlatformHelper(1), new HeightCalculatorFactory(), false, new BindingContext(root),
                new com.google.firebase.messaging.s(db), new ViewCreator(), binder, new TabsEventManager(), new StatePath(1), new patch.PatchCache());
        FrameLayout container = new FrameLayout(app);
        container.layout(0, 0, 1, 1);
        v.getTabViews().put(container, new TabBinding(tab, "div"));
        StatePath path = new StatePath(2);
        v.setPath(path);
        v.rebindTabs();
        assertSame(path, binder.paths.get(tab));
        assertTrue(container.isLayoutRequested());
        assertArrayEquals(new int[] {3, 1, 2, 4}, ModeSwitchMappings.$EnumSwitchMapping$0);
    }

    @Test
    public void randomBoundsAndResolution() {
        ThreadLocalRandomSource r = new ThreadLocalRandomSource();
        for (int i = 0; i < 100; i++) {
            int d = r.d(3);
            long f = r.f(5, 7);
            assertTrue(d >= 0 && d < 3 && f >= 5 && f < 7);
        }
        assertThrows(IllegalArgumentException.class, () -> r.d(0));
        assertThrows(IllegalArgumentException.class, () -> r.f(5, 5));
        VideoResolution hd = new VideoResolution(1920, 1080);
        assertEquals(hd, new VideoResolution(1920, 1080));
        assertNotEquals(hd, new VideoResolution(1080, 1920));
        assertEquals(60600, hd.hashCode());
    }
}
