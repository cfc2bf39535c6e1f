/*
 * Holds the preview screen's root constraint layout and thirteen child views: a bottom sheet, an
 * app bar, three guidelines, five action images, a card, a page view and a title text. inflate
 * creates the layout without attaching, optionally adds it to the given parent, then calls bind.
 * bind fetches each view by id in a fixed order and constructs the binding only if every lookup
 * succeeds. Otherwise it throws a NullPointerException carrying the resource name of the first
 * absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager2.widget.ViewPager2;

import com.obvotor.hidephoto.video.locker.R;

import androidx.viewbinding.ViewBindings;

public final class PreviewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final ConstraintLayout appbarLayout;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final ImageView blurImage;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final ImageView drawerImage;

  @NonNull
  public final ImageView restoreImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final CardView parentCard;

  @NonNull
  public final ViewPager2 previewPager;

  @NonNull
  public final TextView appNameText;

  /**
   * All fourteen fields are final and set once here; the constructor checks nothing itself.
   */
  public PreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull ConstraintLayout appbarLayout,
      @NonNull Guideline guideline8, @NonNull Guideline leftGuideline,
      @NonNull Guideline rightGuideline, @NonNull ImageView blurImage,
      @NonNull ImageView deleteImage, @NonNull ImageView drawerImage,
      @NonNull ImageView restoreImage, @NonNull ImageView shareImage,
      @NonNull CardView parentCard, @NonNull ViewPager2 previewPager,
      @NonNull TextView appNameText) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.appbarLayout = appbarLayout;
    this.guideline8 = guideline8;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.blurImage = blurImage;
    this.deleteImage = deleteImage;
    this.drawerImage = drawerImage;
    this.restoreImage = restoreImage;
    this.shareImage = shareImage;
    this.parentCard = parentCard;
    this.previewPager = previewPager;
    this.appNameText = appNameText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value the layout root, which bind requires; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.activity_preview, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so it always names the view whose search just failed.
    int id;
    // The thirteen lookups run top to bottom and stop at the first null. For example, if
    // preview_viewpager is absent, the eleven views before it are found and discarded, and only
    // that id is reported.
    missingId: {
      id = R.id.bottomsheet;
      ConstraintLayout bottomSheet = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.constraintLayout_appbar;
      ConstraintLayout appbarLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.guideline_left9;
      Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.guideline_right9;
      Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.imageView_blur;
      ImageView blurImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (blurImage == null) {
        break missingId;
      }

      id = R.id.imageView_delete;
      ImageView deleteImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.imageView_drawer;
      ImageView drawerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (drawerImage == null) {
        break missingId;
      }

      id = R.id.imageView_restore;
      ImageView restoreImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (restoreImage == null) {
        break missingId;
      }

      id = R.id.imageView_share;
      ImageView shareImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.parent_Cardview;
      CardView parentCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (parentCard == null) {
        break missingId;
      }

      id = R.id.preview_viewpager;
      ViewPager2 previewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (previewPager == null) {
        break missingId;
      }

      id = R.id.textView_appname2;
      TextView appNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appNameText == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new PreviewBinding((ConstraintLayout) rootView, bottomSheet, appbarLayout, guideline8,
          leftGuideline, rightGuideline, blurImage, deleteImage, drawerImage, restoreImage,
          shareImage, parentCard, previewPager, appNameText);
    }
    // Turns the integer id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
