// Stand-in for the bundled media player's DownloadHelper (outside code).
package io.bidmachine.media3.exoplayer.offline;

import android.util.Log;

public final class DownloadHelper {
    public static int invalidations;

    // Track-selections-invalidated callback.
    public static void d() {
        invalidations++;
        Log.d("DownloadHelper", "track selections invalidated");
    }
}
