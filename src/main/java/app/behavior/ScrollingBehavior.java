/*
 * Offset behavior whose h inspects the child's layout height and, for MATCH_PARENT or
 * WRAP_CONTENT, passes parent.d(child) to ScrollingViewBehavior.s. layoutChild makes that same
 * call for every child, then lets parent.q lay the child out. That layout runs inside
 * OffsetBehavior.g before the offsets are captured.
 */
package app.behavior;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ScrollingBehavior extends OffsetBehavior {

  public int topOffset;

  @Override
  public final boolean h(
      CoordinatorLayout parent,
      View child,
      int parentWidthMeasureSpec,
      int widthUsed,
      int parentHeightMeasureSpec) {
    final int childLpHeight = child.getLayoutParams().height;
    // A fixed pixel height skips the call.
    if (childLpHeight == ViewGroup.LayoutParams.MATCH_PARENT || childLpHeight == ViewGroup.LayoutParams.WRAP_CONTENT) {
      AppBarLayout.ScrollingViewBehavior.s(parent.d(child));
    }

    // Returns false whatever the height.
    return false;
  }

  @Override
  public final void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
    AppBarLayout.ScrollingViewBehavior.s(parent.d(child));
    parent.q(layoutDirection, child);
  }

  public ScrollingBehavior() {
  }

  public ScrollingBehavior(int i) {
    super(i);
  }
}
