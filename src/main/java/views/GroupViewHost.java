package views;

import android.view.ViewGroup;

import io.bidmachine.media3.exoplayer.drm.CallbackDispatcher;

/** The renderer host over a ViewGroup, keeping the two callbacks and the mode (0 or 1) it was made with. */
public final class GroupViewHost implements ViewHost {
    public final ViewGroup viewGroup;
    public final CallbackDispatcher first;
    public final CallbackDispatcher second;
    public final int mode;

    public GroupViewHost(ViewGroup viewGroup, CallbackDispatcher first, CallbackDispatcher second, int mode) {
        this.viewGroup = viewGroup;
        this.first = first;
        this.second = second;
        this.mode = mode;
    }
}
