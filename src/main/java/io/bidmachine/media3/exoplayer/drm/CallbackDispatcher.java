/*
 * Adapts one object to many callback interfaces. Each instance holds a target and a kind, and each
 * interface method casts target to the type it needs and hands the call on, mostly to a static
 * helper of that type. Only onExpandFailed, onDatabaseReset, apply and invoke read kind.
 * SuperSdk.start builds one with an AdManager and kind 0 as the SDK initialization listener.
 */
package io.bidmachine.media3.exoplayer.drm;

import android.app.Application;
import android.util.Log;
import android.view.Display;

import ads.AdManager;

import analytics.EventTimeInfo;
import analytics.MetricsCollector;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.chartboost.sdk.impl.w1_2;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.gms.tasks.OnSuccessListener;

import common.ListenerEvent;
import common.MathHelper;

import cues.CueBatch;

import decoder.DecoderCounts;

import functions.ObjectFunction;

import io.bidmachine.media3.common.util.Consumer;
import io.bidmachine.media3.datasource.cache.CacheWriter;
import io.bidmachine.media3.decoder.DecoderOutputBuffer;
import io.bidmachine.media3.exoplayer.analytics.PlayerId;
import io.bidmachine.media3.exoplayer.offline.DownloadManager;
import io.bidmachine.media3.exoplayer.offline.ProgressiveDownloader;
import io.bidmachine.media3.exoplayer.scheduler.RequirementsWatcher;
import io.bidmachine.media3.exoplayer.source.ProgressiveMediaExtractor;
import io.bidmachine.media3.exoplayer.source.ProgressiveMediaSource;
import io.bidmachine.media3.exoplayer.trackselection.ExoTrackSelection;
import io.bidmachine.media3.exoplayer.trackselection.RandomTrackSelection;
import io.bidmachine.media3.exoplayer.trackselection.TrackSelectionUtil;
import io.bidmachine.media3.exoplayer.video.VideoFrameReleaseHelper;
import io.bidmachine.media3.extractor.ExtractorsFactory;
import io.bidmachine.media3.extractor.mp4.FragmentedMp4Extractor;
import io.bidmachine.media3.extractor.mp4.Track;
import io.bidmachine.nativead.view.VideoPlayerActivity;
import io.bidmachine.utils.lazy.LazyValue;

import java.io.IOException;
import java.util.List;

import kotlin.jvm.functions.Function1;

import loading.LoadData;
import loading.LoadInfo;

import net.pubnative.lite.sdk.DeviceInfo;
import net.pubnative.lite.sdk.HyBid;
import net.pubnative.lite.sdk.TopicManager;
import net.pubnative.lite.sdk.api.RequestManager;
import net.pubnative.lite.sdk.contentinfo.AdFeedbackActivity;
import net.pubnative.lite.sdk.contentinfo.AdFeedbackView;
import net.pubnative.lite.sdk.db.DBManager;
import net.pubnative.lite.sdk.db.OnDatabaseResetListener;
import net.pubnative.lite.sdk.models.AdRequest;
import net.pubnative.lite.sdk.models.AdRequestFactory;
import net.pubnative.lite.sdk.mraid.MRAIDView;
import net.pubnative.lite.sdk.provider.TopicProvider;
import net.pubnative.lite.sdk.utils.HyBidAdvertisingId;

import player.DeviceDetails;
import player.MetadataSnapshot;
import player.PlayerListener;
import player.PlayerStateHolder;

import seek.StreamInfo;
import seek.TimestampConverter;

import transform.ItemProcessor;
import transform.TransformItem;

/**
 * target holds the target for the selected callback. Each method casts it to the type it needs, so
 * pairing a target with the wrong kind throws ClassCastException.
 */
public final class CallbackDispatcher implements Consumer, RequirementsWatcher.Listener, CacheWriter.ProgressListener, ProgressiveMediaExtractor.Factory, TrackSelectionUtil.AdaptiveTrackSelectionFactory, VideoFrameReleaseHelper.DisplayHelper.Listener, ObjectFunction, DecoderOutputBuffer.Owner, LazyValue, ListenerEvent, OnSuccessListener, HyBidAdvertisingId.Listener, OnDatabaseResetListener, TopicProvider.Callback, AdRequestFactory.Callback, MRAIDView.OnExpandCreativeFailListener, TimestampConverter, AppLovinSdk.SdkInitializationListener {
    // Selects which of the implemented callbacks this instance serves.
    public final int kind;
    /**
     * target is set once. Its required type depends on which interface method fires and, for the
     * four kind-switched methods, on kind too.
     */
    public final Object target;

