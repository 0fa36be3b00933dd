package pager;

import android.view.View;

/** Holds the tabs' pager view. */
public final class PagerController {
    public final View pager;

    public PagerController(View pager) {
        this.pager = pager;
    }
}
