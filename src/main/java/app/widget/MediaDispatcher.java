/*
 * Packs many small factory, callback and filter roles into one class, and each switching method
 * picks its behaviour from the kind passed to the constructor. One instance can act as an
 * extractor factory, a Bundle deserializer for formats, ad state and captions, a Firebase
 * component factory, an ID3 frame predicate and a list or entry filter. Every switch has a default
 * branch, so a kind matched in one method falls to the default in every other method. The final
 * kind is the only state, so calls share nothing else.
 */
package app.widget;

import collect.ArrayReadOnlyList;
import collect.ReadOnlyList;

import tracks.FormatGroup;
import tracks.FormatGroupArray;
import tracks.PendingRelease;

import adstate.AdGroup;
import bundling.BundleLists;
import bundling.ValueSource;
import captions.Caption;
import components.InstanceFactory;
import executors.SharedExecutor;
import filters.EntryFilter;
import filters.ListFilter;
import media.BundleCreator;
import media.BundleValue;
import media.MediaFormat;
import playback.ReleaseCallback;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Layout;
import android.view.ViewGroup;

import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;

import io.bidmachine.media3.common.Bundleable;
import io.bidmachine.media3.common.text.Cue;
import io.bidmachine.media3.common.text.CueGroup;
import io.bidmachine.media3.extractor.Extractor;
import io.bidmachine.media3.extractor.ExtractorsFactory;
import io.bidmachine.media3.extractor.amr.AmrExtractor;
import io.bidmachine.media3.extractor.flac.FlacExtractor;
import io.bidmachine.media3.extractor.metadata.id3.Id3Decoder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

import views.GroupViewHost;
import views.ViewHost;

public final class MediaDispatcher implements Bundleable.Creator, ReleaseCallback, ExtractorsFactory, ValueSource, BundleCreator, InstanceFactory, Id3Decoder.FramePredicate, EntryFilter, ListFilter {
    // selects which variant of each method this instance runs
    public final int kind;

    public MediaDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Both branches return true, so validation never rejects; the default branch also casts the
     * argument to String before returning.
     */
    @Override
    public boolean validate(Object obj) {
        switch (this.kind) {
            case 27:
                return true;
            default:
                String value = (String) obj;
                return true;
        }
    }

    /**
     * The argument must be a PendingRelease, or the cast throws ClassCastException before anything
     * is released.
     */
    @Override
    public void accept(Object obj) {
        ((PendingRelease) obj).resource.release();
    }

