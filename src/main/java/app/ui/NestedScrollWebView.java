/*
 * A WebView that takes part in nested scrolling as a child, passing each vertical drag to its
 * nested scrolling parent before and after the WebView scrolls itself. Every NestedScrollingChild
 * method delegates to a NestedScrollingChildHelper. onTouchEvent keeps lastMotionY, the last raw y
 * of the finger, and nestedOffsetY, the total shift the parent has reported during the gesture. It
 * applies that shift to a copy of each event, so the WebView sees positions that agree with the
 * view as it moves.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.core.view.MotionEventCompat;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;

public abstract class NestedScrollWebView extends WebView implements NestedScrollingChild {
    public int lastMotionY;
    public int nestedOffsetY;
    /**
     * Two-element (x, y) arrays reused across events to receive values written by the helper.
     */
    public final int[] scrollConsumed;
    public final int[] scrollOffset;
    public NestedScrollingChildHelper scrollingHelper;

    public NestedScrollWebView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.scrollOffset = new int[2];
        this.scrollConsumed = new int[2];
        this.scrollingHelper = new NestedScrollingChildHelper(this);
        // Turned on at construction, so touches start nested scrolls without further setup.
        setNestedScrollingEnabled(true);
    }

    @Override // androidx.core.view.NestedScrollingChild
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return this.scrollingHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override // androidx.core.view.NestedScrollingChild
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return this.scrollingHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override // androidx.core.view.NestedScrollingChild
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return this.scrollingHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override // androidx.core.view.NestedScrollingChild
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return this.scrollingHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override // androidx.core.view.NestedScrollingChild
    public boolean hasNestedScrollingParent() {
        return this.scrollingHelper.hasNestedScrollingParent();
    }

    @Override // androidx.core.view.NestedScrollingChild
    public boolean isNestedScrollingEnabled() {
        return this.scrollingHelper.isNestedScrollingEnabled();
    }

    @Override // android.view.View
    public boolean onTouchEvent(MotionEvent motionEvent) {
        MotionEvent offsetEvent = MotionEvent.obtain(motionEvent);
        int actionMasked = MotionEventCompat.getActionMasked(offsetEvent);
        // Action 0 is ACTION_DOWN, which starts a gesture, so the accumulated shift is reset and
        // each gesture starts unshifted.
        if (actionMasked == 0) {
            this.nestedOffsetY = 0;
        }
        // y is read before the shift is applied, so lastMotionY follows raw positions.
        int y = (int) offsetEvent.getY();
        offsetEvent.offsetLocation(0.0f, this.nestedOffsetY);
        if (actionMasked == 0) {
            boolean handled = super.onTouchEvent(offsetEvent);
            this.lastMotionY = y;
            // 2 is the vertical scroll axis, so only vertical nested scrolling is requested.
            startNestedScroll(2);
            return handled;
        }
        // 1 is ACTION_UP, 2 is ACTION_MOVE and 3 is ACTION_CANCEL; up and cancel fall through to
        // end the nested scroll, while other actions such as extra pointers return false.
        if (actionMasked != 1) {
            if (actionMasked == 2) {
                // This is positive when the finger moves up: lastMotionY 500 and y 480 give 20.
                int deltaY = this.lastMotionY - y;
                // The parent gets the first chance at the move. If it takes part, deltaY shrinks
                // by the y written into scrollOffset, and the event, lastMotionY and nestedOffsetY
                // move by the y written into scrollConsumed.
                if (dispatchNestedPreScroll(0, deltaY, this.scrollOffset, this.scrollConsumed)) {
                    deltaY -= this.scrollOffset[1];
                    this.lastMotionY = y - this.scrollConsumed[1];
                    offsetEvent.offsetLocation(0.0f, -this.scrollConsumed[1]);
                    this.nestedOffsetY += this.scrollConsumed[1];
                }
                boolean handled = super.onTouchEvent(offsetEvent);
                int[] consumed = this.scrollConsumed;
                // After the WebView has scrolled, deltaY is reported to the parent as the
                // unconsumed distance. Any y the parent writes back shifts the event and the
                // tracked positions again.
                if (dispatchNestedScroll(0, consumed[1], 0, deltaY, consumed)) {
                    offsetEvent.offsetLocation(0.0f, this.scrollConsumed[1]);
                    this.nestedOffsetY += this.scrollConsumed[1];
                    this.lastMotionY -= this.scrollConsumed[1];
                }
                return handled;
            }
            if (actionMasked != 3) {
                return false;
            }
        }
        // Up and cancel still reach the WebView so it sees the end of the gesture, and only then
        // does the nested scroll stop.
        boolean handled = super.onTouchEvent(offsetEvent);
        stopNestedScroll();
        return handled;
    }

    @Override // androidx.core.view.NestedScrollingChild
    public void setNestedScrollingEnabled(boolean enabled) {
        this.scrollingHelper.setNestedScrollingEnabled(enabled);
    }

    @Override // androidx.core.view.NestedScrollingChild
    public boolean startNestedScroll(int axes) {
        return this.scrollingHelper.startNestedScroll(axes);
    }

    @Override // androidx.core.view.NestedScrollingChild
    public void stopNestedScroll() {
        this.scrollingHelper.stopNestedScroll();
    }
}
