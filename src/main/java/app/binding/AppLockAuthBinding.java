/*
 * Holds typed references to the views of the app-lock authentication screen so callers avoid
 * repeated lookups. A caller either inflates the layout through an inflate method, which ends in
 * bind, or calls bind on a root that is already inflated. bind looks up each child by ID and fails
 * fast if any is absent. The root is reached through getRootView or getRoot. The PIN and pattern
 * inputs, the disguise panel, the icons and the labels are public final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.obvotor.hidephoto.video.locker.R;
import com.obvotor.hidephoto.video.locker.customViews.lockviews.PatternView;
import com.obvotor.hidephoto.video.locker.customViews.lockviews.PinView;

import androidx.viewbinding.ViewBindings;

public final class AppLockAuthBinding {
    public final ImageView appIcon;
    public final TextView appNameText;
    public final Guideline bottomPinGuideline;
    public final ImageView biometricIcon;
    public final ImageView closeIcon;
    public final ConstraintLayout disguisePanel;
    public final PatternView patternView;
    public final PinView pinView;
    public final ConstraintLayout rootView;
    public final Guideline topPinGuideline;
    public final TextView titleText;

    /**
     * Parameters come in the order bind passes them, not the order the fields are declared: the
     * bottom guideline comes before the top one, the first TextView is the title and the second is
     * the app name. Swapping two arguments of the same type would still compile but would bind the
     * wrong views.
     */
    public AppLockAuthBinding(ConstraintLayout constraintLayout, Guideline guideline, Guideline guideline2, ImageView imageView, ImageView imageView2, ImageView imageView3, ConstraintLayout constraintLayout2, PatternView patternView2, PinView pinView2, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.bottomPinGuideline = guideline;
        this.topPinGuideline = guideline2;
        this.appIcon = imageView;
        this.biometricIcon = imageView2;
        this.closeIcon = imageView3;
        this.disguisePanel = constraintLayout2;
        this.patternView = patternView2;
        this.pinView = pinView2;
        this.titleText = textView;
        this.appNameText = textView2;
    }

    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    /**
     * Same as getRootView, under the name AppLockAuthenticationActivity uses.
     */
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static AppLockAuthBinding inflate(LayoutInflater layoutInflater) {
        // Passes a null parent and false, so the view gets no parent layout params and is not
        // attached anywhere.
        return inflate(layoutInflater, null, false);
    }

    public static AppLockAuthBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Always inflates with attachToRoot false and attaches by hand below, so bind receives the
        // inflated root itself rather than the parent; a non-null parent still supplies layout
        // params.
        View inflate = layoutInflater.inflate(R.layout.activity_app_lock_authentication, viewGroup, false);
        // Passing true with a null parent throws a NullPointerException from addView.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static AppLockAuthBinding bind(View view) {
        // i always holds the ID being looked up, so when a lookup returns null the exception at
        // the end names that exact view. Lookups run in a fixed order and stop at the first
        // missing view.
        int i = R.id.guideline_bottom_pin2;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, i);
        if (guideline != null) {
            i = R.id.guideline_top_pin2;
            Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, i);
            if (guideline2 != null) {
                i = R.id.imageView_app_icon;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    i = R.id.imageView_biometric;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView2 != null) {
                        i = R.id.imageView_close;
                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (imageView3 != null) {
                            i = R.id.lock_disguise_panel;
                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                            if (constraintLayout != null) {
                                i = R.id.pattern_view;
                                PatternView patternView = (PatternView) ViewBindings.findChildViewById(view, i);
                                if (patternView != null) {
                                    i = R.id.pin_view;
                                    PinView pinView = (PinView) ViewBindings.findChildViewById(view, i);
                                    if (pinView != null) {
                                        i = R.id.textView;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (textView != null) {
                                            i = R.id.textView_appname;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (textView2 != null) {
                                                // The root is cast to ConstraintLayout, so a layout
                                                // with a different root type fails here with
                                                // ClassCastException instead of the missing-view
                                                // error.
                                                return new AppLockAuthBinding((ConstraintLayout) view, guideline, guideline2, imageView, imageView2, imageView3, constraintLayout, patternView, pinView, textView, textView2);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a child lookup returned null. getResourceName turns the ID in i into
        // its resource name; for example, a missing pin view reports the name for R.id.pin_view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
