// Replacement for HTextView's FadeTextView (com.hanks:htextview-fade is not served): a TextView
// whose animateText shows the new text with each character fading in at its own moment.
package com.hanks.htextview.fade;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Random;

public class FadeTextView extends TextView {
    /**
     * Unlike HTextView's FadeTextView, whose fade duration can be set from the layout, this one
     * always runs for 2000 ms and reads no attributes of its own from the layout.
     */
    private static final long DURATION_MS = 2000;
    private ValueAnimator animator;

    public FadeTextView(Context context) {
        super(context);
    }

    public FadeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FadeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void animateText(final CharSequence text) {
        if (animator != null) {
            animator.cancel();
        }
        final int length = text.length();
        // Each character starts fading at a random point of the first half and takes half the run.
        final float[] starts = new float[length];
        Random random = new Random();
        for (int i = 0; i < length; i++) {
            starts[i] = random.nextFloat() * 0.5f;
        }
        final int color = getCurrentTextColor();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION_MS);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float progress = (Float) animation.getAnimatedValue();
                SpannableString spannable = new SpannableString(text);
                for (int i = 0; i < length; i++) {
                    float alpha = Math.max(0f, Math.min(1f, (progress - starts[i]) * 2f));
                    int argb = (Math.round(alpha * (color >>> 24)) << 24) | (color & 0x00FFFFFF);
                    spannable.setSpan(new ForegroundColorSpan(argb), i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                setText(spannable);
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.end();
        }
        super.onDetachedFromWindow();
    }
}
