package app.core;

import android.os.Build;

/** Platform facts. */
public final class MediaUtil {
    /** The SDK level the app runs on. */
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    /** Name of a track type, e.g. 2 is "video". */
    public static String getTrackTypeString(int trackType) {
        switch (trackType) {
            case 0: return "default";
            case 1: return "audio";
            case 2: return "video";
            case 3: return "text";
            case 4: return "image";
            default: return "?";
        }
    }
}
