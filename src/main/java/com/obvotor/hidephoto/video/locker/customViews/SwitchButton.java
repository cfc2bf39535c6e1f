/*
 * A custom-drawn two-state switch. Every state change goes through the private setChecked(boolean,
 * boolean), which ignores changes to the same value, redraws and notifies the listener.
 * performClick is the only path that reports fromUser as true. onMeasure gives a default size, and
 * onDraw paints a pill-shaped track with the thumb at one end.
 */
package com.obvotor.hidephoto.video.locker.customViews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

/**
 * An on/off switch drawn as a rounded track with a round thumb. A tap toggles it; the listener
 * hears every change, with fromUser telling a tap from a setChecked call.
 */
public class SwitchButton extends View implements Checkable {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked, boolean fromUser);
    }

    private static final int CHECKED_COLOR = Color.rgb(0x4C, 0xAF, 0x50);
    private static final int UNCHECKED_COLOR = Color.rgb(0xCC, 0xCC, 0xCC);

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private boolean checked;
    private OnCheckedChangeListener onCheckedChangeListener;

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        // Reads android:checked straight from the XML attributes; this initial value reaches no
        // listener, since none can be set yet.
        checked = attrs != null && attrs.getAttributeBooleanValue("http://schemas.android.com/apk/res/android", "checked", false);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        setChecked(checked, false);
    }

    @Override
    public void toggle() {
        // toggle counts as a programmatic change, so fromUser is false.
        setChecked(!checked, false);
    }

    @Override
    public boolean performClick() {
        // The state flips before super.performClick, so a click listener already sees the new
        // value.
        setChecked(!checked, true);
        return super.performClick();
    }

    private void setChecked(boolean checked, boolean fromUser) {
        // There is no redraw or callback when the value is unchanged, so setChecked(true) on a
        // checked switch is silent.
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        invalidate();
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, checked, fromUser);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // The default size is 52×30 dp, for example 104×60 px at density 2; resolveSize lets an
        // exact or smaller size from the parent win.
        setMeasuredDimension(resolveSize((int) (52 * density), widthMeasureSpec), resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Padding larger than the view leaves nothing to draw.
        if (width <= 0 || height <= 0) {
            return;
        }
        // A corner radius of half the height makes the ends of the track fully round.
        float radius = height / 2f;
        track.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + width, getPaddingTop() + height);
        paint.setColor(checked ? CHECKED_COLOR : UNCHECKED_COLOR);
        canvas.drawRoundRect(track, radius, radius, paint);
        // The thumb's centre sits one radius in from the track's end. With width 104, height 60
        // and no padding, the radius is 30, so the thumb sits at x 74 when checked and x 30 when
        // not, drawn with radius 24.
        float thumbX = checked ? track.right - radius : track.left + radius;
        paint.setColor(Color.WHITE);
        canvas.drawCircle(thumbX, track.centerY(), radius * 0.8f, paint);
    }
}
