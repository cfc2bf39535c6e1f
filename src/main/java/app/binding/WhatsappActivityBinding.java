/*
 * Binds the activity_whatsapp screen layout to typed fields: an app bar, a tab strip with a
 * ViewPager, a data panel, a bottom sheet, and select-all, hide, share and counter views. Callers
 * inflate the layout, optionally into a parent, and the new tree goes straight to bind. bind looks
 * up nineteen required ids in a fixed order. It builds the object only when every one is present;
 * otherwise it throws, naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obvotor.hidephoto.video.locker.R;
import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and set once in the constructor, so a second layout tree needs its own
 * binding.
 */
public final class WhatsappActivityBinding {
    public final ConstraintLayout bottomsheet;
    public final ConstraintLayout constraintLayoutAppbar;
    public final ConstraintLayout dataPanel;
    public final Guideline guideline2;
    public final Guideline guidelineLeft4;
    public final Guideline guidelineRight4;
    public final ImageView imageViewDrawer;
    public final ImageView imageViewHide;
    public final ImageView imageViewSelectAll;
    public final ImageView imageViewShare;
    public final TextView lastUpdateTime;
    public final RelativeLayout pagerBg;
    /**
     * selectButton is typed TextView, so callers handle clicks and text through TextView methods.
     */
    public final TextView selectButton;
    public final LinearLayout selectallLayout;
    public final TextView selectedCounter;
    /**
     * tabBg is a CardView found by tab_bg, held separately from tabLayout itself.
     */
    public final CardView tabBg;
    /**
     * The TabLayout and the ViewPager are bound as separate fields; bind does not link them, so
     * any wiring between the two is up to the caller.
     */
    public final TabLayout tabLayout;
    public final TextView textViewAppname2;
    public final ViewPager viewpager;
    /**
     * Top of the tree, taken from the View passed to bind rather than from a lookup, and returned
     * by getRoot.
     */
    public final ConstraintLayout root;

    /**
     * Stores the arguments without null checks; non-null values are guaranteed only when it is
     * called from bind.
     */
    public WhatsappActivityBinding(ConstraintLayout rootView, ConstraintLayout bottomsheet,
            ConstraintLayout constraintLayoutAppbar, ConstraintLayout dataPanel,
            Guideline guideline2, Guideline guidelineLeft4, Guideline guidelineRight4,
            ImageView imageViewDrawer, ImageView imageViewHide,
            ImageView imageViewSelectAll, ImageView imageViewShare, TextView lastUpdateTime,
            RelativeLayout pagerBg, TextView selectButton,
            LinearLayout selectallLayout, TextView selectedCounter, CardView tabBg,
            TabLayout tabLayout, TextView textViewAppname2, ViewPager viewpager) {
        this.root = rootView;
        this.bottomsheet = bottomsheet;
        this.constraintLayoutAppbar = constraintLayoutAppbar;
        this.dataPanel = dataPanel;
        this.guideline2 = guideline2;
        this.guidelineLeft4 = guidelineLeft4;
        this.guidelineRight4 = guidelineRight4;
        this.imageViewDrawer = imageViewDrawer;
        this.imageViewHide = imageViewHide;
        this.imageViewSelectAll = imageViewSelectAll;
        this.imageViewShare = imageViewShare;
        this.lastUpdateTime = lastUpdateTime;
        this.pagerBg = pagerBg;
        this.selectButton = selectButton;
        this.selectallLayout = selectallLayout;
        this.selectedCounter = selectedCounter;
        this.tabBg = tabBg;
        this.tabLayout = tabLayout;
        this.textViewAppname2 = textViewAppname2;
        this.viewpager = viewpager;
    }

    /**
     * Throws NullPointerException naming the first absent id, or ClassCastException when a found
     * view or the root has a different class than its field.
     */
    public static WhatsappActivityBinding bind(View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // id is reassigned before every lookup, so at a break it holds the id that failed, and
        // later ids are not looked up; for example, with bottomsheet through imageView_hide
        // present and imageView_select_all absent, the message names imageView_select_all and
        // imageView_share is never checked.
        missingId: {
            id = R.id.bottomsheet;
            ConstraintLayout bottomsheet = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomsheet == null) {
                break missingId;
            }

            // The clock help binding looks up this same constraintLayout_appbar id; the constant
            // is shared across layouts, but each lookup only searches the tree passed in here.
            id = R.id.constraintLayout_appbar;
            ConstraintLayout constraintLayoutAppbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutAppbar == null) {
                break missingId;
            }

            id = R.id.data_panel;
            ConstraintLayout dataPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (dataPanel == null) {
                break missingId;
            }

            id = R.id.guideline2;
            Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline2 == null) {
                break missingId;
            }

            id = R.id.guideline_left4;
            Guideline guidelineLeft4 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineLeft4 == null) {
                break missingId;
            }

            id = R.id.guideline_right4;
            Guideline guidelineRight4 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineRight4 == null) {
                break missingId;
            }

            id = R.id.imageView_drawer;
            ImageView imageViewDrawer = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageViewDrawer == null) {
                break missingId;
            }

            id = R.id.imageView_hide;
            ImageView imageViewHide = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageViewHide == null) {
                break missingId;
            }

            id = R.id.imageView_select_all;
            ImageView imageViewSelectAll = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageViewSelectAll == null) {
                break missingId;
            }

            id = R.id.imageView_share;
            ImageView imageViewShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageViewShare == null) {
                break missingId;
            }

            id = R.id.last_update_time;
            TextView lastUpdateTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (lastUpdateTime == null) {
                break missingId;
            }

            id = R.id.pager_bg;
            RelativeLayout pagerBg = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (pagerBg == null) {
                break missingId;
            }

            id = R.id.select_button;
            TextView selectButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (selectButton == null) {
                break missingId;
            }

            id = R.id.selectall_layout;
            LinearLayout selectallLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (selectallLayout == null) {
                break missingId;
            }

            id = R.id.selected_counter;
            TextView selectedCounter = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (selectedCounter == null) {
                break missingId;
            }

            id = R.id.tab_bg;
            CardView tabBg = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (tabBg == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            // The cast needs the layout to use the Material TabLayout class under this id; a
            // different view class fails here.
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.textView_appname2;
            TextView textViewAppname2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewAppname2 == null) {
                break missingId;
            }

            id = R.id.viewpager;
            // viewpager is the last check, so reaching the return means all nineteen lookups
            // succeeded.
            ViewPager viewpager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // The root cast happens here, after every lookup, so a root that is not a
            // ConstraintLayout is reported only once all children were found.
            return new WhatsappActivityBinding((ConstraintLayout) rootView, bottomsheet,
                    constraintLayoutAppbar, dataPanel, guideline2, guidelineLeft4, guidelineRight4,
                    imageViewDrawer, imageViewHide, imageViewSelectAll, imageViewShare,
                    lastUpdateTime, pagerBg, selectButton, selectallLayout,
                    selectedCounter, tabBg, tabLayout, textViewAppname2,
                    viewpager);
        }
        // Converts the numeric id to its resource name, so the message reads, for instance,
        // Missing required view with ID: package:id/tab_layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent, so the root gets no parent layout params and is not attached to
     * anything.
     */
    public static WhatsappActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WhatsappActivityBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater, so the inflater returns the new root
        // itself, which bind needs to search.
        View root = inflater.inflate(R.layout.activity_whatsapp, parent, false);
        // Adding by hand needs a non-null parent; the root is attached before bind runs, so a bind
        // failure leaves the incomplete tree inside the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the same root that bind received and cast.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
