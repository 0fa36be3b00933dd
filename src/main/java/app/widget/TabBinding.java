package app.widget;

import android.view.View;

/** A tab's view and the div shown in it. */
public final class TabBinding {
    public final View view;
    public final Object div;

    public TabBinding(View view, Object div) {
        this.view = view;
        this.div = div;
    }
}
