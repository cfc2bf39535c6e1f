/*
 * Gives the fragment_intro layout typed, final references to its four required children under a
 * ConstraintLayout root. Only the three-argument inflate exists, so callers pass a parent
 * argument, possibly null, and the attach choice; bind finds the children by id and the
 * constructor adds a second name for each of the two text views.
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

import com.obvotor.hidephoto.video.locker.R;

import androidx.viewbinding.ViewBindings;

public final class IntroBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Comes from id guideline17; the field name drops the number.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final TextView textViewDesc;

  @NonNull
  public final TextView textViewHeading;

  // The same views under the names ImageFragment uses.
  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewTitle;

  public IntroBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull ImageView imageViewIcon, @NonNull TextView textViewDesc,
      @NonNull TextView textViewHeading) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.imageViewIcon = imageViewIcon;
    this.textViewDesc = textViewDesc;
    this.textViewHeading = textViewHeading;
    // textViewSubtitle is the same TextView as textViewDesc and textViewTitle the same as
    // textViewHeading, so text set through one name shows through the other.
    this.textViewSubtitle = textViewDesc;
    this.textViewTitle = textViewHeading;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here; addView below attaches, and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after the first null breaks out, it names the missing
    // view; the order is guideline17, imageView_icon, textView_desc, textView_heading.
    missingId: {
      id = R.id.guideline17;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageView_icon;
      ImageView imageViewIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.textView_desc;
      TextView textViewDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewDesc == null) {
        break missingId;
      }

      id = R.id.textView_heading;
      TextView textViewHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewHeading == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast even when all four children were
      // found.
      return new IntroBinding((ConstraintLayout) rootView, guideline, imageViewIcon, textViewDesc,
          textViewHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
