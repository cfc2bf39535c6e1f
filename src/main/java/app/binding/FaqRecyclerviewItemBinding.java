/*
 * Binds one FAQ list row to final fields: a question card and text, an answer card and text, and
 * an image. inflate builds R.layout.f_a_q_recyclerview_item and passes its root to bind, which
 * finds the five children by id in order. bind returns the binding only if all five are present;
 * otherwise it throws a NullPointerException naming the first missing id.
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

import com.obvotor.hidephoto.video.locker.R;

import androidx.viewbinding.ViewBindings;

/**
 * Unlike the screen bindings, this class offers only the three-argument inflate, so the caller
 * always chooses a parent, which may be null, and whether to attach.
 */
public final class FaqRecyclerviewItemBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView answerCardView;

  @NonNull
  public final TextView answerTextView;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final CardView questionCardView;

  @NonNull
  public final TextView questionTextView;

  public FaqRecyclerviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView answerCardView, @NonNull TextView answerTextView,
      @NonNull ImageView imageView21, @NonNull CardView questionCardView,
      @NonNull TextView questionTextView) {
    // The root and the five child references are stored as given. bind supplies them only after
    // confirming each one is non-null.
    this.rootView = rootView;
    this.answerCardView = answerCardView;
    this.answerTextView = answerTextView;
    this.imageView21 = imageView21;
    this.questionCardView = questionCardView;
    this.questionTextView = questionTextView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the row layout params sized for that parent without
    // adding it. RecyclerView expects item views to be unattached when they are created, so
    // attachToParent must be false when the parent is a RecyclerView.
    View root = inflater.inflate(R.layout.f_a_q_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqRecyclerviewItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // Each failed lookup breaks out of this block with id naming that view. If all five are found,
    // the method returns from inside the block.
    missingId: {
      id = R.id.answerCardView;
      CardView answerCardView = (CardView) ViewBindings.findChildViewById(rootView, R.id.answerCardView);
      if (answerCardView == null) {
        break missingId;
      }

      id = R.id.answerTextView;
      TextView answerTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.answerTextView);
      if (answerTextView == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView21);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.questionCardView;
      CardView questionCardView = (CardView) ViewBindings.findChildViewById(rootView, R.id.questionCardView);
      if (questionCardView == null) {
        break missingId;
      }

      id = R.id.questionTextView;
      TextView questionTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.questionTextView);
      if (questionTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five lookups succeed, so a row root of
      // another type throws ClassCastException here.
      return new FaqRecyclerviewItemBinding((ConstraintLayout) rootView, answerCardView,
          answerTextView, imageView21, questionCardView, questionTextView);
    }
    // Runs only after a break, and reports the first missing id by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
