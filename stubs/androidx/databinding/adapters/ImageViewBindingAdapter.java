// Replacement for androidx.databinding.adapters.ImageViewBindingAdapter of databinding-adapters
// (served only by Google's repository): what a binding calls to set an ImageView's android:src.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageViewBindingAdapter {
    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
