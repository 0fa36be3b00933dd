/*
 * Tests that CallbackDispatcher, built from a target and a kind number, sends each call to the
 * matching method of its target. It converts stream time to a clamped sample index and passes
 * metadata, cues and device info to a listener. It also sums frame and error metrics into a
 * MetricsCollector, returns items it is given unchanged, and updates downloader, database and ad
 * feedback objects. ListHolder must hand its list to either cue listener type, and the shared
 * ErrorListener default must carry kind 25.
 */
package player;

import static org.junit.Assert.*;

import analytics.MetricsCollector;
import app.template.ErrorListener;
import app.widget.ListHolder;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.metadata.Metadata;
import cues.CueBatch;
import decoder.DecoderCounts;
import io.bidmachine.media3.exoplayer.drm.CallbackDispatcher;
import io.bidmachine.media3.exoplayer.offline.ProgressiveDownloader;
import io.bidmachine.media3.extractor.mp4.Track;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import loading.LoadData;
import net.pubnative.lite.sdk.contentinfo.AdFeedbackActivity;
import net.pubnative.lite.sdk.contentinfo.AdFeedbackView;
import net.pubnative.lite.sdk.db.DBManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import seek.StreamInfo;
import transform.ItemProcessor;
import transform.TransformItem;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    @Test
    public void streamTimeGivesSampleClampedAtBothEnds() {
        // At 44100 samples per second, 500000 µs is half a second, so 22050. A negative time
        // clamps to 0. 10 s would be 441000 samples, so it clamps to 99999, one below the second
        // StreamInfo argument.
        CallbackDispatcher c = new CallbackDispatcher(new StreamInfo(44100, 100000), 0);
        assertEquals(22050, c.timeUsToTargetTime(500000));
        assertEquals(0, c.timeUsToTargetTime(-1000));
        assertEquals(99999, c.timeUsToTargetTime(10000000));
    }

    @Test
    public void invokeTellsListenerAndAddsUpMetrics() {
        List<Object> got = new ArrayList<>();
        PlayerListener l = new PlayerListener() {
            public void onMediaMetadataChanged(MetadataSnapshot m) { got.add(m); }
            public void onCues(CueBatch c) { got.add(c); }
            public void onMetadata(Metadata m) { got.add(m); }
            public void onDeviceInfoChanged(DeviceDetails d) { got.add(d); }
        };
        MetadataSnapshot snap = new MetadataSnapshot();
        CueBatch cues = new CueBatch();
        Metadata meta = new Metadata();
        DeviceDetails dev = new DeviceDetails();
        // Kinds 10 to 14 each pair with one argument type, and got must fill in the order of these
        // invoke calls.
        new CallbackDispatcher(snap, 10).invoke(l);
        new CallbackDispatcher(cues, 11).invoke(l);
        // A PlayerStateHolder wrapping snap reaches the listener as snap itself, so snap appears
        // twice in the expected list.
        new CallbackDispatcher(new PlayerStateHolder(new PlayerStateHolder.State(snap)), 12).invoke(l);
        new CallbackDispatcher(meta, 13).invoke(l);
        new CallbackDispatcher(dev, 14).invoke(l);
        assertEquals(Arrays.asList(snap, cues, snap, meta, dev), got);

        MetricsCollector m = new MetricsCollector();
        PlaybackException error = new PlaybackException("x");
        new CallbackDispatcher(error, 15).invoke(m);
        DecoderCounts counts = new DecoderCounts();
        counts.droppedBufferCount = 2;
        counts.renderedOutputBufferCount = 30;
        // Invoking this one dispatcher twice doubles its counts: 2 dropped × 2 = 4 and 30 rendered
        // × 2 = 60, as asserted below.
        CallbackDispatcher frames = new CallbackDispatcher(null, counts, 16);
        frames.invoke(m);
        frames.invoke(m);
        // The recorded ioErrorType is 4, the number passed to LoadData.
        new CallbackDispatcher(null, null, new LoadData(4), new IOException(), false).invoke(m);
        assertSame(error, m.pendingPlayerError);
        assertEquals(4, m.droppedFrames);
        assertEquals(60, m.playedFrames);
        assertEquals(4, m.ioErrorType);

        TransformItem item = new TransformItem();
        // Kinds 7 and 6 must return the very object given to apply, which assertSame checks by
        // identity.
        assertSame(item, new CallbackDispatcher(new ItemProcessor() {}, 7).apply(item));
        Track track = new Track();
        assertSame(track, new CallbackDispatcher(new io.bidmachine.media3.extractor.mp4.FragmentedMp4Extractor(), 6).apply(track));
    }

    @Test
    public void listHolderHandsListToCueListener() {
        List<Object> list = Arrays.asList("a", "b");
        List<Object> got = new ArrayList<>();
        ListHolder holder = new ListHolder(list, 4);
        // Kind 4 hands the held list to a CueListener, and kind 3 to a Player.Listener's onCues,
        // so got holds four items after both.
        holder.invoke((media.CueListener) got::addAll);
        assertEquals(list, got);
        assertSame(list, holder.provideList());
        new ListHolder(list, 3).invoke(new io.bidmachine.media3.common.Player.Listener() {
            @Override public void onCues(List<?> cues) { got.addAll(cues); }
        });
        assertEquals(4, got.size());
    }

    @Test
    public void callbacksReachTheirTargetByKind() {
        ProgressiveDownloader d = new ProgressiveDownloader();
        // The first two onProgress arguments become contentLength and bytesDownloaded; the third
        // is not checked.
        new CallbackDispatcher(d, 0).onProgress(100, 40, 10);
        assertEquals(100, d.contentLength);
        assertEquals(40, d.bytesDownloaded);

        DBManager db = new DBManager();
        db.rows.add("row");
        // Kind 21 on a DBManager empties its rows, while kinds 23 and 22 set expandFailed on the
        // activity and the view.
        new CallbackDispatcher(db, 21).onDatabaseReset();
        assertTrue(db.rows.isEmpty());
        AdFeedbackActivity a = new AdFeedbackActivity();
        AdFeedbackView v = new AdFeedbackView();
        new CallbackDispatcher(a, 23).onExpandFailed();
        new CallbackDispatcher(v, 22).onExpandFailed();
        assertTrue(a.expandFailed && v.expandFailed);

        List<Object> got = new ArrayList<>();
        // A Kotlin Function1 target receives the value given to onSuccess, so got ends up holding
        // "r".
        new CallbackDispatcher((kotlin.jvm.functions.Function1<Object, Object>) got::add, 0).onSuccess("r");
        assertEquals(Arrays.asList("r"), got);
    }

    @Test
    public void defaultErrorListenerIsKind25() {
        ErrorListener l = ErrorListener.DEFAULT_INSTANCE;
        assertEquals(25, ErrorListener.DEFAULT_INSTANCE.kind);
        // The test only checks that onError on the default instance returns without throwing.
        l.onError(new Exception("e"));
    }
}
