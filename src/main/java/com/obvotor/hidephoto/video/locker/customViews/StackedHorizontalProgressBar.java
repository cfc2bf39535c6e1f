/*
 * Keeps its own copies of max and progress, so progress is capped at max and secondary progress is
 * drawn stacked on top of the primary progress rather than from zero.
 */
package com.obvotor.hidephoto.video.locker.customViews;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class StackedHorizontalProgressBar extends ProgressBar {

    public Paint paint;

    public int progress;

    public int max;

    public StackedHorizontalProgressBar(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
        init();
    }

    public final void init() {
        this.paint = new Paint();
        this.paint.setColor(Color.BLACK);  //black color
        this.progress = 0;
        this.max = 100;
    }

    @Override
    public synchronized void setMax(int max) {
        this.max = max;
        super.setMax(max);
    }

    @Override
    public synchronized void setProgress(int progress) {
        this.progress = progress > this.max ? this.max : progress;
        super.setProgress(this.progress);
    }

    @Override
    public synchronized void setSecondaryProgress(int secondaryProgress) {
        // The secondary value is an amount added after the primary one. With max 100 and progress
        // 70, a request of 50 is cut to 30, so the bar's secondary progress reaches exactly 100.
        if (this.progress + secondaryProgress > this.max) secondaryProgress = this.max - this.progress;
        super.setSecondaryProgress(this.progress + secondaryProgress);

    }
}
