/*
 * Binds the PIN entry layout: a password display, twelve touchable cells with IDs rippleview_0 to
 * rippleview_9 plus rippleview_back and rippleview_done, an instructions label, a value label, and
 * the guidelines that place them. inflate loads R.layout.pin_view and hands the root to bind. bind
 * resolves each child by ID in a fixed order and either builds the instance or throws, naming the
 * first absent view. The root is stored twice, as rootView and rootLayout, and the value label
 * also appears twice, as pinValueText and textViewPinvalue.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.obvotor.hidephoto.video.locker.R;
import com.obvotor.hidephoto.video.locker.customViews.passwordview.PasswordView;

import androidx.viewbinding.ViewBindings;

/**
 * Has no getRoot accessor, so callers reach the root through the public rootView or rootLayout
 * fields.
 */
public final class PinViewBinding {
    /**
     * Container with ID buttons_parent. It is the first view bind resolves and is a child of the
     * root, not the root itself.
     */
    public final ConstraintLayout buttonsParent;
    public final Guideline buttonsLeftGuideline;
    public final Guideline buttonsRightGuideline;
    public final ImageView backspaceIcon;
    public final RelativeLayout bottomLayout;
    public final TextView instructionsText;
    public final TextView pinValueText;
    /**
     * Bound from the view whose ID is imageView9.
     */
    public final ImageView pinIconLeft;
    public final Guideline pinPanelTopGuideline;
    public final PasswordView passwordView;
    public final RelativeLayout rippleBack;
    public final RelativeLayout rippleDone;
    /**
     * rippleView0 through rippleView9 map one to one to IDs rippleview_0 through rippleview_9; in
     * the constructor they are the arguments relativeLayout2 through relativeLayout11.
     */
    public final RelativeLayout rippleView0;
    public final RelativeLayout rippleView1;
    public final RelativeLayout rippleView2;
    public final RelativeLayout rippleView3;
    public final RelativeLayout rippleView4;
    public final RelativeLayout rippleView5;
    public final RelativeLayout rippleView6;
    public final RelativeLayout rippleView7;
    public final RelativeLayout rippleView8;
    public final RelativeLayout rippleView9;
    /**
     * rootView and rootLayout are the same ConstraintLayout instance, because bind passes the cast
     * root for both constructor arguments.
     */
    public final ConstraintLayout rootView;
    public final ConstraintLayout rootLayout;

    // pinValueText under the name PinView uses.
    public final TextView textViewPinvalue;

