/*
 * Forwards touches that land outside a dialog's content area to the dialog as outside events, so
 * the dialog can react to taps beyond its visible content. The content bounds come from the
 * android.R.id.content view, shifted by the left and top insets given at construction.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class OutsideTouchListener implements View.OnTouchListener {
   public final Dialog dialog;
   public final int insetLeft;
   public final int insetTop;
   public final int touchSlop;

   public OutsideTouchListener(Dialog dialog, Rect insets) {
      this.dialog = dialog;
      this.insetLeft = insets.left;
      this.insetTop = insets.top;
      this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
   }

   @Override
   public boolean onTouch(View view, MotionEvent event) {
      View content = view.findViewById(android.R.id.content);
      // For example, with insetLeft 16 and content at left 0 and width 300, the test rectangle
      // spans x 16 to 316.
      int left = this.insetLeft + content.getLeft();
      int right = content.getWidth() + left;
      int top = this.insetTop + content.getTop();
      int height = content.getHeight();
      float leftEdge = (float)left;
      float topEdge = (float)top;
      // Touches inside the content area are not handled here
      if ((new RectF(leftEdge, topEdge, (float)right, (float)(top + height))).contains(event.getX(), event.getY())) {
         return false;
      } else {
         MotionEvent outsideEvent = MotionEvent.obtain(event);
         // Action 1 is ACTION_UP, so a lifted finger is reported as ACTION_OUTSIDE while other
         // actions keep their own.
         if (event.getAction() == 1) {
            outsideEvent.setAction(MotionEvent.ACTION_OUTSIDE);
         }

         // Below API 28 the copy becomes a down event placed just beyond the touch slop
         if (Build.VERSION.SDK_INT < 28) {
            outsideEvent.setAction(MotionEvent.ACTION_DOWN);
            int slop = this.touchSlop;
            // With a slop of 8 the event is placed at (-9, -9), outside the window by more than
            // the slop.
            outsideEvent.setLocation((float)(-slop - 1), (float)(-slop - 1));
         }

         view.performClick();
         // The dialog's own handling decides the return value.
         return this.dialog.onTouchEvent(outsideEvent);
      }
   }
}
