/*
 * Draws a circular progress ring: a grey full circle as the track, a blue arc running clockwise
 * from twelve o'clock for the percentage, and a line of text centred inside. setDefText and
 * setPercentage store their value and ask for a redraw. onDraw works out the ring rectangle again
 * from the current size and padding on every draw.
 */
package com.obvotor.hidephoto.video.locker.cyrelin.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise from the top to the given percentage, with a line of text (such as
 * "used/total") in its middle.
 */
public class ProgressWheel extends View {
    private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();
    private String defText = "";
    private int percentage;

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        rimPaint.setStyle(Paint.Style.STROKE);
        rimPaint.setStrokeWidth(10 * density);
        rimPaint.setColor(Color.rgb(0xDD, 0xDD, 0xDD));
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeWidth(10 * density);
        barPaint.setStrokeCap(Paint.Cap.ROUND);
        barPaint.setColor(Color.rgb(0x3F, 0x51, 0xB5));
        textPaint.setTextAlign(Paint.Align.CENTER);
        // The text size uses scaledDensity, so it follows the user's font scale, unlike the stroke
        // widths, which are in dp.
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setColor(Color.DKGRAY);
    }

    public void setDefText(String text) {
        // A null text is stored as an empty string, so onDraw always has a string to draw.
        defText = text == null ? "" : text;
        invalidate();
    }

    /** Fills the ring to percentage, kept within 0..100. */
    public void setPercentage(int percentage) {
        // Values out of range are clamped, so -5 draws no arc and 150 draws the full ring.
        this.percentage = Math.max(0, Math.min(100, percentage));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for a 120dp square by default, which the parent's measure spec may override.
        int size = (int) (120 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is centred on its path, so the ring is inset by half the stroke width to stay
        // inside the content area. The smaller content side sets the diameter, so a view that
        // isn't square draws a centred circle.
        float inset = rimPaint.getStrokeWidth() / 2f;
        float diameter = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom()) - 2 * inset;
        // Nothing is drawn when padding leaves no room for the ring.
        if (diameter <= 0) {
            return;
        }
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        ring.set(cx - diameter / 2f, cy - diameter / 2f, cx + diameter / 2f, cy + diameter / 2f);
        canvas.drawArc(ring, 0, 360, false, rimPaint);
        // Angle 0 is at three o'clock, so -90 starts the arc at the top; 25 percent sweeps 90
        // degrees, ending at three o'clock.
        canvas.drawArc(ring, -90, 360f * percentage / 100f, false, barPaint);
        // Moving the baseline by minus half of (descent + ascent) puts the middle of the text's
        // height on cy, because ascent is negative.
        canvas.drawText(defText, cx, cy - (textPaint.descent() + textPaint.ascent()) / 2f, textPaint);
    }
}
