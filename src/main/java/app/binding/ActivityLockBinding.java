/*
 * Gives typed access to the lock screen: a pattern view and a PIN view, icons for pattern, PIN and
 * biometric, two close icons, an app icon and name, a forgot-password card and guidelines. inflate
 * builds the tree from the layout resource and passes it to bind. bind checks each required child
 * by id in order and throws naming the first one missing, so a returned binding has every field
 * filled. getRoot gives the top container.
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

import com.obvotor.hidephoto.video.locker.R;
import androidx.viewbinding.ViewBindings;
import com.obvotor.hidephoto.video.locker.customViews.lockviews.PatternView;
import com.obvotor.hidephoto.video.locker.customViews.lockviews.PinView;

public final class ActivityLockBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The field name differs from its layout id, forgotpassword, so searching the layout for the
   * field name will not find this view.
   */
  @NonNull
  public final CardView forgotPasswordCard;

  @NonNull
  public final Guideline guidelineBottomPin;

  @NonNull
  public final Guideline guidelineIconTop;

  @NonNull
  public final Guideline guidelineTopPin;

  @NonNull
  public final ImageView imageViewAppIcon;

  @NonNull
  public final ImageView imageViewBiometric;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final ImageView imageViewCloseForget;

  @NonNull
  public final ImageView imageViewPattern;

  @NonNull
  public final ImageView imageViewPin;

  /**
   * PatternView and PinView are the app's own view classes. The casts in bind succeed only if the
   * layout declares those types or their subclasses.
   */
  @NonNull
  public final PatternView patternView;

  @NonNull
  public final PinView pinView;

  @NonNull
  public final ConstraintLayout selectedLockTypePanel;

  @NonNull
  public final TextView textViewAppname;

  public ActivityLockBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView forgotPasswordCard, @NonNull Guideline guidelineBottomPin,
      @NonNull Guideline guidelineIconTop, @NonNull Guideline guidelineTopPin,
      @NonNull ImageView imageViewAppIcon, @NonNull ImageView imageViewBiometric,
      @NonNull ImageView imageViewClose, @NonNull ImageView imageViewCloseForget,
      @NonNull ImageView imageViewPattern, @NonNull ImageView imageViewPin,
      @NonNull PatternView patternView, @NonNull PinView pinView,
      @NonNull ConstraintLayout selectedLockTypePanel, @NonNull TextView textViewAppname) {
    this.rootView = rootView;
    this.forgotPasswordCard = forgotPasswordCard;
    this.guidelineBottomPin = guidelineBottomPin;
    this.guidelineIconTop = guidelineIconTop;
    this.guidelineTopPin = guidelineTopPin;
    this.imageViewAppIcon = imageViewAppIcon;
    this.imageViewBiometric = imageViewBiometric;
    this.imageViewClose = imageViewClose;
    this.imageViewCloseForget = imageViewCloseForget;
    this.imageViewPattern = imageViewPattern;
    this.imageViewPin = imageViewPin;
    this.patternView = patternView;
    this.pinView = pinView;
    this.selectedLockTypePanel = selectedLockTypePanel;
    this.textViewAppname = textViewAppname;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLockBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: with no parent, no layout params are produced from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only informs layout params. When attachToParent
    // is true the explicit addView attaches the view, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out to the shared throw, and id is set before each search so it holds
    // the failing one. For example, if pin_view is missing, bind stops there with id equal to
    // R.id.pin_view, and selected_lock_type_panel and textView_appname are never searched.
    missingId: {
      // findChildViewById searches the root's descendants but not the root itself. It returns null
      // rather than throwing when an id is absent, and the null checks rely on that.
      id = R.id.forgotpassword;
      CardView forgotPasswordCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordCard == null) {
        break missingId;
      }

      id = R.id.guideline_bottom_pin;
      Guideline guidelineBottomPin = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottomPin == null) {
        break missingId;
      }

      id = R.id.guideline_icon_top;
      Guideline guidelineIconTop = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineIconTop == null) {
        break missingId;
      }

      id = R.id.guideline_top_pin;
      Guideline guidelineTopPin = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineTopPin == null) {
        break missingId;
      }

      id = R.id.imageView_app_icon;
      ImageView imageViewAppIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewAppIcon == null) {
        break missingId;
      }

      id = R.id.imageView_biometric;
      ImageView imageViewBiometric = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewBiometric == null) {
        break missingId;
      }

      id = R.id.imageView_close;
      ImageView imageViewClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.imageView_close_forget;
      ImageView imageViewCloseForget = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewCloseForget == null) {
        break missingId;
      }

      id = R.id.imageView_pattern;
      ImageView imageViewPattern = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewPattern == null) {
        break missingId;
      }

      id = R.id.imageView_pin;
      ImageView imageViewPin = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewPin == null) {
        break missingId;
      }

      id = R.id.pattern_view;
      PatternView patternView = (PatternView) ViewBindings.findChildViewById(rootView, id);
      if (patternView == null) {
        break missingId;
      }

      id = R.id.pin_view;
      PinView pinView = (PinView) ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      id = R.id.selected_lock_type_panel;
      ConstraintLayout selectedLockTypePanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (selectedLockTypePanel == null) {
        break missingId;
      }

      id = R.id.textView_appname;
      TextView textViewAppname = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewAppname == null) {
        break missingId;
      }

      // Arguments follow the constructor order exactly. With runs of same-typed views (three
      // Guidelines, six ImageViews), a transposition would still compile but bind the wrong views.
      // The root cast fails with a class-cast error if the top view is not a ConstraintLayout.
      return new ActivityLockBinding((ConstraintLayout) rootView, forgotPasswordCard,
          guidelineBottomPin, guidelineIconTop, guidelineTopPin, imageViewAppIcon, imageViewBiometric,
          imageViewClose, imageViewCloseForget, imageViewPattern, imageViewPin, patternView, pinView,
          selectedLockTypePanel, textViewAppname);
    }
    // Only a missing child reaches here. getResourceName turns the saved numeric id into its
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