    /**
     * Nothing ties target's type to kind, so a mismatch shows up only when a callback fires.
     */
    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The event time is not stored.
     */
    public CallbackDispatcher(EventTimeInfo eventTime, Object target, int kind) {
        // Apart from dropping eventTime, this behaves exactly like the two-argument constructor.
        this.kind = kind;
        this.target = target;
    }

    // Load-error callback: only the load data is kept.
    public CallbackDispatcher(EventTimeInfo eventTime, LoadInfo loadInfo, LoadData loadData, IOException error, boolean wasCanceled) {
        // Kind 17 reaches the default branch of invoke, which reads dataType from this LoadData.
        this.kind = 17;
        // loadInfo, error and wasCanceled are not kept, so invoke can record only the load's data
        // type.
        this.target = loadData;
    }

    @Override
    public void onRequirementsStateChanged(RequirementsWatcher requirementsWatcher, int notMetRequirements) {
        // A target that is not a DownloadManager throws ClassCastException here, when the watcher
        // reports, not at construction.
        DownloadManager.b((DownloadManager) this.target, requirementsWatcher, notMetRequirements);
    }

    @Override
    public void accept(Object obj) {
        // Here target is the exception and obj the dispatcher; obj must be a
        // DrmSessionEventListener.EventDispatcher.
        g_2.a((Exception) this.target, (DrmSessionEventListener.EventDispatcher) obj);
    }

    @Override
    public void onProgress(long requestLength, long bytesCached, long newBytesCached) {
        // The three byte counts pass through unchanged together with the ProgressiveDownloader
        // target.
        ProgressiveDownloader.a((ProgressiveDownloader) this.target, requestLength, bytesCached, newBytesCached);
    }

    @Override
    public void onSuccess(Object obj) {
        // target must be a Kotlin Function1; the success value is passed along as received,
        // whatever its type.
        w1_2.a((Function1) this.target, obj);
    }

    @Override
    public void onRequestCreated(AdRequest adRequest) {
        // The newly created request is handed on together with the RequestManager target.
        RequestManager.a((RequestManager) this.target, adRequest);
    }

    @Override
    public void onExpandFailed() {
        // Kind 23 expects an AdFeedbackActivity. Any other kind treats target as an
        // AdFeedbackView.
        switch (this.kind) {
            case 23:
                AdFeedbackActivity.a((AdFeedbackActivity) this.target);
                return;
            default:
                // Every kind other than 23, including 0, lands here, so a target that is not an
                // AdFeedbackView throws ClassCastException.
                AdFeedbackView.a((AdFeedbackView) this.target);
                return;
        }
    }

