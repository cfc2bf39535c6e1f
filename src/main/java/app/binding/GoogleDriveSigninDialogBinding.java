/*
 * Gives typed access to a sign-in dialog layout: a checkbox, three images, two text views named as
 * login buttons and two other labels. inflate builds the tree from the layout resource and calls
 * bind. bind resolves each child by id in a set order and returns a binding only when every one is
 * present. Otherwise it throws with the name of the first missing id.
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

public final class GoogleDriveSigninDialogBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView imageViewCenter;

  @NonNull
  public final ImageView imageViewLeft;

  @NonNull
  public final ImageView imageViewRight;

  /**
   * Declared as TextView, so the layout may use any TextView subclass here, and the cast in bind
   * fails only for views outside that type.
   */
  @NonNull
  public final TextView loginButton;

  @NonNull
  public final TextView loginButton2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  public GoogleDriveSigninDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull ImageView imageViewCenter,
      @NonNull ImageView imageViewLeft, @NonNull ImageView imageViewRight,
      @NonNull TextView loginButton, @NonNull TextView loginButton2, @NonNull TextView textView4,
      @NonNull TextView textView5) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.imageViewCenter = imageViewCenter;
    this.imageViewLeft = imageViewLeft;
    this.imageViewRight = imageViewRight;
    this.loginButton = loginButton;
    this.loginButton2 = loginButton2;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoogleDriveSigninDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent only provides layout params. The explicit
    // addView attaches the view when asked and requires a non-null parent.
    View root = inflater.inflate(R.layout.google_drive_signin_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoogleDriveSigninDialogBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break carries the failing id to the throw below. For
    // example, with imageView_left absent, id equals R.id.imageView_left and the remaining views
    // are never searched.
    missingId: {
      // The search covers the root's descendants only and returns null for an absent id instead of
      // throwing, which the null checks rely on.
      id = R.id.checkBox;
      CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.imageView_center;
      ImageView imageViewCenter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewCenter == null) {
        break missingId;
      }

      id = R.id.imageView_left;
      ImageView imageViewLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewLeft == null) {
        break missingId;
      }

      id = R.id.imageView_right;
      ImageView imageViewRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewRight == null) {
        break missingId;
      }

      id = R.id.login_button;
      TextView loginButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_button2;
      TextView loginButton2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loginButton2 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // Argument order must follow the constructor. With four TextViews and three ImageViews, a
      // swap would compile but wire the wrong view. The root cast fails with a class-cast error if
      // the top view is not a ConstraintLayout.
      return new GoogleDriveSigninDialogBinding((ConstraintLayout) rootView, checkBox, imageViewCenter,
          imageViewLeft, imageViewRight, loginButton, loginButton2, textView4, textView5);
    }
    // Reached only through a break. The saved numeric id is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
