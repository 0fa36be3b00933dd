// Stand-in for the bundled media player's DownloadManager (outside code).
package io.bidmachine.media3.exoplayer.offline;

import android.util.Log;

import io.bidmachine.media3.exoplayer.scheduler.RequirementsWatcher;

public final class DownloadManager {
    public int notMetRequirements;

    // Requirements-changed callback: keeps which requirements are not met.
    public static void b(DownloadManager manager, RequirementsWatcher watcher, int notMetRequirements) {
        manager.notMetRequirements = notMetRequirements;
        Log.d("DownloadManager", "notMetRequirements=" + notMetRequirements);
    }
}
