package offset;

import android.view.View;

/** Keeps a view at an offset from where layout put it. */
public class ViewOffsetHelper {
    public final View view;
    public int layoutTop;
    public int layoutLeft;
    public int offsetTop;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    /** Moves the view by the difference between the wanted and the current offset. */
    public void updateOffsets() {
        view.offsetTopAndBottom(offsetTop - (view.getTop() - layoutTop));
        view.offsetLeftAndRight(layoutLeft - view.getLeft());
    }
}
