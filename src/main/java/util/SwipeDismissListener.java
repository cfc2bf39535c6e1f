/*
 * Handles the whole gesture itself. Down records the start position and time, move drags and fades
 * the view once past the touch slop, up chooses between dismiss, slide back or a click, and cancel
 * slides back. Every handled event returns true, so the view gets no other touch handling during
 * the gesture, and a touch that never passes the slop is passed on as performClick.
 */
package util;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Lets a view be swiped sideways; it follows the finger, and a release past a third of its width
 * (or a fast fling) runs the dismiss action, otherwise it slides back.
 */
public class SwipeDismissListener implements View.OnTouchListener {
    private final int touchSlop;
    private final int minFlingVelocity;
    private Runnable onDismiss;
    private float downX;
    private long downTime;
    private boolean swiping;

    public SwipeDismissListener(Context context) {
        ViewConfiguration config = ViewConfiguration.get(context);
        // Both thresholds come scaled to the screen density, so the gesture feels the same across
        // devices.
        touchSlop = config.getScaledTouchSlop();
        minFlingVelocity = config.getScaledMinimumFlingVelocity();
    }

    public void setOnDismiss(Runnable onDismiss) {
        this.onDismiss = onDismiss;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downTime = event.getEventTime();
                swiping = false;
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getRawX() - downX;
                if (!swiping && Math.abs(dx) > touchSlop) {
                    swiping = true;
                }
                if (swiping) {
                    view.setTranslationX(dx);
                    // Alpha falls linearly with distance: dragged half the width, the view is at
                    // alpha 0.5. The max(1, ...) avoids dividing by zero while the view still has
                    // width 0.
                    view.setAlpha(Math.max(0f, 1f - Math.abs(dx) / Math.max(1, view.getWidth())));
                }
                return true;
            }
            case MotionEvent.ACTION_UP: {
                float dx = event.getRawX() - downX;
                // At least 1 ms, so an instant release cannot divide by zero.
                long duration = Math.max(1, event.getEventTime() - downTime);
                float velocity = Math.abs(dx) * 1000f / duration;
                // Example: a 300 px wide view needs a drag of more than 100 px, or a speed above
                // eight times the minimum fling speed in px per second. A 60 px drag in 20 ms
                // gives 3000 px/s.
                boolean dismiss = swiping && (Math.abs(dx) > view.getWidth() / 3f || velocity > minFlingVelocity * 8);
                if (dismiss) {
                    // Slides the view off toward the side it was swiped to and runs the dismiss
                    // action only when that animation ends.
                    view.animate().translationX(Math.signum(dx) * view.getWidth()).alpha(0f)
                            .withEndAction(this::dismiss);
                } else {
                    view.animate().translationX(0f).alpha(1f);
                    if (!swiping) {
                        view.performClick();
                    }
                }
                swiping = false;
                return true;
            }
            case MotionEvent.ACTION_CANCEL:
                view.animate().translationX(0f).alpha(1f);
                swiping = false;
                return true;
            default:
                return false;
        }
    }

    private void dismiss() {
        if (onDismiss != null) {
            onDismiss.run();
        }
    }
}
