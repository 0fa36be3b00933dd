/*
 * Robolectric tests for three coordinator-layout behaviours. Each behaviour runs as an anonymous
 * subclass against one child inside a laid-out parent. Internal fields are set directly to reach a
 * given state before the call under test. The instance initializer builds the same view tree for
 * every test method, because JUnit makes a fresh test instance for each method.
 */
package app.behavior;

import static android.view.MotionEvent.*;
import static org.junit.Assert.*;

import android.view.*;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class BehaviorTest {
    private final CoordinatorLayout parent = new CoordinatorLayout(RuntimeEnvironment.getApplication());
    private final View child = new View(parent.getContext());

    {
        // Width -1 is MATCH_PARENT, so the child spans the parent's 100 pixels and is 50 tall. The
        // parent is then laid out at 100 by 200 so later offsets and heights have real bounds.
        parent.addView(child, new ViewGroup.LayoutParams(-1, 50));
        parent.layout(0, 0, 100, 200);
    }

    @Test
    public void pendingOffsetAppliesOnce() {
        OffsetBehavior b = new OffsetBehavior() {};
        b.pendingOffset = 30;
        assertTrue(b.g(parent, child, 0));
        assertEquals(30, child.getTop());
        assertEquals(0, b.pendingOffset);
        // The first call cleared the pending value, so a second call is expected to leave the top
        // at 30 rather than move it by another 30.
        b.g(parent, child, 0);
        assertEquals(30, child.getTop());
        b.pendingOffset = 0;
        b.g(parent, child, 0);
        // Setting the pending value to 0 is expected not to reset the helper, which keeps the 30
        // already applied.
        assertEquals(30, b.offsetHelper.offsetTop);
    }

    @Test
    public void moveInterceptedOnlyPastSlop() {
        DragBehavior b = new DragBehavior() {};
        b.touchSlop = 8;
        b.isDragging = true;
        b.lastTouchY = 100;
        // With slop 8 and a last Y of 100, a move to 108 is a distance of exactly 8 and is not
        // intercepted, while 109 exceeds the slop. After 109 the stored Y follows to 109.
        assertFalse(b.f(parent, child, obtain(0, 0, ACTION_MOVE, 0, 108, 0)));
        assertTrue(b.f(parent, child, obtain(0, 0, ACTION_MOVE, 0, 109, 0)));
        assertEquals(109, b.lastTouchY);
    }

    @Test
    public void pointerUpAndCancel() {
        DragBehavior b = new DragBehavior() {};
        b.isDragging = true;
        PointerProperties[] props = {new PointerProperties(), new PointerProperties()};
        props[1].id = 7;
        PointerCoords[] coords = {new PointerCoords(), new PointerCoords()};
        coords[1].y = 12.6f;
        // ACTION_POINTER_UP with no index bits lifts the pointer at index 0, so the remaining
        // pointer at index 1, with id 7, is expected to become the active one.
        assertTrue(b.q(child, obtain(0, 0, ACTION_POINTER_UP, 2, props, coords, 0, 0, 1, 1, 0, 0, 0, 0)));
        assertEquals(7, b.activePointerId);
        // Its Y of 12.6 is expected as 13, so the stored Y is rounded, not truncated.
        assertEquals(13, b.lastTouchY);
        assertFalse(b.q(child, obtain(0, 0, ACTION_CANCEL, 0, 0, 0)));
        // Cancel is expected to return false and drop the active pointer to -1.
        assertEquals(-1, b.activePointerId);
    }

    @Test
    public void scrollingLaysOut() {
        ScrollingBehavior b = new ScrollingBehavior() {};
        assertFalse(b.h(parent, child, 0, 0, 0));
        // The child is first shrunk to 1 by 1, so the expected height of 200, the parent's full
        // height, can only come from layoutChild.
        child.layout(0, 0, 1, 1);
        b.layoutChild(parent, child, 0);
        assertEquals(200, child.getHeight());
    }
}
