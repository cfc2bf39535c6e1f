/*
 * Gives the fragment_native_ad layout typed, final references to its fourteen required views.
 * inflate builds the tree and hands the root to bind, which looks the views up by id in a fixed
 * order and passes them to the constructor; the first one absent ends binding with a
 * NullPointerException naming its id. The constructor stores each view once and exposes
 * viewToBlink a second time as loadingView. Only the three-argument inflate is offered.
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

import androidx.viewbinding.ViewBindings;

public final class NativeAdBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final TextView adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final CardView cardView;

  /**
   * A separate ConstraintLayout found among the root's descendants; it is not rootView, because
   * findChildViewById never matches the root itself.
   */
  @NonNull
  public final ConstraintLayout filterRoot;

  @NonNull
  public final Guideline guidelineAdMediaBottom;

  @NonNull
  public final Guideline guidelineAdMediaLeft;

  @NonNull
  public final Guideline guidelineAdMediaTop;

  /**
   * guidelineEndMargin and guidelineIconRight come from ids with a double underscore,
   * guideline__end_margin and guideline__icon_right; search the layout by those ids.
   */
  @NonNull
  public final Guideline guidelineEndMargin;

  @NonNull
  public final Guideline guidelineIconRight;

  @NonNull
  public final RelativeLayout nativeAdParent;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final ConstraintLayout viewToBlink;

  // viewToBlink under the name NativeAdFragment uses.
  @NonNull
  public final ConstraintLayout loadingView;

  public NativeAdBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView adAppIcon,
      @NonNull TextView adBody, @NonNull TextView adCallToAction, @NonNull TextView adHeadline,
      @NonNull CardView cardView, @NonNull ConstraintLayout filterRoot,
      @NonNull Guideline guidelineAdMediaBottom, @NonNull Guideline guidelineAdMediaLeft,
      @NonNull Guideline guidelineAdMediaTop, @NonNull Guideline guidelineEndMargin,
      @NonNull Guideline guidelineIconRight, @NonNull RelativeLayout nativeAdParent,
      @NonNull TextView textView6, @NonNull ConstraintLayout viewToBlink) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.cardView = cardView;
    this.filterRoot = filterRoot;
    this.guidelineAdMediaBottom = guidelineAdMediaBottom;
    this.guidelineAdMediaLeft = guidelineAdMediaLeft;
    this.guidelineAdMediaTop = guidelineAdMediaTop;
    this.guidelineEndMargin = guidelineEndMargin;
    this.guidelineIconRight = guidelineIconRight;
    this.nativeAdParent = nativeAdParent;
    this.textView6 = textView6;
    this.viewToBlink = viewToBlink;
    // loadingView is the same ConstraintLayout as viewToBlink, so visibility or animation set
    // through one name affects the view seen through the other.
    this.loadingView = viewToBlink;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params; when attachToParent is true,
    // addView attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup and the first null breaks out of this block, so after it
    // id names the missing view; views later in the order, which ends with view_to_blink, are not
    // looked up.
    missingId: {
      id = R.id.ad_app_icon;
      // findChildViewById searches the root's children and their subtrees and returns the first
      // match in child order; a view of another type under the id fails the cast with
      // ClassCastException.
      ImageView adAppIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      TextView adCallToAction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.filter_root;
      ConstraintLayout filterRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (filterRoot == null) {
        break missingId;
      }

      id = R.id.guideline_ad_media_bottom;
      Guideline guidelineAdMediaBottom = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineAdMediaBottom == null) {
        break missingId;
      }

      id = R.id.guideline_ad_media_left;
      Guideline guidelineAdMediaLeft = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineAdMediaLeft == null) {
        break missingId;
      }

      id = R.id.guideline_ad_media_top;
      Guideline guidelineAdMediaTop = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineAdMediaTop == null) {
        break missingId;
      }

      id = R.id.guideline__end_margin;
      Guideline guidelineEndMargin = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineEndMargin == null) {
        break missingId;
      }

      id = R.id.guideline__icon_right;
      Guideline guidelineIconRight = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineIconRight == null) {
        break missingId;
      }

      id = R.id.native_ad_parent;
      RelativeLayout nativeAdParent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (nativeAdParent == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.view_to_blink;
      ConstraintLayout viewToBlink = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewToBlink == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. The five consecutive Guideline arguments share one
      // type, so the compiler cannot check their order against the constructor's parameters;
      // swapping two would bind the wrong guidelines without any error.
      return new NativeAdBinding((ConstraintLayout) rootView, adAppIcon, adBody, adCallToAction,
          adHeadline, cardView, filterRoot, guidelineAdMediaBottom, guidelineAdMediaLeft,
          guidelineAdMediaTop, guidelineEndMargin, guidelineIconRight, nativeAdParent, textView6,
          viewToBlink);
    }
    // Reached only through a break. For example, if ad_app_icon, ad_body and ad_call_to_action are
    // found but ad_headline is not, id still holds the ad_headline id and the message ends with
    // its resource name in package:id/ad_headline form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
