/*
 * Binds the splash layout: a continue card, a privacy card, a privacy check box, three guidelines,
 * an animated FadeTextView, an icon, a progress bar and four labels. Both inflate methods load
 * R.layout.activity_splash and pass it to bind. bind resolves thirteen children by ID and either
 * returns the binding or throws, naming the first missing view. Callers use the public fields or
 * the two root accessors.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.hanks.htextview.fade.FadeTextView;
import com.obvotor.hidephoto.video.locker.R;

import androidx.viewbinding.ViewBindings;

public final class SplashBinding {
    public final FadeTextView animatedTextView;
    public final Guideline bottomGuideline;
    public final CardView continueCard;
    public final Guideline iconGuideline;
    public final ImageView iconImage;
    public final ProgressBar progressBar;
    public final CardView privacyCard;
    public final CheckBox privacyCheckBox;
    public final ConstraintLayout rootView;
    public final TextView secondaryText;
    public final Guideline addGuideline;
    public final TextView appNameText;
    public final TextView loadingText;
    public final TextView privacyPolicyText;

    /**
     * Parameter order follows bind: continue card, privacy card, check box, then the add, bottom
     * and icon guidelines. The four TextViews come in this order: the textView3 label, the app
     * name, the loading text and the privacy-policy text.
     */
    public SplashBinding(ConstraintLayout constraintLayout, CardView cardView, CardView cardView2, CheckBox checkBox, Guideline guideline, Guideline guideline2, Guideline guideline3, FadeTextView fadeTextView, ImageView imageView, ProgressBar progressBar2, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = constraintLayout;
        this.continueCard = cardView;
        this.privacyCard = cardView2;
        this.privacyCheckBox = checkBox;
        this.addGuideline = guideline;
        this.bottomGuideline = guideline2;
        this.iconGuideline = guideline3;
        this.animatedTextView = fadeTextView;
        this.iconImage = imageView;
        this.progressBar = progressBar2;
        this.secondaryText = textView;
        this.appNameText = textView2;
        this.loadingText = textView3;
        this.privacyPolicyText = textView4;
    }

    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    /**
     * Same as getRootView, under the name SplashActivity uses.
     */
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent and false, so nothing is attached and no parent layout params apply.
     */
    public static SplashBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static SplashBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Always inflates with attachToRoot false so bind gets the splash root itself; attachment
        // happens by hand when z is true, and a null parent with z true throws from addView.
        View inflate = layoutInflater.inflate(R.layout.activity_splash, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static SplashBinding bind(View view) {
        // Watch the local names: cardView2 holds cardview_continue and cardView holds
        // cardview_privacy. The constructor call passes cardView2 first, so continueCard does hold
        // the continue card.
        CardView cardView;
        int i = R.id.cardview_continue;
        CardView cardView2 = (CardView) ViewBindings.findChildViewById(view, i);
        // i is set only for the first two lookups, inside the condition. If cardview_continue is
        // null, the && short-circuits and i still names it. If cardview_privacy is null, the
        // inline assignment has already named it. Later lookups pass their IDs directly, and the
        // else branches below set i instead.
        if (cardView2 != null && (cardView = (CardView) ViewBindings.findChildViewById(view, i = R.id.cardview_privacy)) != null) {
            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, R.id.checkbox_privacy);
            if (checkBox != null) {
                Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, R.id.guideline_add);
                if (guideline != null) {
                    Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, R.id.guideline_bottom);
                    if (guideline2 != null) {
                        Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(view, R.id.guideline_icon);
                        if (guideline3 != null) {
                            FadeTextView fadeTextView = (FadeTextView) ViewBindings.findChildViewById(view, R.id.hTextView);
                            if (fadeTextView != null) {
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView_icon);
                                if (imageView != null) {
                                    ProgressBar progressBar2 = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar2);
                                    if (progressBar2 != null) {
                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.textView3);
                                        if (textView != null) {
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.textView_appname);
                                            if (textView2 != null) {
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.textView_loading);
                                                if (textView3 != null) {
                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.textView_privacy_policy);
                                                    if (textView4 != null) {
                                                        // The root is cast to ConstraintLayout, so a layout
                                                        // with a different root type throws
                                                        // ClassCastException here.
                                                        return new SplashBinding((ConstraintLayout) view, cardView2, cardView, checkBox, guideline, guideline2, guideline3, fadeTextView, imageView, progressBar2, textView, textView2, textView3, textView4);
                                                    }
                                                    // Each else branch sets i to the ID whose lookup
                                                    // just failed, so the exception stays accurate.
                                                    // Example: if hTextView is missing, control reaches
                                                    // the branch that sets i to R.id.hTextView, then
                                                    // drops to the throw.
                                                    i = R.id.textView_privacy_policy;
                                                } else {
                                                    i = R.id.textView_loading;
                                                }
                                            } else {
                                                i = R.id.textView_appname;
                                            }
                                        } else {
                                            i = R.id.textView3;
                                        }
                                    } else {
                                        i = R.id.progressBar2;
                                    }
                                } else {
                                    i = R.id.imageView_icon;
                                }
                            } else {
                                i = R.id.hTextView;
                            }
                        } else {
                            i = R.id.guideline_icon;
                        }
                    } else {
                        i = R.id.guideline_bottom;
                    }
                } else {
                    i = R.id.guideline_add;
                }
            } else {
                i = R.id.checkbox_privacy;
            }
        }
        // Whichever path got here, i names the first missing view, and getResourceName turns it
        // into a readable name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
