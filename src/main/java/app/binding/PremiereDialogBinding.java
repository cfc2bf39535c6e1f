/*
 * Binds premiere_dialog_viewpager_fragment, a layout with an icon image and a heading label under
 * a ConstraintLayout root. inflate loads the layout and passes the root to bind. bind resolves the
 * icon, then the heading, and throws naming whichever is missing first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obvotor.hidephoto.video.locker.R;

import androidx.viewbinding.ViewBindings;

public final class PremiereDialogBinding {
    public final TextView headingText;
    public final ImageView iconImage;
    public final ConstraintLayout rootView;

    public PremiereDialogBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView) {
        this.rootView = constraintLayout;
        this.iconImage = imageView;
        this.headingText = textView;
    }

    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    /**
     * Same as getRootView, under the name FolderFragment uses.
     */
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * The only inflate variant here, so callers must pass a parent and an attach flag. The parent
     * only lends layout params unless z is true; z true with a null parent throws from addView.
     */
    public static PremiereDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.premiere_dialog_viewpager_fragment, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static PremiereDialogBinding bind(View view) {
        int i = R.id.imageView_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.textView_heading;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                // The root is cast to ConstraintLayout, so any other root type throws
                // ClassCastException.
                return new PremiereDialogBinding((ConstraintLayout) view, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
