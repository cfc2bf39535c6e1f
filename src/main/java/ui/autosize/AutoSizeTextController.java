/*
 * Shared base for drawing a TextView's text one character at a time under an animation progress
 * value. init binds the controller to an AutoSizeTextView, sets up two paints, and waits for the
 * first global layout to capture the view's size and line offset. setText moves the current text
 * into oldText and measures again. Subclasses draw in drawText from the per-character widths,
 * progress and lineOffset. init must come first, since every other method uses textView and the
 * paints.
 */
package ui.autosize;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;

import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.List;

public abstract class AutoSizeTextController {

    public TextPaint textPaint;
    public TextPaint oldTextPaint;

    public CharSequence text;
    public CharSequence oldText;

    public AutoSizeTextView textView;

    public int viewWidth;
    public int viewHeight;

    public List<Float> charWidths = new ArrayList<>();
    public List<Float> oldCharWidths = new ArrayList<>();

    public float textSize;
    public float progress;
    public float lineOffset = 0;


    public void setText(CharSequence text) {
        textView.setText(text);
        // The outgoing text becomes oldText before the new text is stored, so measureCharacters
        // sees both. For example, going from abc to abcd gives three old widths and four new ones.
        oldText = this.text;
        this.text = text;

        measureCharacters();
        onTextSet(text);
        onOldTextSet(text);
    }

    public void init(AutoSizeTextView view, AttributeSet set, int defStyleAttr) {
        this.textView = view;
        this.oldText = "";
        this.text = view.getText();
        this.progress = 1f;
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        oldTextPaint = new TextPaint(textPaint);

        // Size and line position are unknown until the view is laid out, so they are captured in a
        // listener that removes itself on its first call and then calls onAutoSizeDone.
        this.textView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                textSize = textView.getTextSize();
                viewWidth = textView.getWidth();
                viewHeight = textView.getHeight();

                lineOffset = 0;
                // getLayout can return null before the text is laid out; any exception leaves
                // lineOffset at 0.
                try {
                    // the first line starts on the left or on the right, depending on the layout direction
                    int direction = ViewCompat.getLayoutDirection(textView);
                    lineOffset = (direction == 0) ?
                            textView.getLayout().getLineLeft(0) :
                            textView.getLayout().getLineRight(0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                onAutoSizeDone();
            }
        });
        measureCharacters();
    }

    public void onDraw(Canvas canvas) {
        drawText(canvas);
    }

    public final void measureCharacters() {
        this.textSize = textView.getTextSize();
        textPaint.setTextSize(textSize);
        textPaint.setColor(textView.getCurrentTextColor());
        textPaint.setTypeface(textView.getTypeface());
        charWidths.clear();

        // Each char is measured alone, so kerning between neighbouring characters is not part of
        // these widths.
        for (int i = 0; i < text.length(); i++) {
            charWidths.add(textPaint.measureText(String.valueOf(text.charAt(i))));
        }

        oldTextPaint.setTextSize(textSize);
        oldTextPaint.setColor(textView.getCurrentTextColor());
        oldTextPaint.setTypeface(textView.getTypeface());
        oldCharWidths.clear();

        for (int i = 0; i < oldText.length(); i++) {
            oldCharWidths.add(oldTextPaint.measureText(String.valueOf(oldText.charAt(i))));
        }
    }

    public void setAnimationListener(BaseActivity animationListener) {
    }

    public void setProgress(float value) {
        // Progress starts at 1 in init. invalidate triggers onDraw, so every new value redraws the
        // frame.
        progress = value;
        textView.invalidate();
    }

    public abstract void onTextSet(CharSequence text);

    public abstract void onOldTextSet(CharSequence text);

    public abstract void onAutoSizeDone();

    public abstract void drawText(Canvas canvas);
}
