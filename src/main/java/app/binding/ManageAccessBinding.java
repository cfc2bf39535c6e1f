/*
 * Holds the manage-access permission layout's root constraint layout and six children: a card, an
 * image, a scroll view and three texts. inflate builds the layout detached, adds it to the parent
 * only on request, then calls bind. bind looks each id up in turn and throws a
 * NullPointerException naming the first id not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obvotor.hidephoto.video.locker.R;

import androidx.viewbinding.ViewBindings;

public final class ManageAccessBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView manageAccessCard;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ScrollView contentScroll;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  public ManageAccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView manageAccessCard, @NonNull ImageView iconImage,
      @NonNull ScrollView contentScroll, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText) {
    this.rootView = rootView;
    this.manageAccessCard = manageAccessCard;
    this.iconImage = iconImage;
    this.contentScroll = contentScroll;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view the layout root; the explicit addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.activity_manageaccess_permission, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageAccessBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the written order, so when several views are absent the earliest one,
    // starting with cardview_manageaccess, is the one reported.
    missingId: {
      id = R.id.cardview_manageaccess;
      CardView manageAccessCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (manageAccessCard == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView contentScroll = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null, which makes the @NonNull fields hold.
      return new ManageAccessBinding((ConstraintLayout) rootView, manageAccessCard, iconImage,
          contentScroll, firstText, secondText, thirdText);
    }
    // id still holds the failed lookup's value; for example, a missing textView21 gives a message
    // ending in its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
