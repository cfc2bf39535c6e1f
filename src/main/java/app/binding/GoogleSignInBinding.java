/*
 * Gives the activity_google_sign_in layout typed, final references to its views so callers skip
 * their own lookups. inflate builds the tree and passes its root to bind, which finds the ten
 * required children by id and hands them to the constructor; bind also works on a tree inflated
 * elsewhere if its root is a ConstraintLayout. The constructor then points three extra fields at
 * views it already holds, so two names reach one view. A missing child stops construction with a
 * NullPointerException naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obvotor.hidephoto.video.locker.R;

import androidx.viewbinding.ViewBindings;

public final class GoogleSignInBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Field names drop the ids' suffixes: checkBox comes from checkBox2, constraintLayout from
   * constraintLayout2 and imageViewCross from imageView_cross2, so search the layout by id, not by
   * field name.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final ImageView imageViewCross;

  @NonNull
  public final ConstraintLayout signinGoogle;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView31;

  // The same views under the names GoogleSignInActivity uses.
  @NonNull
  public final CheckBox autoSyncSwitch;

  @NonNull
  public final ImageView continueButton;

  @NonNull
  public final ConstraintLayout actionButton;

  public GoogleSignInBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView24,
      @NonNull ImageView imageView26, @NonNull ImageView imageViewCross,
      @NonNull ConstraintLayout signinGoogle, @NonNull TextView textView27,
      @NonNull TextView textView28, @NonNull TextView textView29, @NonNull TextView textView31) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.constraintLayout = constraintLayout;
    this.imageView24 = imageView24;
    this.imageView26 = imageView26;
    this.imageViewCross = imageViewCross;
    this.signinGoogle = signinGoogle;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.textView31 = textView31;
    // The aliases copy references, not views: autoSyncSwitch is checkBox, continueButton is
    // imageViewCross and actionButton is signinGoogle, so state or listeners set through one name
    // show through the other.
    this.autoSyncSwitch = checkBox;
    this.continueButton = imageViewCross;
    this.actionButton = signinGoogle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** Same as getRoot, under the name GoogleSignInActivity uses. */
  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static GoogleSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoogleSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params for the root; attachment
    // happens below instead, and addView there needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_google_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoogleSignInBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup and breaks out of this labeled block at the first
    // null, so afterwards id names the missing view; later lookups are skipped and at most one id
    // is reported.
    missingId: {
      id = R.id.checkBox2;
      // findChildViewById searches the root's children and their subtrees, not the root itself,
      // and returns the first match in child order; a view of another type under this id fails the
      // cast with ClassCastException.
      CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imageView24;
      ImageView imageView24 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView24 == null) {
        break missingId;
      }

      id = R.id.imageView26;
      ImageView imageView26 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView26 == null) {
        break missingId;
      }

      id = R.id.imageView_cross2;
      ImageView imageViewCross = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewCross == null) {
        break missingId;
      }

      id = R.id.signin_google;
      ConstraintLayout signinGoogle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (signinGoogle == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      // bind on a tree whose root is not a ConstraintLayout fails at this cast even when all ten
      // children were found.
      return new GoogleSignInBinding((ConstraintLayout) rootView, checkBox, constraintLayout,
          imageView24, imageView26, imageViewCross, signinGoogle, textView27, textView28, textView29,
          textView31);
    }
    // Reached only through a break. For example, with checkBox2 found but constraintLayout2
    // absent, id still holds the constraintLayout2 id, and getResourceName gives a name in
    // package:id/constraintLayout2 form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
