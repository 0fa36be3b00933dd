// Stand-in for the ad SDK's VideoPlayerActivity (outside code).
package io.bidmachine.nativead.view;

public final class VideoPlayerActivity {
    public Object value;

    // Gives the value the activity supplies lazily.
    public static Object a(VideoPlayerActivity activity) {
        return activity.value;
    }
}
