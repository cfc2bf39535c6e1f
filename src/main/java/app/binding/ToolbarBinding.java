/*
 * Binds a toolbar layout's back image, counter text and title text under a ConstraintLayout root,
 * exposing each view under two field names. Only bind is offered, so callers pass in a toolbar
 * tree that already exists rather than inflating one here.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obvotor.hidephoto.video.locker.R;
import androidx.viewbinding.ViewBindings;

public final class ToolbarBinding {
    public final ImageView imageViewBack;
    public final TextView textviewCounter;
    public final TextView textviewToolbarTitle;
    /**
     * Top of the toolbar tree; with no getRoot method, this field is the only way to reach it from
     * the binding.
     */
    public final ConstraintLayout root;

    // The same views under the names IntruderSelfiePreviewActivity uses.
    public final ImageView backButton;
    public final TextView textViewCount;
    public final TextView titleText;

    /**
     * Each view is stored twice, once per naming, so both fields in a pair always refer to the
     * same object.
     */
    public ToolbarBinding(ConstraintLayout rootView, ImageView imageViewBack,
            TextView textviewCounter, TextView textviewToolbarTitle) {
        this.root = rootView;
        this.imageViewBack = imageViewBack;
        this.textviewCounter = textviewCounter;
        this.textviewToolbarTitle = textviewToolbarTitle;
        this.backButton = imageViewBack;
        this.textViewCount = textviewCounter;
        this.titleText = textviewToolbarTitle;
    }

    /**
     * Checks imageView_back, textview_counter and textview_toolbar_title in that order and names
     * the first absent one in the NullPointerException; a root that is not a ConstraintLayout
     * raises ClassCastException only after all three were found.
     */
    public static ToolbarBinding bind(View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.imageView_back;
            ImageView imageViewBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageViewBack == null) {
                break missingId;
            }

            id = R.id.textview_counter;
            TextView textviewCounter = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textviewCounter == null) {
                break missingId;
            }

            id = R.id.textview_toolbar_title;
            TextView textviewToolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textviewToolbarTitle == null) {
                break missingId;
            }

            return new ToolbarBinding((ConstraintLayout) rootView, imageViewBack, textviewCounter,
                    textviewToolbarTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
