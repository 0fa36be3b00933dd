// Stand-in for the bundled media player's VideoFrameReleaseHelper (outside code).
package io.bidmachine.media3.exoplayer.video;

import android.view.Display;

public final class VideoFrameReleaseHelper {
    public Display display;

    // Display-change callback: keeps the new default display.
    public static void a(VideoFrameReleaseHelper helper, Display display) {
        helper.display = display;
    }

    public interface DisplayHelper {
        interface Listener {
            void onDefaultDisplayChanged(Display display);
        }
    }
}
