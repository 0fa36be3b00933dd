/*
 * Gathers many single-method factory and callback interfaces into one class whose instances differ
 * only by the int code given at construction. Each method forwards straight to a static helper in
 * another class. Methods whose interface has several possible targets switch on code to pick the
 * helper, and codes with no case fall to that switch's default branch. Methods without a switch
 * ignore code entirely, so every instance serves them the same way. Because code is final, an
 * instance's choice never changes after it is built.
 */
package io.bidmachine.media3.exoplayer.drm;

import android.net.Uri;
import android.os.Bundle;

import functions.ObjectFunction;

import io.bidmachine.media3.common.Bundleable;
import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.common.util.Consumer;
import io.bidmachine.media3.common.util.TimestampAdjuster;
import io.bidmachine.media3.exoplayer.Renderer;
import io.bidmachine.media3.exoplayer.analytics.PlayerId;
import io.bidmachine.media3.exoplayer.hls.HlsExtractorFactory;
import io.bidmachine.media3.exoplayer.hls.HlsMediaChunkExtractor;
import io.bidmachine.media3.exoplayer.hls.MediaParserHlsMediaChunkExtractor;
import io.bidmachine.media3.exoplayer.mediacodec.MediaCodecInfo;
import io.bidmachine.media3.exoplayer.mediacodec.MediaCodecUtil;
import io.bidmachine.media3.exoplayer.offline.DownloadHelper;
import io.bidmachine.media3.exoplayer.source.MediaParserExtractorAdapter;
import io.bidmachine.media3.exoplayer.source.ProgressiveMediaExtractor;
import io.bidmachine.media3.exoplayer.source.SampleQueue;
import io.bidmachine.media3.exoplayer.source.TrackGroupArray;
import io.bidmachine.media3.exoplayer.source.W_2;
import io.bidmachine.media3.exoplayer.source.chunk.BundledChunkExtractor;
import io.bidmachine.media3.exoplayer.source.chunk.ChunkExtractor;
import io.bidmachine.media3.exoplayer.source.chunk.MediaParserChunkExtractor;
import io.bidmachine.media3.exoplayer.source.f0_2;
import io.bidmachine.media3.exoplayer.trackselection.DefaultTrackSelector;
import io.bidmachine.media3.exoplayer.trackselection.TrackSelector;
import io.bidmachine.media3.extractor.DefaultExtractorsFactory;
import io.bidmachine.media3.extractor.Extractor;
import io.bidmachine.media3.extractor.ExtractorInput;
import io.bidmachine.media3.extractor.ExtractorsFactory;
import io.bidmachine.media3.extractor.TrackOutput;
import io.bidmachine.media3.extractor.flv.FlvExtractor;
import io.bidmachine.media3.extractor.metadata.id3.Id3Decoder;
import io.bidmachine.media3.extractor.mkv.MatroskaExtractor;
import io.bidmachine.media3.extractor.mp3.Mp3Extractor;
import io.bidmachine.media3.extractor.mp4.FragmentedMp4Extractor;
import io.bidmachine.media3.extractor.mp4.Mp4Extractor;
import io.bidmachine.media3.extractor.mp4.Track;
import io.bidmachine.media3.extractor.ogg.OggExtractor;
import io.bidmachine.media3.extractor.ts.Ac3Extractor;
import io.bidmachine.media3.extractor.ts.Ac4Extractor;
import io.bidmachine.media3.extractor.ts.AdtsExtractor;

import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Map;

/**
 * Implementing every interface on one type lets a single code-tagged object be passed wherever any
 * of them is expected, so a caller must build it with the code that matches the method it will
 * invoke.
 */
