/*
 * Lays the child out, then keeps a ViewOffsetHelper over it, created on first layout, that records
 * the child's laid-out top and left and reapplies its offsets. An offset stored in pendingOffset
 * before layout is pushed into the helper at the next g call and then cleared.
 */
package app.behavior;

import offset.ViewOffsetHelper;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class OffsetBehavior extends CoordinatorLayout.Behavior {

  public ViewOffsetHelper offsetHelper;

  /**
   * Zero means nothing is queued, so a queued offset of exactly 0 cannot be told apart from none.
   */
  public int pendingOffset = 0;

  @Override
  public boolean g(
      CoordinatorLayout parent,
      View child,
      int layoutDirection) {
    // Layout must run first so getTop and getLeft below read the new position.
    layoutChild(parent, child, layoutDirection);
    if (offsetHelper == null) {
      offsetHelper = new ViewOffsetHelper(child);
    }

    offsetHelper.layoutTop = offsetHelper.view.getTop();
    offsetHelper.layoutLeft = offsetHelper.view.getLeft();
    offsetHelper.updateOffsets();
    // With pendingOffset 40 and offsetTop 0, offsetTop becomes 40 and updateOffsets runs again;
    // resetting to 0 makes the queued value apply only once.
    if (pendingOffset != 0) {
      if (offsetHelper.offsetTop != pendingOffset) {
        offsetHelper.offsetTop = pendingOffset;
        offsetHelper.updateOffsets();
      }
      pendingOffset = 0;
    }

    return true;
  }

  /**
   * Subclasses override this hook; ScrollingBehavior does.
   */
  public void layoutChild(
      CoordinatorLayout parent,
      View child,
      int layoutDirection) {
    parent.q(layoutDirection, child);
  }

  public OffsetBehavior() {
  }

  public OffsetBehavior(int i) {
  }
}