    /**
     * Returns a text fact about the app or device for the chosen kind, giving an empty string when
     * the value is missing or unavailable on this Android version.
     */
    public String getRuntimeInfo(Context context) {
        switch (this.kind) {
            case 5:
                // Only a null ApplicationInfo yields an empty result here.
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
            case 6:
                ApplicationInfo appInfo = context.getApplicationInfo();
                // ApplicationInfo.minSdkVersion exists only from API 24, so older devices get an
                // empty string even when app info is present.
                return (appInfo == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.N) ? "" : String.valueOf(appInfo.minSdkVersion);
            case 7:
                int sdkInt = Build.VERSION.SDK_INT;
                // Checks run in order and the first match wins: television, then watch, then
                // automotive on API 23 or later, then embedded on API 26 or later, else empty. A
                // device reporting both television and watch returns "tv"; an automotive device on
                // API 22 skips the auto check, cannot match embedded below API 26, and returns "".
                return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEVISION) ? "tv" : context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_WATCH) ? "watch" : (sdkInt < Build.VERSION_CODES.M || !context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_AUTOMOTIVE)) ? (sdkInt < Build.VERSION_CODES.O || !context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_EMBEDDED)) ? "" : "embedded" : "auto";
            default:
                // getInstallerPackageName returns null when no installer is recorded, which yields
                // an empty string instead of calling FirebaseCommonRegistrar.a.
                String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                return installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
        }
    }

    /**
     * Both branches build a GroupViewHost from the same arguments and differ only in the last one,
     * 0 for kind 0 and 1 for any other kind.
     */
    public ViewHost createRenderer(ViewGroup viewGroup, io.bidmachine.media3.exoplayer.drm.CallbackDispatcher drmInitData, io.bidmachine.media3.exoplayer.drm.CallbackDispatcher uri) {
        switch (this.kind) {
            case 0:
                return new GroupViewHost(viewGroup, drmInitData, uri, 0);
            default:
                return new GroupViewHost(viewGroup, drmInitData, uri, 1);
        }
    }

    /**
     * Kind 9 returns the AMR extractor set; every other kind returns the FLAC one.
     */
    @Override
    public Extractor[] createExtractors() {
        switch (this.kind) {
            case 9:
                return AmrExtractor.a();
            default:
                return FlacExtractor.a();
        }
    }

    /**
     * True only for kind 17.
     */
    public boolean isFlagSet() {
        switch (this.kind) {
            case 17:
                return true;
            default:
                return false;
        }
    }

    /**
     * Kind 4 rejects every frame; other kinds pass the version and the four id values to
     * Id3Decoder.a.
     */
    @Override
    public boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        switch (this.kind) {
            case 4:
                return false;
            default:
                return Id3Decoder.a(majorVersion, id0, id1, id2, id3);
        }
    }

    /**
     * Kind 2 rebuilds a Cue from the bundle; any other kind rebuilds a CueGroup.
     */
    @Override
    public Bundleable fromBundle_2(Bundle bundle) {
        switch (this.kind) {
            case 2:
                return Cue.a(bundle);
            default:
                return CueGroup.a(bundle);
        }
    }

    /**
     * Accepts every list regardless of kind or contents.
     */
    @Override
    public boolean isValid(List list) {
        return true;
    }

    /**
     * Kinds 19 to 21 fetch the executors held by ExecutorsRegistrar.a, c and b, and kind 22
     * returns the SharedExecutor instance. Kinds 24 and 25 and the default hand the container to
     * TransportRegistrar, so kind 23, having no case, reaches TransportRegistrar.a.
     */
    @Override
    public Object createComponent(com.google.firebase.messaging.q_2 container) {
        switch (this.kind) {
            case 19:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 20:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 21:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            case 22:
                return SharedExecutor.INSTANCE;
            case 24:
                return TransportRegistrar.c(container);
            case 25:
                return TransportRegistrar.b(container);
            default:
                return TransportRegistrar.a(container);
        }
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        // Delegates to g_2.a, passing this instance together with the uri and map.
        return io.bidmachine.media3.extractor.g_2.a(this, uri, map);
    }

    /**
     * Rebuilds one bundled value chosen by kind: 12 a FormatGroup, 13 a FormatGroupArray, 14 an
     * AdPlaybackState, 15 an AdGroup, any other a Caption. Absent keys fall back to defaults.
     */
    @Override
    public BundleValue fromBundle(Bundle bundle) {
        ReadOnlyList formats;
        // Only the caption branch reads this flag; it starts true and is cleared further down when
        // the window color or its set marker is missing.
        boolean windowColorSet = true;
        switch (this.kind) {
            case 12:
                ArrayList formatBundles = bundle.getParcelableArrayList(FormatGroup.KEY_FORMATS);
                // A missing format list yields a group with no formats rather than a null array.
                if (formatBundles == null) {
                    formats = ArrayReadOnlyList.EMPTY;
                } else {
                    formats = BundleLists.fromBundleList(MediaFormat.CREATOR, formatBundles);
                }
                // A missing id falls back to the default passed to getString.
                return new FormatGroup(bundle.getString(FormatGroup.KEY_ID, ""), (MediaFormat[]) formats.toArray(new MediaFormat[0]));
            case 13:
                ArrayList groupBundles = bundle.getParcelableArrayList(FormatGroupArray.KEY_GROUPS);
                // Without a groups list the no-argument constructor is used; otherwise each bundle
                // is converted through FormatGroup.CREATOR in list order.
                return groupBundles == null ? new FormatGroupArray() : new FormatGroupArray((FormatGroup[]) BundleLists.fromBundleList(FormatGroup.CREATOR, groupBundles).toArray(new FormatGroup[0]));
            case 14:
                AdGroup[] adGroups = new AdGroup[0];
                ArrayList adGroupBundles = bundle.getParcelableArrayList(AdPlaybackState.k);
                // Ad groups stay an empty array when the key is absent; otherwise each entry is
                // decoded by AdGroup.CREATOR into the same index, keeping list order.
                if (adGroupBundles != null) {
                    adGroups = new AdGroup[adGroupBundles.size()];
                    for (int index = 0; index < adGroupBundles.size(); index++) {
                        adGroups[index] = (AdGroup) AdGroup.CREATOR.fromBundle((Bundle) adGroupBundles.get(index));
                    }
                }
                // The two absent longs default to 0 and -9223372036854775807L and the absent int
                // to 0; the first constructor argument is always null here.
                return new AdPlaybackState(null, adGroups, bundle.getLong(AdPlaybackState.l, 0L), bundle.getLong(AdPlaybackState.m, -9223372036854775807L), bundle.getInt(AdPlaybackState.n, 0));
            case 15:
                // Bundle getters return 0 or false for absent primitive keys, so time, both
                // counts, the resume offset and the inserted flag never fail on a missing key.
                long timeUs = bundle.getLong(AdGroup.KEY_TIME_US);
                int count = bundle.getInt(AdGroup.KEY_COUNT);
                int originalCount = bundle.getInt(AdGroup.KEY_ORIGINAL_COUNT);
                ArrayList uriList = bundle.getParcelableArrayList(AdGroup.KEY_URIS);
                int[] intArray = bundle.getIntArray(AdGroup.KEY_STATES);
                long[] longArray = bundle.getLongArray(AdGroup.KEY_DURATIONS_US);
                long resumeOffsetUs = bundle.getLong(AdGroup.KEY_RESUME_OFFSET_US);
                boolean serverSideInserted = bundle.getBoolean(AdGroup.KEY_SERVER_SIDE_INSERTED);
                // Absent state, uri and duration arrays become empty arrays, so the constructor
                // never receives null for them; a bundle holding only time and count yields
                // int[0], Uri[0] and long[0].
                if (intArray == null) {
                    intArray = new int[0];
                }
                if (uriList == null) {
                    return new AdGroup(timeUs, count, originalCount, intArray, new Uri[0], longArray == null ? new long[0] : longArray, resumeOffsetUs, serverSideInserted);
                }
                return new AdGroup(timeUs, count, originalCount, intArray, (Uri[]) uriList.toArray(new Uri[0]), longArray == null ? new long[0] : longArray, resumeOffsetUs, serverSideInserted);
            default:
                CharSequence charSequence = bundle.getCharSequence(Caption.KEY_TEXT);
                Layout.Alignment textAlignment = (Layout.Alignment) bundle.getSerializable(Caption.KEY_TEXT_ALIGNMENT);
                Layout.Alignment multiRowAlignment = (Layout.Alignment) bundle.getSerializable(Caption.KEY_MULTI_ROW_ALIGNMENT);
                Bitmap bitmap = (Bitmap) bundle.getParcelable(Caption.KEY_BITMAP);
                String lineKey = Caption.KEY_LINE;
                // -Float.MAX_VALUE and Integer.MIN_VALUE are the values used whenever an optional
                // key is absent.
                float line = -Float.MAX_VALUE;
                int lineType = Integer.MIN_VALUE;
                // Line and line type are read only as a pair: if KEY_LINE exists but KEY_LINE_TYPE
                // does not, both keep their absent values.
                if (bundle.containsKey(lineKey)) {
                    String lineTypeKey = Caption.KEY_LINE_TYPE;
                    if (bundle.containsKey(lineTypeKey)) {
                        line = bundle.getFloat(lineKey);
                        lineType = bundle.getInt(lineTypeKey);
                    }
                }
                String lineAnchorKey = Caption.KEY_LINE_ANCHOR;
                // Each single optional field from here on is read only when its key exists, so a
                // stored zero is told apart from the getter's zero default.
                int lineAnchor = bundle.containsKey(lineAnchorKey) ? bundle.getInt(lineAnchorKey) : Integer.MIN_VALUE;
                String positionKey = Caption.KEY_POSITION;
                float position = bundle.containsKey(positionKey) ? bundle.getFloat(positionKey) : -Float.MAX_VALUE;
                String positionAnchorKey = Caption.KEY_POSITION_ANCHOR;
                int positionAnchor = bundle.containsKey(positionAnchorKey) ? bundle.getInt(positionAnchorKey) : Integer.MIN_VALUE;
                String textSizeKey = Caption.KEY_TEXT_SIZE;
                float textSize = -Float.MAX_VALUE;
                int textSizeType = Integer.MIN_VALUE;
                // Like line, textSize and textSizeType are taken together or not at all.
                if (bundle.containsKey(textSizeKey)) {
                    String textSizeTypeKey = Caption.KEY_TEXT_SIZE_TYPE;
                    if (bundle.containsKey(textSizeTypeKey)) {
                        textSize = bundle.getFloat(textSizeKey);
                        textSizeType = bundle.getInt(textSizeTypeKey);
                    }
                }
                String sizeKey = Caption.KEY_SIZE;
                float size = bundle.containsKey(sizeKey) ? bundle.getFloat(sizeKey) : -Float.MAX_VALUE;
                String bitmapHeightKey = Caption.KEY_BITMAP_HEIGHT;
                float bitmapHeight = bundle.containsKey(bitmapHeightKey) ? bundle.getFloat(bitmapHeightKey) : -Float.MAX_VALUE;
                String windowColorKey = Caption.KEY_WINDOW_COLOR;
                int windowColor;
                // windowColorSet ends true only if the color key exists and KEY_WINDOW_COLOR_SET
                // is true. An absent color falls back to black.
                if (bundle.containsKey(windowColorKey)) {
                    windowColor = bundle.getInt(windowColorKey);
                } else {
                    windowColorSet = false;
                    windowColor = Color.BLACK;
                }
                // With a color key holding 5 but no set marker, windowColor is 5 and
                // windowColorSet false; with no color key the result is black and false whatever
                // the marker says.
                if (!bundle.getBoolean(Caption.KEY_WINDOW_COLOR_SET, false)) {
                    windowColorSet = false;
                }
                String verticalTypeKey = Caption.KEY_VERTICAL_TYPE;
                int verticalType = bundle.containsKey(verticalTypeKey) ? bundle.getInt(verticalTypeKey) : Integer.MIN_VALUE;
                String shearDegreesKey = Caption.KEY_SHEAR_DEGREES;
                // Shear degrees default to 0.0f, unlike the other absent floats, which use
                // -Float.MAX_VALUE.
                return new Caption(charSequence, textAlignment, multiRowAlignment, bitmap, line, lineType, lineAnchor, position, positionAnchor, textSizeType, textSize, size, bitmapHeight, windowColorSet, windowColor, verticalType, bundle.containsKey(shearDegreesKey) ? bundle.getFloat(shearDegreesKey) : 0.0f);
        }
    }
}
