// Stand-in for an AdMob SDK internal class (play-services-ads is not in the build):
// a view host that ll1 hands each touch to.
package com.google.android.gms.internal.ads;

import android.view.MotionEvent;
import android.view.View;

public interface rl1 {
    void h(View view, MotionEvent event);
}
