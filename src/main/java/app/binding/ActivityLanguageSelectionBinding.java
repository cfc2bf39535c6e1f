/*
 * Gives typed access to the language-selection screen: an app bar with a title and an icon, a list
 * of choices, a background container and guidelines. inflate builds the tree from the layout
 * resource and delegates to bind. bind resolves each child by id in a set order and returns a
 * binding only when all of them are present. Otherwise it throws, naming the first id not found.
 * getRoot exposes the top container.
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

public final class ActivityLanguageSelectionBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutAppbar;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final Guideline guidelineLeft10;

  @NonNull
  public final Guideline guidelineRight10;

  @NonNull
  public final ImageView imageViewDrawer;

  @NonNull
  public final RecyclerView languageRecyclerview;

  @NonNull
  public final RelativeLayout pagerBg;

  @NonNull
  public final TextView textViewAppname2;

  public ActivityLanguageSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutAppbar, @NonNull Guideline guideline9,
      @NonNull Guideline guidelineLeft10, @NonNull Guideline guidelineRight10,
      @NonNull ImageView imageViewDrawer, @NonNull RecyclerView languageRecyclerview,
      @NonNull RelativeLayout pagerBg, @NonNull TextView textViewAppname2) {
    this.rootView = rootView;
    this.constraintLayoutAppbar = constraintLayoutAppbar;
    this.guideline9 = guideline9;
    this.guidelineLeft10 = guidelineLeft10;
    this.guidelineRight10 = guidelineRight10;
    this.imageViewDrawer = imageViewDrawer;
    this.languageRecyclerview = languageRecyclerview;
    this.pagerBg = pagerBg;
    this.textViewAppname2 = textViewAppname2;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent form: the tree is created detached and gets no layout params from a container
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only shapes layout params.
    // The addView below does the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_language_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the search, so the shared throw after the block reports the
    // right view. For example, if language_recyclerview is absent, id still holds it when the
    // break jumps out, and pager_bg and textView_appname2 are never looked up.
    missingId: {
      id = R.id.constraintLayout_appbar;
      ConstraintLayout constraintLayoutAppbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutAppbar == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.guideline_left10;
      Guideline guidelineLeft10 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft10 == null) {
        break missingId;
      }

      id = R.id.guideline_right10;
      Guideline guidelineRight10 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight10 == null) {
        break missingId;
      }

      id = R.id.imageView_drawer;
      ImageView imageViewDrawer = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewDrawer == null) {
        break missingId;
      }

      id = R.id.language_recyclerview;
      RecyclerView languageRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (languageRecyclerview == null) {
        break missingId;
      }

      // The same id name is used in another layout in this package. The lookup is limited to this
      // root's descendants, so only this screen's view is found.
      id = R.id.pager_bg;
      RelativeLayout pagerBg = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (pagerBg == null) {
        break missingId;
      }

      id = R.id.textView_appname2;
      TextView textViewAppname2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewAppname2 == null) {
        break missingId;
      }

      // The root is cast rather than looked up because the child search skips the root itself. A
      // root that is not a ConstraintLayout fails here with a class-cast error.
      return new ActivityLanguageSelectionBinding((ConstraintLayout) rootView,
          constraintLayoutAppbar, guideline9, guidelineLeft10, guidelineRight10, imageViewDrawer,
          languageRecyclerview, pagerBg, textViewAppname2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