    /**
     * Takes twenty-four views in bind's lookup order, not field order. The first and twenty-second
     * arguments are both the root. The thirteen RelativeLayouts run: bottom layout, the ten digit
     * cells in ID order, back, then done. Many arguments share a type, so a misplaced one still
     * compiles and quietly binds the wrong view.
     */
    public PinViewBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, Guideline guideline, Guideline guideline2, Guideline guideline3, ImageView imageView, ImageView imageView2, PasswordView passwordView2, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, RelativeLayout relativeLayout5, RelativeLayout relativeLayout6, RelativeLayout relativeLayout7, RelativeLayout relativeLayout8, RelativeLayout relativeLayout9, RelativeLayout relativeLayout10, RelativeLayout relativeLayout11, RelativeLayout relativeLayout12, RelativeLayout relativeLayout13, ConstraintLayout constraintLayout3, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.buttonsParent = constraintLayout2;
        this.buttonsLeftGuideline = guideline;
        this.buttonsRightGuideline = guideline2;
        this.pinPanelTopGuideline = guideline3;
        this.pinIconLeft = imageView;
        this.backspaceIcon = imageView2;
        this.passwordView = passwordView2;
        this.bottomLayout = relativeLayout;
        this.rippleView0 = relativeLayout2;
        this.rippleView1 = relativeLayout3;
        this.rippleView2 = relativeLayout4;
        this.rippleView3 = relativeLayout5;
        this.rippleView4 = relativeLayout6;
        this.rippleView5 = relativeLayout7;
        this.rippleView6 = relativeLayout8;
        this.rippleView7 = relativeLayout9;
        this.rippleView8 = relativeLayout10;
        this.rippleView9 = relativeLayout11;
        this.rippleBack = relativeLayout12;
        this.rippleDone = relativeLayout13;
        this.rootLayout = constraintLayout3;
        this.instructionsText = textView;
        this.pinValueText = textView2;
        // Copies the pinValueText field, which is assigned just before, so this assignment must
        // stay after it. Both fields then refer to the same TextView.
        this.textViewPinvalue = pinValueText;
    }

    /**
     * Inflates with no parent and no attachment, so the root carries no parent layout params.
     */
    public static PinViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static PinViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflates with attachToRoot false so bind always gets the pin_view root itself;
        // attachment, if asked for, happens by hand afterwards.
        View inflate = layoutInflater.inflate(R.layout.pin_view, viewGroup, false);
        // Passing true with a null parent throws a NullPointerException from addView.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static PinViewBinding bind(View view) {
        // i tracks the ID being resolved so the final exception can name the view whose lookup
        // failed. The nested checks stop at the first null, in the order listed.
        int i = R.id.buttons_parent;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
        if (constraintLayout != null) {
            i = R.id.guideline_buttons_left;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, i);
            if (guideline != null) {
                i = R.id.guideline_buttons_right;
                Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, i);
                if (guideline2 != null) {
                    i = R.id.guideline_pin_panel_top;
                    Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(view, i);
                    if (guideline3 != null) {
                        i = R.id.imageView9;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (imageView != null) {
                            i = R.id.imageView_backspace;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                            if (imageView2 != null) {
                                i = R.id.password_view;
                                PasswordView passwordView2 = (PasswordView) ViewBindings.findChildViewById(view, i);
                                if (passwordView2 != null) {
                                    i = R.id.relativeLayout_bottom;
                                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                    if (relativeLayout != null) {
                                        i = R.id.rippleview_0;
                                        RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                        if (relativeLayout2 != null) {
                                            i = R.id.rippleview_1;
                                            RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                            if (relativeLayout3 != null) {
                                                i = R.id.rippleview_2;
                                                RelativeLayout relativeLayout4 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                if (relativeLayout4 != null) {
                                                    i = R.id.rippleview_3;
                                                    RelativeLayout relativeLayout5 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                    if (relativeLayout5 != null) {
                                                        i = R.id.rippleview_4;
                                                        RelativeLayout relativeLayout6 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                        if (relativeLayout6 != null) {
                                                            i = R.id.rippleview_5;
                                                            RelativeLayout relativeLayout7 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                            if (relativeLayout7 != null) {
                                                                i = R.id.rippleview_6;
                                                                RelativeLayout relativeLayout8 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                                if (relativeLayout8 != null) {
                                                                    i = R.id.rippleview_7;
                                                                    RelativeLayout relativeLayout9 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                                    if (relativeLayout9 != null) {
                                                                        i = R.id.rippleview_8;
                                                                        RelativeLayout relativeLayout10 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                                        if (relativeLayout10 != null) {
                                                                            i = R.id.rippleview_9;
                                                                            RelativeLayout relativeLayout11 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                                            if (relativeLayout11 != null) {
                                                                                i = R.id.rippleview_back;
                                                                                RelativeLayout relativeLayout12 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                                                if (relativeLayout12 != null) {
                                                                                    i = R.id.rippleview_done;
                                                                                    RelativeLayout relativeLayout13 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                                                    if (relativeLayout13 != null) {
                                                                                        // The root is cast before the two labels are
                                                                                        // resolved. A root that is not a ConstraintLayout
                                                                                        // throws ClassCastException even if those labels are
                                                                                        // also missing. The cast value serves as both
                                                                                        // rootView and rootLayout.
                                                                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) view;
                                                                                        i = R.id.textView_pin_instructionss;
                                                                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                        if (textView != null) {
                                                                                            i = R.id.textView_pinvalue;
                                                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                            if (textView2 != null) {
                                                                                                // Argument order must match the constructor exactly:
                                                                                                // constraintLayout2, the root, goes first and again
                                                                                                // in the twenty-second place, and constraintLayout,
                                                                                                // the buttons_parent view, goes second.
                                                                                                return new PinViewBinding(constraintLayout2, constraintLayout, guideline, guideline2, guideline3, imageView, imageView2, passwordView2, relativeLayout, relativeLayout2, relativeLayout3, relativeLayout4, relativeLayout5, relativeLayout6, relativeLayout7, relativeLayout8, relativeLayout9, relativeLayout10, relativeLayout11, relativeLayout12, relativeLayout13, constraintLayout2, textView, textView2);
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
            }
        }
        // Example: if rippleview_back is absent, every earlier lookup succeeded and i still holds
        // R.id.rippleview_back, so the message ends with that ID's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
