/*
 * Plain view-binding holder for the activity_import_file layout. inflate always inflates without
 * attaching, adds the root to the parent itself only when asked, and then hands the root to bind.
 * bind finds each required child by id in a fixed order and either builds the holder or throws,
 * naming the first missing view. All fields are final and set once by the constructor, and getRoot
 * returns the same ConstraintLayout that was passed in as the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obvotor.hidephoto.video.locker.R;
import com.skyfishjy.library.RippleBackground;

import androidx.viewbinding.ViewBindings;

public final class ImportFileBinding {
    
    public final ConstraintLayout constraintLayoutAppbar;
    
    public final CardView fabCard;
    
    public final Guideline guideline4;
    
    public final Guideline guidelineLeft7;
    
    public final Guideline guidelineRight7;
    
    public final ImageView imageView15;
    
    public final ImageView imageViewDrawer;
    
    public final RelativeLayout pagerBg;
    
    public final RippleBackground rippleBackground;
    
    public final ConstraintLayout rootLayout;
    
    public final TabLayout tabLayout;
    
    public final TextView textViewAppname2;
    
    public final RelativeLayout textViewHide;
    
    public final TextView textviewCounter;
    
    public final ViewPager viewpager;
    
    /**
     * The root comes first and the rest follow field order; bind supplies the views in exactly
     * this order, so any reorder here must be matched there.
     */
    public ImportFileBinding(
            ConstraintLayout rootLayout, ConstraintLayout constraintLayoutAppbar,
            CardView fabCard, Guideline guideline4, Guideline guidelineLeft7,
            Guideline guidelineRight7, ImageView imageView15, ImageView imageViewDrawer,
            RelativeLayout pagerBg, RippleBackground rippleBackground, TabLayout tabLayout,
            TextView textViewAppname2, RelativeLayout textViewHide, TextView textviewCounter,
            ViewPager viewpager) {
        this.rootLayout = rootLayout;
        this.constraintLayoutAppbar = constraintLayoutAppbar;
        this.fabCard = fabCard;
        this.guideline4 = guideline4;
        this.guidelineLeft7 = guidelineLeft7;
        this.guidelineRight7 = guidelineRight7;
        this.imageView15 = imageView15;
        this.imageViewDrawer = imageViewDrawer;
        this.pagerBg = pagerBg;
        this.rippleBackground = rippleBackground;
        this.tabLayout = tabLayout;
        this.textViewAppname2 = textViewAppname2;
        this.textViewHide = textViewHide;
        this.textviewCounter = textviewCounter;
        this.viewpager = viewpager;
    }

    /**
     * Returns the root that bind cast and stored, not a fresh lookup.
     */
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Passes a null parent and false, so the returned root is detached and gets no layout params
     * from a parent.
     */
    public static ImportFileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ImportFileBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps the returned view as the layout root itself,
        // which bind needs for its ConstraintLayout cast; attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_import_file, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the inflated layout's ConstraintLayout root, since it is cast to that type
     * on success; the children are searched for inside it.
     */
    public static ImportFileBinding bind(View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // A break from this labeled block skips the return and lands on the error code, with id
        // still holding the id that failed. Lookups run in order, so if several views are missing
        // only the first is reported. For example, if constraintLayout_appbar is found but
        // fab_card is not, the block exits with id set to R.id.fab_card.
        missingId: {
            id = R.id.constraintLayout_appbar;
            ConstraintLayout constraintLayoutAppbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutAppbar == null) {
                break missingId;
            }

            id = R.id.fab_card;
            CardView fabCard = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (fabCard == null) {
                break missingId;
            }

            id = R.id.guideline4;
            Guideline guideline4 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline4 == null) {
                break missingId;
            }

            id = R.id.guideline_left7;
            Guideline guidelineLeft7 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineLeft7 == null) {
                break missingId;
            }

            id = R.id.guideline_right7;
            Guideline guidelineRight7 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineRight7 == null) {
                break missingId;
            }

            id = R.id.imageView15;
            ImageView imageView15 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView15 == null) {
                break missingId;
            }

            id = R.id.imageView_drawer;
            ImageView imageViewDrawer = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageViewDrawer == null) {
                break missingId;
            }

            id = R.id.pager_bg;
            RelativeLayout pagerBg = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (pagerBg == null) {
                break missingId;
            }

            id = R.id.rippleBackground;
            RippleBackground rippleBackground = (RippleBackground) ViewBindings.findChildViewById(rootView, id);
            if (rippleBackground == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.textView_appname2;
            TextView textViewAppname2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewAppname2 == null) {
                break missingId;
            }

            id = R.id.textView_hide;
            RelativeLayout textViewHide = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (textViewHide == null) {
                break missingId;
            }

            id = R.id.textview_counter;
            TextView textviewCounter = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textviewCounter == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager viewpager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups returned non-null views.
            return new ImportFileBinding((ConstraintLayout) rootView, constraintLayoutAppbar,
                    fabCard, guideline4, guidelineLeft7, guidelineRight7, imageView15,
                    imageViewDrawer, pagerBg, rippleBackground, tabLayout, textViewAppname2,
                    textViewHide, textviewCounter, viewpager);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception also escapes inflate, so a layout lacking any of these views fails at
        // inflation time rather than on first use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
