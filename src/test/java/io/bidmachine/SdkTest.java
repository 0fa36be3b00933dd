/*
 * Robolectric tests for the ad-request, init and callback classes. Most checks go through
 * Calls.log, a shared list whose entries the tests expect in the form Class.method[args]. Each
 * test builds requests or tasks, triggers them, and compares the log, request fields or listener
 * calls against the expected order. Work posted to the Utils handler runs only when that handler's
 * looper is idled.
 */
package io.bidmachine;

import static io.bidmachine.TrackEventType.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.os.Looper;
import app.ads.AdLoadTask;
import app.widget.TaskDispatcher;
import com.five_corp.ad.AdLoader;
import com.ironsource.tk;
import com.unity3d.ads.core.data.manager.OmidManager;
import com.unity3d.ads.core.data.repository.*;
import com.unity3d.ads.core.domain.AndroidGetClientInfo;
import com.unity3d.ironsourceads.rewarded.RewardedAdLoader;
import com.unity3d.services.core.di.*;
import io.bidmachine.core.Utils;
import io.bidmachine.protobuf.*;
import io.bidmachine.utils.BMError;
import java.util.*;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SdkTest {
    final BMError err = new BMError("e", null);
    final Application app = RuntimeEnvironment.getApplication();

    /**
     * The log is static and shared, so it is cleared before each test to keep earlier entries out
     * of the comparisons.
     */
    @Before
    public void clear() { Calls.log.clear(); }

    /**
     * Most recent log entry. It throws if the log is empty.
     */
    String last() { return Calls.log.get(Calls.log.size() - 1); }

    @Test
    public void runRestartsAuctionInOrder() {
        AdRequest req = new AdRequest();
        req.adResponse = new q_2();
        // A stale response and a completed flag are set so the run can be seen to reset both.
        req.isApiRequestCompleted.set(true);
        new AdRequestRunnable(req, app).run();
        // The expected order is: cancel the old work and its timeout, detach the old response,
        // start a new timeout, record the auction event, then process the request object with the
        // context.
        assertEquals(asList("AdRequest.cancel[]", "AdRequest.unsubscribeTimeOut[]", "q_2.detachAdRequest[" + req + "]",
                "AdRequest.subscribeTimeOut[]", "a_2.a[AuctionRequest]", "AdRequest.processRequestObject[" + app + "]"), Calls.log);
        assertNull(req.adResponse);
        assertFalse(req.isApiRequestCanceled.get() || req.isApiRequestCompleted.get());
        // With a bid payload present, the same run is expected to end by processing that payload
        // instead.
        ResponsePayload payload = req.adRequestParameters.bidPayload = new ResponsePayload();
        new AdRequestRunnable(req, app).run();
        assertEquals("AdRequest.processBidPayload[" + payload + "]", last());
        // An exception thrown mid-run is expected to be caught and reported as a request failure
        // with a fixed message.
        new AdRequestRunnable(new AdRequest() {
            public void subscribeTimeOut() { throw new IllegalStateException(); }
        }, app).run();
        assertEquals("AdRequest.processRequestFail[Exception loading ad request]", last());
    }

    @Test
    public void callbacksRouteToRequest() {
        AdRequest req = new AdRequest();
        q_2 resp = new q_2();
        ApiRequest.Builder<?> b = new ApiRequest.Builder<>();
        AdRequestLoadCallback load = new AdRequestLoadCallback(req, "u", b);
        // A load-callback success sets the auction URL from the constructor before the success is
        // passed on. Its failure carries the builder with the error, and its cancel maps to a
        // cancel.
        load.onSuccess(resp);
        load.onFail(err);
        load.onCancel();
        // The API callback routes success and failure straight to the request, with no URL step in
        // the log.
        new AdRequestApiCallback(req).onSuccess((Object) resp);
        new AdRequestApiCallback(req).onFail(err);
        String ok = "AdRequest.processApiRequestSuccess[" + resp + "]";
        assertEquals(asList("AdRequest.setAuctionUrl[u]", ok, "AdRequest.processApiRequestLoadedFail[" + b + ", e]",
                "AdRequest.processApiRequestCancel[]", ok, "AdRequest.processApiRequestFail[e]"), Calls.log);
    }

    @Test
    public void initRetriesAtOnceWhileUrlsRemain() {
        List<Object> told = new ArrayList<>();
        // The listener records each result so the test can check when it is told, and with what.
        i1_2 task = new i1_2(asList("u1", "u2"), new D0_2() {
            public void onSuccess(InitResponse r) { told.add(r); }
            public void onFail(BMError e) { told.add(e); }
        });
        AtomicInteger retries = new AtomicInteger();
        Runnable retry = retries::incrementAndGet;
        new WeakInitRequestRunnable(task).run();
        ApiRequest sent = task.currentInitRequest;
        // The initial runnable is replaced after the first run, so a retry is counted instead of
        // starting a real request.
        task.initialRunnable = retry;
        // The first URL fails while a second remains. The current request is cleared and the retry
        // is posted at once, but the listener is not told. The init-loading event is finished with
        // the error.
        sent.callback.onFail(err);
        assertNull(task.currentInitRequest);
        shadowOf(Utils.handler().getLooper()).idle();
        assertEquals(1, retries.get());
        assertTrue(told.isEmpty());
        assertEquals("BidMachineTrackingObject.eventFinish[InitLoading, e]", last());
        // The next request uses the second URL. Its failure, with no URL left, reaches the
        // listener and schedules the retry after a 1000 ms delay.
        task.request();
        assertEquals(asList("u1", "u2"), asList(sent.url, task.currentInitRequest.url));
        task.currentInitRequest.callback.onFail(err);
        assertEquals(asList(err), told);
        assertEquals(1000, task.initRequestDelayMs);
        assertTrue(Utils.handler().hasCallbacks(retry));
        InitResponse ok = new InitResponse();
        // A success is expected to reset the delay to 0, remove the pending retry and pass the
        // response to the listener.
        task.request();
        task.currentInitRequest.callback.onSuccess(ok);
        assertEquals(0, task.initRequestDelayMs);
        assertFalse(Utils.handler().hasCallbacks(retry));
        assertEquals(asList(err, ok), told);
    }

    @Test
    public void sessionFollowsActivity() {
        // After initialization, activity resume and pause are expected to reach the session
        // manager through work on the handler's looper, which is idled after each change.
        BidMachine.initialize(app);
        ActivityController<Activity> c = Robolectric.buildActivity(Activity.class).setup();
        Looper bg = Utils.handler().getLooper();
        shadowOf(bg).idle();
        assertSame(c.get(), f0_2.topActivity);
        assertEquals("SessionManager.resume[]", last());
        c.pause();
        shadowOf(bg).idle();
        assertEquals("SessionManager.pause[]", last());
    }

    @Test
    public void responseTrackingDataWins() {
        // The tracking object's own configuration and URLs apply only while the request has no
        // response.
        AdRequest req = new AdRequest();
        BidMachineTrackingObject t = req.trackingObject;
        t.eventConfiguration = new AdExtension.EventConfiguration();
        t.trackingUrls.put(AuctionRequest, asList("base"));
        t.trackingUrls.put(InitLoading, asList("base"));
        assertSame(t.eventConfiguration, t.getEventConfiguration());
        assertEquals(asList("base"), t.getTrackingUrls(AuctionRequest));
        q_2 resp = req.adResponse = new q_2();
        resp.eventConfiguration = new AdExtension.EventConfiguration();
        resp.trackUrls.put(AuctionRequest, asList("resp"));
        // Once a response exists, its configuration and URLs are used. An event the response lacks
        // gives null rather than the base URL.
        assertSame(resp.eventConfiguration, t.getEventConfiguration());
        assertEquals(asList("resp"), t.getTrackingUrls(AuctionRequest));
        assertNull(t.getTrackingUrls(InitLoading));
    }

    @Test
    public void deferredCallsFollowKind() {
        // Each constructor's kind number selects which call the deferred object makes, and the
        // expected strings name the target and its arguments.
        assertEquals("UrlProvider.a[v]", new LazySwitchValue("v", 12).get());
        assertEquals("v0_2.b[e]", new ErrorDispatcher(2, err).get());
        AdProcessCallback cb = new AdProcessCallback() {};
        new ErrorDispatcher(2, err).execute(cb);
        assertEquals("o.k[e, " + cb + "]", last());
        assertEquals("BidMachine.b[s, [x]]", new TaskDispatcher(27, "s", asList("x")).get());
        // Kind 99 is expected to route to another target and pass the null list through.
        assertEquals("B1_2.a[s, null]", new TaskDispatcher(99, "s", null).get());
        AdLoader loader = new AdLoader();
        AdLoader.LoadInterstitialAdCallback lc = new AdLoader.LoadInterstitialAdCallback() {};
        com.five_corp.ad.internal.context.i ctx = new com.five_corp.ad.internal.context.i();
        // Kind 2 is expected to start an interstitial load with the given callback and context.
        new TaskDispatcher(2, loader, lc).a(ctx);
        assertEquals(asList("interstitial", lc, ctx), asList(loader.format, loader.callback, loader.context));
        tk task = new tk();
        // Kind 1 is expected to hand the task to the rewarded loader's static field.
        new AdLoadTask(task, 1).run();
        assertSame(task, RewardedAdLoader.task);
    }

    @Test
    public void clientInfoResolvedOnEachCall() {
        ServicesRegistry r = new ServicesRegistry();
        // The provider reads its three dependencies from the registry when invoked, so registering
        // them after construction still works. Each invocation builds a new object.
        GetClientInfoProvider p = new GetClientInfoProvider(r);
        Object s = put(r, SessionRepository.class, new SessionRepository() {});
        Object m = put(r, MediationRepository.class, new MediationRepository() {});
        Object om = put(r, OmidManager.class, new OmidManager() {});
        AndroidGetClientInfo info = (AndroidGetClientInfo) p.invoke();
        assertEquals(asList(s, m, om), asList(info.getSessionRepository(), info.getMediationRepository(), info.getOmidManager()));
        assertNotSame(info, p.invoke());
    }

    /**
     * Registers the object under the class's Kotlin key with an empty name, wrapped in an
     * already-initialized lazy, and returns it for identity checks.
     */
    static Object put(ServicesRegistry r, Class<?> c, Object o) {
        r.updateService(new ServiceKey("", kotlin.jvm.JvmClassMappingKt.getKotlinClass(c)), kotlin.LazyKt.lazyOf(o));
        return o;
    }
}
