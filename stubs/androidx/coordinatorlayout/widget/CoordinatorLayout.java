// Stand-in for the support library's CoordinatorLayout (outside code).
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class CoordinatorLayout extends ViewGroup {
    public CoordinatorLayout(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Unlike the library, no child Behavior is asked first, and each child fills the padded
        // area instead of its measured size.
        for (int i = 0; i < getChildCount(); i++) q(getLayoutDirection(), getChildAt(i));
    }

    /** Lays the child out in this layout's bounds, inside the padding. */
    public void q(int layoutDirection, View child) {
        child.layout(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
    }

    /** The views the child depends on: here its siblings. */
    public List<View> d(View child) {
        List<View> views = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) if (getChildAt(i) != child) views.add(getChildAt(i));
        return views;
    }

    public abstract static class Behavior {
        public boolean f(CoordinatorLayout parent, View child, MotionEvent ev) {
            return false;
        }

        public boolean g(CoordinatorLayout parent, View child, int layoutDirection) {
            return false;
        }

        public boolean h(CoordinatorLayout parent, View child, int widthSpec, int widthUsed, int heightSpec) {
            return false;
        }

        public boolean q(View child, MotionEvent ev) {
            return false;
        }
    }
}
