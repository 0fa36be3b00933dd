package views;

import android.view.ViewGroup;

import io.bidmachine.media3.exoplayer.drm.c_2;

/** The renderer host over a ViewGroup, keeping the two callbacks and the mode (0 or 1) it was made with. */
public final class GroupViewHost implements ViewHost {
    public final ViewGroup viewGroup;
    public final c_2 first;
    public final c_2 second;
    public final int mode;

    public GroupViewHost(ViewGroup viewGroup, c_2 first, c_2 second, int mode) {
        this.viewGroup = viewGroup;
        this.first = first;
        this.second = second;
        this.mode = mode;
    }
}
