/*
 * A TextView base whose subclasses take an animation listener and a progress value, matching the
 * two setters of AutoSizeTextController.
 */
package ui.autosize;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public abstract class AutoSizeTextView extends TextView {

    public AutoSizeTextView(Context context, AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
    }

    public abstract void setAnimationListener(BaseActivity animationListener);

    public abstract void setProgress(float value);
}
