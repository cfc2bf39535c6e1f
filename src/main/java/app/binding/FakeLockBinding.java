/*
 * Collects the views of one screen layout into final fields: a card, an app bar, three guidelines,
 * images, a toggle switch, several text views and an edit text. Callers obtain an instance through
 * inflate, which builds R.layout.activity_fake_lock and passes its root to bind, or they call bind
 * on a root they already have. bind finds each child by id in declaration order and constructs the
 * binding only when all are present. Otherwise it throws a NullPointerException that names the
 * first missing id. Unlike the duplicate-file binding, the root is held only in rootView and is
 * cast while the object is built.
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
import com.obvotor.hidephoto.video.locker.customViews.SwitchButton;
import com.rengwuxian.materialedittext.MaterialEditText;

import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and assigned once in the constructor, so the references never change after
 * bind returns.
 */
public final class FakeLockBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewAnswer;

  @NonNull
  public final ConstraintLayout constraintLayoutAppbar;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageViewDrawer;

  @NonNull
  public final RelativeLayout pagerBg;

  /**
   * This is the app's own SwitchButton class, so the element with this id in the layout must be
   * that class or a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final SwitchButton switchFakePassword;

  @NonNull
  public final TextView textViewAppname2;

  @NonNull
  public final TextView textViewDialogTitle2;

  @NonNull
  public final TextView textViewDone2;

  @NonNull
  public final TextView textViewIntro;

  /**
   * The layout element with this id must be a MaterialEditText, or the cast in bind throws
   * ClassCastException.
   */
  @NonNull
  public final MaterialEditText txtbxSecurityQuestion;

  /**
   * Arguments are assigned in parameter order with no null checks. bind is the path that
   * guarantees each one is non-null.
   */
  public FakeLockBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardViewAnswer,
      @NonNull ConstraintLayout constraintLayoutAppbar, @NonNull Guideline guideline,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull ImageView imageView18, @NonNull ImageView imageView3,
      @NonNull ImageView imageViewDrawer, @NonNull RelativeLayout pagerBg,
      @NonNull SwitchButton switchFakePassword, @NonNull TextView textViewAppname2,
      @NonNull TextView textViewDialogTitle2, @NonNull TextView textViewDone2,
      @NonNull TextView textViewIntro, @NonNull MaterialEditText txtbxSecurityQuestion) {
    this.rootView = rootView;
    this.cardViewAnswer = cardViewAnswer;
    this.constraintLayoutAppbar = constraintLayoutAppbar;
    this.guideline = guideline;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.imageView18 = imageView18;
    this.imageView3 = imageView3;
    this.imageViewDrawer = imageViewDrawer;
    this.pagerBg = pagerBg;
    this.switchFakePassword = switchFakePassword;
    this.textViewAppname2 = textViewAppname2;
    this.textViewDialogTitle2 = textViewDialogTitle2;
    this.textViewDone2 = textViewDone2;
    this.textViewIntro = textViewIntro;
    this.txtbxSecurityQuestion = txtbxSecurityQuestion;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FakeLockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes produce no
    // layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FakeLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params here. Attaching is done separately by
    // the check below.
    View root = inflater.inflate(R.layout.activity_fake_lock, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups happen after attaching, so a layout mismatch throws from bind even though the root
    // may already be in parent.
    return bind(root);
  }

  @NonNull
  public static FakeLockBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // Every lookup sets id before searching. A null result breaks out of this block with id naming
    // that view, and full success returns from inside it.
    missingId: {
      // cardView_answer is checked first. When several views are missing, it is the one reported,
      // because the search stops at the first failure.
      id = R.id.cardView_answer;
      CardView cardViewAnswer = (CardView) ViewBindings.findChildViewById(rootView, R.id.cardView_answer);
      if (cardViewAnswer == null) {
        break missingId;
      }

      id = R.id.constraintLayout_appbar;
      ConstraintLayout constraintLayoutAppbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.constraintLayout_appbar);
      if (constraintLayoutAppbar == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      Guideline guidelineLeft = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline_left);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline_right);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.imageView18;
      ImageView imageView18 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView18);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView3);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView_drawer;
      ImageView imageViewDrawer = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView_drawer);
      if (imageViewDrawer == null) {
        break missingId;
      }

      id = R.id.pager_bg;
      RelativeLayout pagerBg = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.pager_bg);
      if (pagerBg == null) {
        break missingId;
      }

      // A view found under this id that is not a SwitchButton throws ClassCastException here, not
      // the missing-view exception below.
      id = R.id.switch_fakepassword;
      SwitchButton switchFakePassword = (SwitchButton) ViewBindings.findChildViewById(rootView, R.id.switch_fakepassword);
      if (switchFakePassword == null) {
        break missingId;
      }

      id = R.id.textView_appname2;
      TextView textViewAppname2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView_appname2);
      if (textViewAppname2 == null) {
        break missingId;
      }

      id = R.id.textView_dialog_title2;
      TextView textViewDialogTitle2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView_dialog_title2);
      if (textViewDialogTitle2 == null) {
        break missingId;
      }

      id = R.id.textView_done2;
      TextView textViewDone2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView_done2);
      if (textViewDone2 == null) {
        break missingId;
      }

      id = R.id.textView_intro;
      TextView textViewIntro = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView_intro);
      if (textViewIntro == null) {
        break missingId;
      }

      // This is the last required lookup. Only after it succeeds is the binding built.
      id = R.id.txtbx_security_question;
      MaterialEditText txtbxSecurityQuestion = (MaterialEditText) ViewBindings.findChildViewById(rootView, R.id.txtbx_security_question);
      if (txtbxSecurityQuestion == null) {
        break missingId;
      }

      // The root is cast here, only after all fifteen lookups pass, so a root that is not a
      // ConstraintLayout fails with ClassCastException instead of the missing-view error.
      return new FakeLockBinding((ConstraintLayout) rootView, cardViewAnswer,
          constraintLayoutAppbar, guideline, guidelineLeft, guidelineRight, imageView18, imageView3,
          imageViewDrawer, pagerBg, switchFakePassword, textViewAppname2, textViewDialogTitle2,
          textViewDone2, textViewIntro, txtbxSecurityQuestion);
    }
    // id still holds the id whose lookup returned null, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
