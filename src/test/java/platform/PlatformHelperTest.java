/*
 * Robolectric tests for a helper whose integer kind picks one of many behaviours. They cover
 * window and cutout settings on a real activity, and results for video formats with and without
 * DRM data. They also cover codec creation, template parsing from JSON, asset-pack failure
 * logging, and the object each kind supplies.
 */
package platform;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.Rect;
import android.media.MediaFormat;
import java.util.*;
import java.util.concurrent.ExecutorService;
import l0.H_2;
import org.json.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;
import y4.*;

@RunWith(RobolectricTestRunner.class)
public class PlatformHelperTest {
    /**
     * One activity, built and set up, serves all checks within a test method.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void notchAndWindow() {
        // Kinds 22 and 1 are expected to give opposite answers for the same activity.
        assertTrue(new PlatformHelper(22).b(activity));
        assertFalse(new PlatformHelper(1).b(activity));
        assertNull(new PlatformHelper(22).f(activity));
        int w = activity.getResources().getDisplayMetrics().widthPixels / 2;
        // Kind 1 is expected to return an empty rectangle at the top centre of the display, half
        // the width across.
        assertEquals(new Rect(w, 0, w, 0), new PlatformHelper(1).f(activity));
        new PlatformHelper(22).i(activity);
        // Cutout mode 1 lets the window extend into short-edge cutouts.
        assertEquals(1, activity.getWindow().getAttributes().layoutInDisplayCutoutMode);
        assertEquals(1280, activity.getWindow().getDecorView().getSystemUiVisibility()); // layout fullscreen | stable
    }

    @Test
    public void drmLessSessions() {
        PlatformHelper h = new PlatformHelper(1);
        // Both formats share a MIME type and differ only in whether DRM data is given, so any
        // difference in results comes from that alone.
        H_2 clear = new H_2("video/avc", null), drm = new H_2("video/avc", new Object());
        assertNull(h.c(new q0.i(), clear));
        assertEquals(1, h.d(drm));
        q0.p_2 session = (q0.p_2) h.c(new q0.i(), drm);
        // Error code 6001 with an unsupported-DRM cause is expected for the DRM format.
        assertEquals(6001, session.error.errorCode);
        assertTrue(session.error.getCause() instanceof com.google.android.exoplayer2.drm.UnsupportedDrmException);
        assertSame(q0.k.e8, h.a(new q0.i(), clear));
    }

    @Test
    public void codecs() {
        D0.k c = new D0.k(new D0.o("c.avc"), MediaFormat.createVideoFormat("video/avc", 320, 240), new H_2("video/avc", null), null, null);
        // Kind 16 keeps the codec named by the codec info, while kind 2 only needs to produce some
        // codec.
        assertEquals("c.avc", ((B0.u_2) new PlatformHelper(16).j(c)).codec.getName());
        assertNotNull(((B0.u_2) new PlatformHelper(2).j(c)).codec);
    }

    @Test
    public void templateParsed() throws Exception {
        List<Exception> logged = new ArrayList<>();
        // The environment's logger appends each reported exception to the list.
        l4.c_2 env = () -> logged::add;
        // org.json accepts single quotes and unquoted keys here. The second timer lacks an id.
        v2_2 t = PlatformHelper.Companion.parseTemplate(env, new JSONObject("{log_id:'main',states:[{state_id:4}],timers:[{id:'t'},{}],"
                + "transition_animation_selector:'data_change',variable_triggers:[],variables:[{name:'v'}]}"));
        assertEquals("main", t.logId);
        assertEquals(4, t.states.get(0).stateId);
        assertEquals(1, t.timers.size());
        assertEquals(h8.DATA_CHANGE, t.selector);
        assertEquals("v", t.variables.get(0).name);
        // The timer without an id is dropped, and its error is both logged and kept on the
        // template.
        assertEquals(Arrays.asList(logged.get(0)), t.errors);
        t = PlatformHelper.Companion.parseTemplate(env, new JSONObject("{log_id:'m',states:[{}]}"));
        assertNull(t.timers);
        // Absent timers stay null, the selector defaults to none, and no errors arise.
        assertSame(h8.NONE, t.selector);
        assertTrue(t.errors.isEmpty());
        // A missing log_id throws rather than being logged.
        assertThrows(JSONException.class, () -> PlatformHelper.Companion.parseTemplate(env, new JSONObject("{states:[{}]}")));
    }

    @Test
    public void assetLogAndExecutors() {
        new PlatformHelper(1).onFailure(new Exception("boom"));
        // The failure is expected to be logged with the exception's string form appended to a
        // fixed message.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.equals("Could not sync active asset packs. java.lang.Exception: boom")));
        assertSame(h0.j.f, new PlatformHelper(13).get());
        assertTrue(new PlatformHelper(7).get() instanceof a0.q_2);
        assertEquals(1, ((j0.b_2) new PlatformHelper(1).get()).kind);
        // Kinds 13, 7, 1 and 9 each supply a different object. The executor made next is shut down
        // so its threads do not outlive the test.
        assertTrue(new PlatformHelper(9).a() instanceof com.google.android.play.core.assetpacks.F_2);
        ((ExecutorService) new PlatformHelper(1).a()).shutdown();
    }
}
