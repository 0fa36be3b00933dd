// Stand-in for the material library's app bar scrolling behaviour (outside code).
package com.google.android.material.appbar;

import android.view.View;

import java.util.List;

public class AppBarLayout {
    public static class ScrollingViewBehavior {
        /** The first dependency, or null. */
        public static View s(List<View> views) {
            return views.isEmpty() ? null : views.get(0);
        }
    }
}
