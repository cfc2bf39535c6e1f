/*
 * Holds typed references to the views of the activity_audio_picker layout, so callers reach them
 * through final fields instead of repeated id lookups. Both inflate overloads build the view tree
 * and hand its root to bind. bind resolves thirteen child ids under that root, casts each result
 * to its declared type, and passes them all, with the root, to the constructor. A missing id ends
 * bind with a NullPointerException naming that resource, so a binding returned from bind has every
 * field non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.obvotor.hidephoto.video.locker.R;
import com.skyfishjy.library.RippleBackground;
import androidx.viewbinding.ViewBindings;

public final class ActivityAudioPickerBinding {

    /**
     * Top view of the inflated layout; this is the same object bind received as rootView, and
     * getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView audioRecyclerView;

    @NonNull
    public final ConstraintLayout appbar;

    @NonNull
    public final CardView fabCard;

    /**
     * The three Guideline fields are ConstraintLayout helper views; they are bound like any other
     * id, so a missing guideline fails bind too.
     */
    @NonNull
    public final Guideline guideline14;

    @NonNull
    public final Guideline guidelineLeft14;

    @NonNull
    public final Guideline guidelineRight14;

    @NonNull
    public final ImageView imageView15;

    @NonNull
    public final ImageView imageViewDrawer;

    @NonNull
    public final RelativeLayout pagerBg;

    @NonNull
    public final RippleBackground rippleBackground;

    @NonNull
    public final TextView textViewAppname2;

    /**
     * Bound as a RelativeLayout container, not a TextView, because bind casts the textView_hide
     * view to RelativeLayout.
     */
    @NonNull
    public final RelativeLayout textViewHide;

    @NonNull
    public final TextView textViewCounter;

    /**
     * Stores the views as given, without checking them; only bind verifies that each lookup found
     * a view, so direct callers must pass non-null views themselves.
     */
    public ActivityAudioPickerBinding(
    @NonNull ConstraintLayout root,
    @NonNull RecyclerView audioRecyclerView,
    @NonNull ConstraintLayout appbar,
    @NonNull CardView fabCard,
    @NonNull Guideline guideline14,
    @NonNull Guideline guidelineLeft14,
    @NonNull Guideline guidelineRight14,
    @NonNull ImageView imageView15,
    @NonNull ImageView imageViewDrawer,
    @NonNull RelativeLayout pagerBg,
    @NonNull RippleBackground rippleBackground,
    @NonNull TextView textViewAppname2,
    @NonNull RelativeLayout textViewHide,
    @NonNull TextView textViewCounter) {
    this.root = root;
    this.audioRecyclerView = audioRecyclerView;
    this.appbar = appbar;
    this.fabCard = fabCard;
    this.guideline14 = guideline14;
    this.guidelineLeft14 = guidelineLeft14;
    this.guidelineRight14 = guidelineRight14;
    this.imageView15 = imageView15;
    this.imageViewDrawer = imageViewDrawer;
    this.pagerBg = pagerBg;
    this.rippleBackground = rippleBackground;
    this.textViewAppname2 = textViewAppname2;
    this.textViewHide = textViewHide;
    this.textViewCounter = textViewCounter;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityAudioPickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root is inflated without parent layout
        // params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAudioPickerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is always false here, because LayoutInflater would otherwise return the
        // parent rather than the layout root; the parent is passed only so the root gets its
        // layout params, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_audio_picker, parent, false);
        // With attachToParent true the parent must be non-null; a null parent here throws
        // NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Looks up each required view id under rootView in field order. The first id for which ViewBindings.findChildViewById
     * returns null leaves the labeled block and reaches the throw, so one call reports at most one
     * missing view.
     */
    @NonNull
    public static ActivityAudioPickerBinding bind(@NonNull  View rootView) {

        // Holds the id of the lookup in progress, so that after a break the code below the block
        // can name the missing view.
        int id;

        missingId: {
        id = R.id.audio_recyclerview;
        // The cast throws ClassCastException, rather than taking the null path, when a view with
        // this id exists but has a different type.
        RecyclerView audioRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (audioRecyclerView == null) {
        break missingId;
    }
        id = R.id.constraintLayout_appbar;
        ConstraintLayout appbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (appbar == null) {
        break missingId;
    }
        id = R.id.fab_card;
        CardView fabCard = (CardView) ViewBindings.findChildViewById(rootView, id);
        if (fabCard == null) {
        break missingId;
    }
        id = R.id.guideline14;
        Guideline guideline14 = (Guideline) ViewBindings.findChildViewById(rootView, id);
        if (guideline14 == null) {
        break missingId;
    }
        id = R.id.guideline_left14;
        Guideline guidelineLeft14 = (Guideline) ViewBindings.findChildViewById(rootView, id);
        if (guidelineLeft14 == null) {
        break missingId;
    }
        id = R.id.guideline_right14;
        Guideline guidelineRight14 = (Guideline) ViewBindings.findChildViewById(rootView, id);
        if (guidelineRight14 == null) {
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
        TextView textViewCounter = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textViewCounter == null) {
        break missingId;
    }

        // rootView must be a ConstraintLayout; any other top view throws ClassCastException here,
        // and only after all thirteen lookups have succeeded.
        return new ActivityAudioPickerBinding((ConstraintLayout) rootView, audioRecyclerView,
            appbar, fabCard, guideline14, guidelineLeft14, guidelineRight14, imageView15,
            imageViewDrawer, pagerBg, rippleBackground, textViewAppname2, textViewHide,
            textViewCounter);
    }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // resource name, so a missing fab_card gives a message ending in id/fab_card.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