public final class FactoryDispatcher
        implements Consumer, DrmSessionManager.DrmSessionReference, HlsExtractorFactory, io.bidmachine.media3.exoplayer.mediacodec.t_2, TrackSelector.InvalidationListener, ProgressiveMediaExtractor.Factory, Bundleable.Creator,
        ChunkExtractor.Factory, DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, ExtractorsFactory, Id3Decoder.FramePredicate, ObjectFunction {
    // Selects which of the implemented callbacks this instance serves.
    public final int code;

    /**
     * Any int is accepted without checking, so a code that no switch names still builds, and each
     * switching method then takes its default branch; for example, code 99 makes accept call
     * f0_2.a and createExtractors return AdtsExtractor.a().
     */
    public FactoryDispatcher(int type) {
        this.code = type;
    }

    @Override
    public void release() {
        // Ignores code, so every instance makes the same static call.
        t_2.a();
    }

    @Override
    public HlsMediaChunkExtractor createExtractor(Uri uri, Format format, List list, TimestampAdjuster timestampAdjuster, Map map, ExtractorInput extractorInput, PlayerId playerId) {
        // All seven arguments pass through unchanged, and code plays no part in which HLS chunk
        // extractor is built.
        return MediaParserHlsMediaChunkExtractor.a(uri, format, list, timestampAdjuster, map, extractorInput, playerId);
    }

    @Override
    public void accept(Object obj) {
        // Codes 0, 1 and 2 treat the argument as a DrmSessionEventListener.EventDispatcher and
        // fire the matching key event; any other object type there throws ClassCastException at
        // the cast.
        switch (this.code) {
            case 0:
                ((DrmSessionEventListener.EventDispatcher) obj).drmKeysRestored();
                return;
            case 1:
                ((DrmSessionEventListener.EventDispatcher) obj).drmKeysRemoved();
                return;
            case 2:
                ((DrmSessionEventListener.EventDispatcher) obj).drmKeysLoaded();
                return;
            // Code 9 expects a W_2 instance and hands it to SampleQueue.a.
            case 9:
                SampleQueue.a((W_2) obj);
                return;
            // Every other code, including 3 through 8, passes the object on without a cast.
            default:
                f0_2.a(obj);
                return;
        }
    }

    @Override
    public void onTrackSelectionsInvalidated() {
        DownloadHelper.d();
    }

    @Override
    public void onRendererCapabilitiesChanged(Renderer renderer) {
        io.bidmachine.media3.exoplayer.trackselection.k.a(this, renderer);
    }

    @Override
    public Extractor[] createExtractors() {
        // Codes 18 through 28 each pick one extractor set, while 22, 25 and any code outside that
        // range share AdtsExtractor.a(), so code 5, for instance, also yields that set.
        switch (this.code) {
            case 18:
                return io.bidmachine.media3.extractor.g_2.b();
            case 19:
                return FlvExtractor.a();
            case 20:
                return MatroskaExtractor.a();
            case 21:
                return Mp3Extractor.a();
            case 22:
            case 25:
            default:
                return AdtsExtractor.a();
            case 23:
                return FragmentedMp4Extractor.a();
            case 24:
                return Mp4Extractor.a();
            case 26:
                return OggExtractor.a();
            case 27:
                return Ac3Extractor.a();
            case 28:
                return Ac4Extractor.a();
        }
    }

    @Override
    public boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        // The version and the four frame-ID values go straight to Mp3Extractor.b, and the result
        // does not depend on code.
        return Mp3Extractor.b(majorVersion, id0, id1, id2, id3);
    }

    @Override
    public ChunkExtractor createProgressiveMediaExtractor(int primaryTrackType, Format format, boolean enableEventMessageTrack, List closedCaptionFormats, TrackOutput trackOutput, PlayerId playerId) {
        // Code 12 builds a BundledChunkExtractor, and any other code, such as 13, gets a
        // MediaParserChunkExtractor from the same six arguments.
        switch (this.code) {
            case 12:
                return BundledChunkExtractor.a(primaryTrackType, format, enableEventMessageTrack, closedCaptionFormats, trackOutput, playerId);
            default:
                return MediaParserChunkExtractor.a(primaryTrackType, format, enableEventMessageTrack, closedCaptionFormats, trackOutput, playerId);
        }
    }

    @Override
    public ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        // Creates a new adapter on each call for the given player, whatever code is.
        return new MediaParserExtractorAdapter(playerId);
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        // The switch has only one empty case, so every code reaches the same return, which passes
        // this instance along with the URI and map.
        switch (this.code) {
            case 12:
                break;
        }
        return io.bidmachine.media3.extractor.g_2.a(this, uri, map);
    }

    @Override
    public Bundleable fromBundle_2(Bundle bundle) {
        // Code 11 restores a TrackGroupArray and code 14 a DefaultTrackSelector.Parameters, and
        // every other code reads the bundle as a SelectionOverride.
        switch (this.code) {
            case 11:
                return TrackGroupArray.a(bundle);
            case 14:
                return DefaultTrackSelector.Parameters.a(bundle);
            default:
                return DefaultTrackSelector.SelectionOverride.a(bundle);
        }
    }

    @Override
    public Constructor getConstructor() {
        // Code 16 takes DefaultExtractorsFactory.b(), and all other codes take a().
        switch (this.code) {
            case 16:
                return DefaultExtractorsFactory.b();
            default:
                return DefaultExtractorsFactory.a();
        }
    }

    @Override
    public Object apply(Object obj) {
        // The argument is cast to Track before delegating, so an object of any other type throws
        // ClassCastException.
        return Mp4Extractor.b((Track) obj);
    }

    @Override
    public int getScore(Object obj) {
        // Code 5 scores the MediaCodecInfo with MediaCodecUtil.c and every other code uses
        // MediaCodecUtil.a, with both paths casting the argument first.
        switch (this.code) {
            case 5:
                return MediaCodecUtil.c((MediaCodecInfo) obj);
            default:
                return MediaCodecUtil.a((MediaCodecInfo) obj);
        }
    }
}
