/*
 * Draws a row of PIN dots, filled for each digit typed and outlined for the rest, and collects the
 * digits in a buffer. Digits arrive through appendDigit, and the fourth one sends the whole entry
 * to onInputComplete on the listener. showError turns the dots red and, after a delay, asks the
 * listener to clear them; showSuccess turns them green. Typing or deleting returns the view to the
 * plain white input state.
 */
package com.obvotor.hidephoto.video.locker.customViews.passwordview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import passcode.PasscodeListener;

/**
 * The row of PIN dots above the keypad: one dot fills per digit entered. When the last dot fills
 * the listener gets the whole entry; after showError the dots turn red and the listener is asked to
 * clear them.
 */
public class PasswordView extends View {
    /** Digits in a PIN, as PinView's pinLength. */
    private static final int PIN_LENGTH = 4;
    /**
     * How long, in milliseconds, the red dots stay before clearAfterError runs.
     */
    private static final long ERROR_SHOWN_MILLIS = 600;

    private static final int STATE_INPUT = 0;
    private static final int STATE_ERROR = 1;
    private static final int STATE_SUCCESS = 2;

    private final StringBuilder input = new StringBuilder();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PasscodeListener listener;
    private int state = STATE_INPUT;

    /**
     * Posted by showError; when no listener is set, the view empties itself so the entry is still
     * cleared.
     */
    private final Runnable clearAfterError = () -> {
        if (listener != null) {
            listener.onClearRequested();
        } else {
            clearInput();
        }
    };

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setListener(PasscodeListener listener) {
        this.listener = listener;
    }

    public void appendDigit(String digit) {
        // Digits past the fourth are ignored, so onInputComplete fires each time the count reaches
        // four and not again until a digit is removed.
        if (input.length() >= PIN_LENGTH) {
            return;
        }
        // Typing while the error shows cancels the pending clear, so it can't wipe the new digits.
        removeCallbacks(clearAfterError);
        state = STATE_INPUT;
        input.append(digit);
        invalidate();
        // invalidate runs before the listener is called, so the fourth dot is already scheduled to
        // draw filled when the entry is handled.
        if (input.length() == PIN_LENGTH && listener != null) {
            listener.onInputComplete(input.toString());
        }
    }

    public void deleteLastDigit() {
        if (input.length() > 0) {
            input.deleteCharAt(input.length() - 1);
        }
        state = STATE_INPUT;
        invalidate();
    }

    public void clearInput() {
        removeCallbacks(clearAfterError);
        input.setLength(0);
        state = STATE_INPUT;
        invalidate();
    }

    public void showError() {
        state = STATE_ERROR;
        invalidate();
        removeCallbacks(clearAfterError);
        // Removing the runnable first keeps only one clear pending, so a second showError restarts
        // the 600 ms wait.
        postDelayed(clearAfterError, ERROR_SHOWN_MILLIS);
    }

    public void showSuccess() {
        state = STATE_SUCCESS;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Asks for 32dp per dot slot and 32dp of height, which is 256 by 64 px at density 2.0,
        // subject to the parent's measure spec.
        setMeasuredDimension(resolveSize((int) (PIN_LENGTH * 32 * density), widthMeasureSpec), resolveSize((int) (32 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float slot = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) PIN_LENGTH;
        // The radius is a quarter of the smaller of slot width and content height. In a 256 by 64
        // px view each slot is 64 px wide, so the radius is 16 px and each dot sits in the middle
        // of its slot.
        float radius = Math.min(slot, getHeight() - getPaddingTop() - getPaddingBottom()) / 4f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        paint.setColor(state == STATE_ERROR ? Color.RED : state == STATE_SUCCESS ? Color.rgb(0x4C, 0xAF, 0x50) : Color.WHITE);
        for (int i = 0; i < PIN_LENGTH; i++) {
            // Dots up to the typed count are filled; the rest are drawn as outlines with the 2dp
            // stroke set in the constructor.
            paint.setStyle(i < input.length() ? Paint.Style.FILL : Paint.Style.STROKE);
            canvas.drawCircle(getPaddingLeft() + slot * (i + 0.5f), centerY, radius, paint);
        }
    }
}
