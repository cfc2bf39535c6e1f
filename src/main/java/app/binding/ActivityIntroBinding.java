/*
 * Wraps the intro screen layout so code reaches its page indicator, pager and next button as typed
 * fields instead of looking them up. inflate builds the view tree from the layout resource and
 * hands it to bind. bind finds each required child by id and casts it. It throws if any child is
 * absent. getRoot returns the top container.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.obvotor.hidephoto.video.locker.R;
import androidx.viewbinding.ViewBindings;
import com.zhpan.indicator.IndicatorView;

public final class ActivityIntroBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final ViewPager2 introViewpager;

  @NonNull
  public final CardView nextButton;

  @NonNull
  public final TextView nextTextview;

  public ActivityIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull IndicatorView indicatorView, @NonNull ViewPager2 introViewpager,
      @NonNull CardView nextButton, @NonNull TextView nextTextview) {
    this.rootView = rootView;
    this.indicatorView = indicatorView;
    this.introViewpager = introViewpager;
    this.nextButton = nextButton;
    this.nextTextview = nextTextview;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent form: the view is created detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params. The addView below
    // does the attaching, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so a break leaves id holding the first missing
    // view. For example, if next_button is absent, the message names it and next_textview is never
    // checked.
    missingId: {
      id = R.id.indicator_view;
      IndicatorView indicatorView = (IndicatorView) ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.intro_viewpager;
      ViewPager2 introViewpager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (introViewpager == null) {
        break missingId;
      }

      id = R.id.next_button;
      CardView nextButton = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.next_textview;
      TextView nextTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nextTextview == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout fails
      // here with a class-cast error.
      return new ActivityIntroBinding((ConstraintLayout) rootView, indicatorView, introViewpager,
          nextButton, nextTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