    @Override
    public long timeUsToTargetTime(long timeUs) {
        // Past either end the clamp holds. With totalSamples 1000 at 44100 Hz, 1000000 us gives
        // 44100, returned as 999. A negative time gives 0. With totalSamples 0 the range is [0,
        // -1] and the result is 0.
        StreamInfo streamInfo = (StreamInfo) this.target;
        // Maps microseconds to a sample index. For example, 500000 us at 44100 Hz gives 22050.
        // Multiplying before dividing keeps sub-second precision, so the product must fit in a
        // long. The result is clamped to [0, totalSamples - 1].
        return MathHelper.clamp((streamInfo.sampleRate * timeUs) / 1000000, 0L, streamInfo.totalSamples - 1);
    }

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
        // In SuperSdk.start this target is the newly built AdManager.
        AdManager adManager = (AdManager) this.target;
        // Logs only in debug mode.
        if (adManager.debug) {
            // The country code comes from the configuration that the SDK passes in.
            Log.d("AdUtils", "初始化Ads完成 --- " + appLovinSdkConfiguration.getCountryCode());
        }
        // These are set before createRewarded is called, so that call runs with them already in
        // place.
        adManager.rewardedSupported = true;
        adManager.sdkConfiguration = appLovinSdkConfiguration;
        adManager.createRewarded();
    }

    @Override
    public void onResult(List list) {
        // The topic list passes through unchanged together with the TopicManager target.
        TopicManager.a((TopicManager) this.target, list);
    }

    @Override
    public void onHyBidAdvertisingIdFinish(String advertisingId, Boolean limitAdTracking) {
        // limitAdTracking is a boxed Boolean and is passed on as given, null included.
        DeviceInfo.a((DeviceInfo) this.target, advertisingId, limitAdTracking);
    }

    @Override
    public void onDatabaseReset() {
        // Kind 20 expects an Application. Any other kind treats target as a DBManager and clears
        // its table.
        switch (this.kind) {
            case 20:
                HyBid.c((Application) this.target);
                return;
            default:
                ((DBManager) this.target).nukeTable();
                return;
        }
    }

    @Override
    public void onDefaultDisplayChanged(Display display) {
        // The new Display is passed together with the VideoFrameReleaseHelper target.
        VideoFrameReleaseHelper.a((VideoFrameReleaseHelper) this.target, display);
    }

    /**
     * buffer is cast to the concrete type that the target's releaseOutputBuffer takes, so any
     * other DecoderOutputBuffer subtype throws ClassCastException.
     */
    @Override
    public void releaseOutputBuffer(DecoderOutputBuffer buffer) {
        ((io.bidmachine.media3.extractor.text.cea.i) this.target).releaseOutputBuffer((io.bidmachine.media3.extractor.text.cea.h) buffer);
    }

    @Override
    public ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        // The factory target and playerId go to ProgressiveMediaSource.Factory's static helper,
        // and its extractor is returned.
        return ProgressiveMediaSource.Factory.a((ExtractorsFactory) this.target, playerId);
    }

    @Override
    public Object apply(Object obj) {
        // Kind 6 lets the extractor modify the track. Any other kind returns the item itself.
        switch (this.kind) {
            case 6:
                // For kind 6, obj must be a Track.
                return ((FragmentedMp4Extractor) this.target).modifyTrack((Track) obj);
            default:
                // Any other kind casts obj to TransformItem. The getClass call throws
                // NullPointerException when target is null; otherwise the item comes back
                // unchanged.
                TransformItem item = (TransformItem) obj;
                ((ItemProcessor) this.target).getClass();
                return item;
        }
    }

    @Override
    public void invoke(Object obj) {
        // Kinds 10 to 16 notify a PlayerListener or fill in a MetricsCollector. Any other kind
        // treats target as LoadData.
        switch (this.kind) {
            // Kinds 10, 11, 13 and 14 pass target straight to one listener method, and obj must be
            // a PlayerListener.
            case 10:
                ((PlayerListener) obj).onMediaMetadataChanged((MetadataSnapshot) this.target);
                return;
            case 11:
                ((PlayerListener) obj).onCues((CueBatch) this.target);
                return;
            // Kind 12 reads mediaMetadata from the holder's current state on every call, so each
            // listener sees whatever the state holds at that moment.
            case 12:
                ((PlayerListener) obj).onMediaMetadataChanged(((PlayerStateHolder) this.target).state.mediaMetadata);
                return;
            case 13:
                ((PlayerListener) obj).onMetadata((Metadata) this.target);
                return;
            case 14:
                ((PlayerListener) obj).onDeviceInfoChanged((DeviceDetails) this.target);
                return;
            // Each call overwrites any pending error set before.
            case 15:
                ((MetricsCollector) obj).pendingPlayerError = (PlaybackException) this.target;
                return;
            case 16:
                MetricsCollector collector = (MetricsCollector) obj;
                // For example, totals of 10 dropped and 500 played, plus counts of 2 and 60,
                // become 12 and 560.
                DecoderCounts counts = (DecoderCounts) this.target;
                // Frame counts add to the running totals rather than replacing them.
                collector.droppedFrames += counts.droppedBufferCount;
                collector.playedFrames += counts.renderedOutputBufferCount;
                return;
            default:
                // Kind 17 from the load-error constructor, and any other unlisted kind, lands
                // here; dataType replaces the previous ioErrorType.
                MetricsCollector errorCollector = (MetricsCollector) obj;
                errorCollector.ioErrorType = ((LoadData) this.target).dataType;
                return;
        }
    }

    @Override
    public Object get() {
        // target must be a VideoPlayerActivity. Each get calls the helper again, and this class
        // caches nothing.
        return VideoPlayerActivity.a((VideoPlayerActivity) this.target);
    }

    @Override
    public ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        // The definition goes together with the RandomTrackSelection.Factory target to that
        // class's static helper, and its selection is returned.
        return RandomTrackSelection.Factory.a((RandomTrackSelection.Factory) this.target, definition);
    }
}
