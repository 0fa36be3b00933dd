/*
 * Tracks a single-pointer vertical drag for a CoordinatorLayout child. f sees touch events before
 * the child and returns true once a move while isDragging passes the touch slop. q handles the
 * events that follow: it moves to the remaining pointer when one lifts, and on up or cancel it
 * clears the drag state and recycles the VelocityTracker. Both methods share activePointerId,
 * lastTouchY, isDragging and velocityTracker, and both feed events to the tracker when it is
 * present.
 */
package app.behavior;

import util.MathUtils;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.Objects;

public abstract class DragBehavior extends OffsetBehavior {

  /**
   * Id of the pointer whose Y is followed; set to INVALID_POINTER_ID on down, up and cancel, and
   * replaced by the remaining pointer on pointer-up.
   */
  public int activePointerId;

  public boolean isDragging;

  /**
   * Y in whole pixels of the last accepted position, which f measures slop against.
   */
  public int lastTouchY;

  /**
   * Starts at -1 to mean not yet read, so f can fill it once from the parent's context.
   */
  public int touchSlop = -1;

  /**
   * Fed every event when non-null; q recycles it and nulls it on up or cancel.
   */
  public VelocityTracker velocityTracker;

  @Override
  public final boolean f(
      CoordinatorLayout parent,
      View child,
      MotionEvent ev) {
    if (touchSlop < 0) {
      touchSlop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();
    }

    if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && isDragging) {
      if (activePointerId == MotionEvent.INVALID_POINTER_ID) {
        return false;
      }

      final int pointerIndex = ev.findPointerIndex(activePointerId);
      // findPointerIndex gives -1 once the tracked pointer is no longer in the event.
      if (pointerIndex == -1) {
        return false;
      }

      final int y = (int) ev.getY(pointerIndex);
      final int yDiff = Math.abs(y - lastTouchY);
      // With slop 8 and lastTouchY 100, y 109 gives a difference of 9, so lastTouchY becomes 109
      // and true is returned; y 108 gives 8, which does not pass.
      if (yDiff > touchSlop) {
        lastTouchY = y;
        return true;
      }
    }

    if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
      activePointerId = MotionEvent.INVALID_POINTER_ID;
      Objects.requireNonNull(child);
      throw null;
    }

    if (velocityTracker != null) {
      velocityTracker.addMovement(ev);
    }
    return false;
  }

  @Override
  public final boolean q(
      View child,
      MotionEvent ev) {
    switch (ev.getActionMasked()) {
      case MotionEvent.ACTION_MOVE: {
        final int pointerIndex = ev.findPointerIndex(activePointerId);
        if (pointerIndex == -1) {
          return false;
        }
        lastTouchY = (int) ev.getY(pointerIndex);
        MathUtils.checkView(child);
        throw null;
      }
      case MotionEvent.ACTION_POINTER_UP: {
        // Takes whichever of the first two pointers did not lift: if index 0 went up it uses 1,
        // otherwise 0.
        final int index = ev.getActionIndex() == 0 ? 1 : 0;
        activePointerId = ev.getPointerId(index);
        // Adding 0.5 before the int cast rounds a non-negative Y to the nearest pixel.
        lastTouchY = (int) (ev.getY(index) + 0.5f);
        break;
      }
      case MotionEvent.ACTION_UP:
        if (velocityTracker != null) {
          velocityTracker.addMovement(ev);
          velocityTracker.computeCurrentVelocity(1000);
          MathUtils.checkView(child);
          throw null;
        }
        // fall through
      case MotionEvent.ACTION_CANCEL: {
        // Reached both on cancel and on up when there is no tracker.
        isDragging = false;
        activePointerId = MotionEvent.INVALID_POINTER_ID;
        if (velocityTracker != null) {
          velocityTracker.recycle();
          velocityTracker = null;
        }
      }
    }

    if (velocityTracker != null) {
      velocityTracker.addMovement(ev);
    }

    // The event counts as handled only while a drag is in progress.
    return isDragging;
  }

  public DragBehavior() {
  }

  public DragBehavior(int i) {
    super(i);
  }
}
