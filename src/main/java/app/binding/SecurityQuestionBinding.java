/*
 * Holds the security-question screen's root constraint layout and fourteen child views, among them
 * an action text, two cards, a custom spinner and an edit text. inflate creates the layout
 * detached, adds it to a parent on request and hands the root to bind. bind resolves the ids one
 * by one and builds the binding only when every view exists. The first missing view stops the
 * search and is reported by resource name in a NullPointerException.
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

import com.obvotor.hidephoto.video.locker.R;
import com.obvotor.hidephoto.video.locker.customViews.spinner.NiceSpinner;
import com.rengwuxian.materialedittext.MaterialEditText;

import androidx.viewbinding.ViewBindings;

public final class SecurityQuestionBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final CardView answerCard;

  @NonNull
  public final CardView spinnerCard;

  @NonNull
  public final ConstraintLayout appbarLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView drawerImage;

  @NonNull
  public final RelativeLayout pagerBackground;

  @NonNull
  public final TextView appNameText;

  @NonNull
  public final TextView introText;

  @NonNull
  public final NiceSpinner questionSpinner;

  @NonNull
  public final MaterialEditText questionInput;

  /**
   * Only assigns; each argument must already be a view from this layout, as bind ensures.
   */
  public SecurityQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionButton, @NonNull CardView answerCard, @NonNull CardView spinnerCard,
      @NonNull ConstraintLayout appbarLayout, @NonNull Guideline guideline,
      @NonNull Guideline leftGuideline, @NonNull Guideline rightGuideline,
      @NonNull ImageView imageView3, @NonNull ImageView drawerImage,
      @NonNull RelativeLayout pagerBackground, @NonNull TextView appNameText,
      @NonNull TextView introText, @NonNull NiceSpinner questionSpinner,
      @NonNull MaterialEditText questionInput) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.answerCard = answerCard;
    this.spinnerCard = spinnerCard;
    this.appbarLayout = appbarLayout;
    this.guideline = guideline;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.imageView3 = imageView3;
    this.drawerImage = drawerImage;
    this.pagerBackground = pagerBackground;
    this.appNameText = appNameText;
    this.introText = introText;
    this.questionSpinner = questionSpinner;
    this.questionInput = questionInput;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecurityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached-root shortcut with no parent, so the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Even when attaching, inflate gets false so that it returns the layout root rather than the
    // parent, and bind can read its children.
    View root = inflater.inflate(R.layout.activity_security_question, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityQuestionBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it identifies the missing view.
    int id;
    // Fourteen lookups run in the listed order, and the first null one ends the block. For
    // example, with txtbx_security_question absent, thirteen views are found, id holds that last
    // id, and the exception names it.
    missingId: {
      id = R.id.action_button;
      TextView actionButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.cardView_answer;
      CardView answerCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (answerCard == null) {
        break missingId;
      }

      id = R.id.cardView_spinner;
      CardView spinnerCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (spinnerCard == null) {
        break missingId;
      }

      id = R.id.constraintLayout_appbar;
      ConstraintLayout appbarLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView_drawer;
      ImageView drawerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (drawerImage == null) {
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

      id = R.id.textView_intro;
      TextView introText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (introText == null) {
        break missingId;
      }

      id = R.id.tinted_nice_spinner;
      // The cast assumes the view with this id is the custom spinner type; a different widget
      // fails with ClassCastException.
      NiceSpinner questionSpinner = (NiceSpinner) ViewBindings.findChildViewById(rootView, id);
      if (questionSpinner == null) {
        break missingId;
      }

      id = R.id.txtbx_security_question;
      // Likewise, this id must belong to the MaterialEditText class for the cast to succeed.
      MaterialEditText questionInput = (MaterialEditText) ViewBindings.findChildViewById(rootView, id);
      if (questionInput == null) {
        break missingId;
      }

      // Runs only when all fourteen views were found, so no field of the binding is null.
      return new SecurityQuestionBinding((ConstraintLayout) rootView, actionButton, answerCard,
          spinnerCard, appbarLayout, guideline, leftGuideline, rightGuideline, imageView3,
          drawerImage, pagerBackground, appNameText, introText, questionSpinner, questionInput);
    }
    // Converts the failing id to its package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
