/*
 * Passes each touch to the host's h and returns false, leaving the event unconsumed for the view.
 */
package com.google.android.gms.internal.ads;

import android.view.MotionEvent;
import android.view.View;

public final class ll1 implements View.OnTouchListener {
   public final rl1 q;

   public ll1(rl1 host) {
      this.q = host;
   }

   @Override
   public final boolean onTouch(View v, MotionEvent event) {
      this.q.h(v, event);
      return false;
   }
}
