/*
 * Holds the lock-disguise screen's root constraint layout and eleven child views found by id, so
 * callers reach them without lookups of their own. inflate builds the layout detached, adds it to
 * the parent only when asked, and passes the root to bind. bind looks up each id in order and
 * returns the binding once all are present. At the first missing view it leaves the labelled block
 * and throws a NullPointerException naming that id's resource.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.obvotor.hidephoto.video.locker.R;

import androidx.viewbinding.ViewBindings;

public final class LockDisguiseBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout appbarLayout;

  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline leftSecurityGuideline;

  @NonNull
  public final Guideline rightSecurityGuideline;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView drawerImage;

  @NonNull
  public final ImageView helpImage;

  @NonNull
  public final RecyclerView lockDisguiseRecyclerView;

  @NonNull
  public final RelativeLayout pagerBackground;

  @NonNull
  public final TextView appNameText;

  @NonNull
  public final TextView emptyListText;

  /**
   * Stores the references without checks; bind is the path that guarantees each view was found.
   */
  public LockDisguiseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appbarLayout, @NonNull Guideline guideline10,
      @NonNull Guideline leftSecurityGuideline, @NonNull Guideline rightSecurityGuideline,
      @NonNull ImageView imageView11, @NonNull ImageView drawerImage,
      @NonNull ImageView helpImage, @NonNull RecyclerView lockDisguiseRecyclerView,
      @NonNull RelativeLayout pagerBackground, @NonNull TextView appNameText,
      @NonNull TextView emptyListText) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.guideline10 = guideline10;
    this.leftSecurityGuideline = leftSecurityGuideline;
    this.rightSecurityGuideline = rightSecurityGuideline;
    this.imageView11 = imageView11;
    this.drawerImage = drawerImage;
    this.helpImage = helpImage;
    this.lockDisguiseRecyclerView = lockDisguiseRecyclerView;
    this.pagerBackground = pagerBackground;
    this.appNameText = appNameText;
    this.emptyListText = emptyListText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LockDisguiseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for building a detached root with no parent; the caller must add it to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockDisguiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so inflate returns the layout root rather than the
    // parent, which bind needs; the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_lock_disguise_to_crash, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockDisguiseBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labelled block, and the return inside runs only when
    // all eleven views are found. For example, if imageView_help is absent, the first six views
    // are found, id is left at R.id.imageView_help and the message names that resource.
    missingId: {
      id = R.id.constraintLayout_appbar;
      ConstraintLayout appbarLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.guideline10;
      Guideline guideline10 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.guideline_left_security2;
      Guideline leftSecurityGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (leftSecurityGuideline == null) {
        break missingId;
      }

      id = R.id.guideline_right_security2;
      Guideline rightSecurityGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (rightSecurityGuideline == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView_drawer;
      ImageView drawerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (drawerImage == null) {
        break missingId;
      }

      id = R.id.imageView_help;
      ImageView helpImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (helpImage == null) {
        break missingId;
      }

      id = R.id.lock_disguise_recyclerview;
      RecyclerView lockDisguiseRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (lockDisguiseRecyclerView == null) {
        break missingId;
      }

      id = R.id.pager_bg;
      RelativeLayout pagerBackground = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (pagerBackground == null) {
        break missingId;
      }

      id = R.id.textView_appname2;
      TextView appNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appNameText == null) {
        break missingId;
      }

      id = R.id.textView_empty_list;
      TextView emptyListText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyListText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root is another type fails with
      // ClassCastException.
      return new LockDisguiseBinding((ConstraintLayout) rootView, appbarLayout, guideline10,
          leftSecurityGuideline, rightSecurityGuideline, imageView11, drawerImage, helpImage,
          lockDisguiseRecyclerView, pagerBackground, appNameText, emptyListText);
    }
    // getResourceName yields a package:type/entry string, which gives the message the readable id
    // rather than the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
