/*
 * Binds the FAQ screen layout, R.layout.activity_faqactivity, to final fields: an app bar, a
 * RecyclerView, three guidelines, a drawer image and a title text. inflate builds the layout and
 * passes its root to bind, which looks up each child by id in a fixed order. It returns a binding
 * only if all seven are found; otherwise it throws a NullPointerException naming the first missing
 * id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.obvotor.hidephoto.video.locker.R;

import androidx.viewbinding.ViewBindings;

public final class FaqActivityBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutAppbar;

  /**
   * Only the reference is held. The adapter and layout manager are not set here, so the caller
   * must configure the list before it can show any rows.
   */
  @NonNull
  public final RecyclerView faqRecyclerView;

  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final Guideline guidelineLeft11;

  @NonNull
  public final Guideline guidelineRight11;

  @NonNull
  public final ImageView imageViewDrawer;

  @NonNull
  public final TextView textViewAppname2;

  public FaqActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutAppbar, @NonNull RecyclerView faqRecyclerView,
      @NonNull Guideline guideline12, @NonNull Guideline guidelineLeft11,
      @NonNull Guideline guidelineRight11, @NonNull ImageView imageViewDrawer,
      @NonNull TextView textViewAppname2) {
    // Stores the references without checks; bind is what ensures none of them is null.
    this.rootView = rootView;
    this.constraintLayoutAppbar = constraintLayoutAppbar;
    this.faqRecyclerView = faqRecyclerView;
    this.guideline12 = guideline12;
    this.guidelineLeft11 = guidelineLeft11;
    this.guidelineRight11 = guidelineRight11;
    this.imageViewDrawer = imageViewDrawer;
    this.textViewAppname2 = textViewAppname2;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without layout params until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_faqactivity, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // Each failed lookup breaks out of this block with id set to that view, skipping the
    // constructor. Full success returns from inside the block.
    missingId: {
      id = R.id.constraintLayout_appbar;
      ConstraintLayout constraintLayoutAppbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.constraintLayout_appbar);
      if (constraintLayoutAppbar == null) {
        break missingId;
      }

      id = R.id.faqRecyclerView;
      RecyclerView faqRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.faqRecyclerView);
      if (faqRecyclerView == null) {
        break missingId;
      }

      id = R.id.guideline12;
      Guideline guideline12 = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline12);
      if (guideline12 == null) {
        break missingId;
      }

      id = R.id.guideline_left11;
      Guideline guidelineLeft11 = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline_left11);
      if (guidelineLeft11 == null) {
        break missingId;
      }

      id = R.id.guideline_right11;
      Guideline guidelineRight11 = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline_right11);
      if (guidelineRight11 == null) {
        break missingId;
      }

      id = R.id.imageView_drawer;
      ImageView imageViewDrawer = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView_drawer);
      if (imageViewDrawer == null) {
        break missingId;
      }

      id = R.id.textView_appname2;
      TextView textViewAppname2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView_appname2);
      if (textViewAppname2 == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root of another type raises
      // ClassCastException rather than the missing-view error.
      return new FaqActivityBinding((ConstraintLayout) rootView, constraintLayoutAppbar,
          faqRecyclerView, guideline12, guidelineLeft11, guidelineRight11, imageViewDrawer,
          textViewAppname2);
    }
    // Runs only after a break, and reports the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
