/*
 * Gives callers typed, ready-made references to the views of the fragment_setting layout so they
 * need no repeated lookups. inflate builds the tree from R.layout.fragment_setting, may attach it
 * to a parent, and hands the root to bind. bind finds each required child by id, casts it to its
 * expected widget type and passes the full set to the constructor, which only stores them. All
 * fields are final and set once, so a binding stays tied to the one tree it was made from and must
 * be made again if the layout is inflated again. If any listed id is absent below the root, bind
 * throws rather than return a partly filled binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.obvotor.hidephoto.video.locker.R;

import androidx.viewbinding.ViewBindings;

/**
 * A binding made through bind has a non-null reference in every field. The public constructor
 * checks nothing, so code that calls it directly must give the same guarantee itself.
 */
public final class FragmentSettingBinding {
  /**
   * Top of the inflated tree and the object getRoot returns. When built by bind it is the very
   * view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The four ad fields are the first ids bind looks up, so a layout missing one of them is
   * reported before any other missing view.
   */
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

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final CardView cardViewFakepassTip;

  @NonNull
  public final CardView cardViewGoogledriveTip;

  @NonNull
  public final CardView cardViewLockdisguiseTip;

  @NonNull
  public final CardView cardviewDuplicate;

  @NonNull
  public final CardView cardviewPrivateBrowser;

  @NonNull
  public final CardView cardviewSketch;

  @NonNull
  public final CardView cardviewWhatsap;

  /**
   * Found by id like the other children, unlike rootLayout just below, which needs no lookup at
   * all.
   */
  @NonNull
  public final ConstraintLayout filterRoot;

  /**
   * Not a separate child. bind fills it with the root view itself, so rootLayout and rootView
   * refer to one object, and a change made through either shows in both.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Each Guideline field, like every other child field, is required: bind throws if its id is
   * absent. Removing a guideline from the layout therefore also needs its field, constructor
   * parameter, assignment and lookup removed here.
   */
  @NonNull
  public final Guideline guideline15;

  @NonNull
  public final Guideline guideline19;

  @NonNull
  public final Guideline guideline20;

  @NonNull
  public final Guideline guideline22;

  @NonNull
  public final Guideline guidelineAdMediaBottom;

  @NonNull
  public final Guideline guidelineAdMediaLeft;

  @NonNull
  public final Guideline guidelineAdMediaRight;

  @NonNull
  public final Guideline guidelineAdMediaTop;

  @NonNull
  public final Guideline guidelineEndMargin;

  @NonNull
  public final Guideline guidelineIconLeft;

  @NonNull
  public final Guideline guidelineIconRight;

  @NonNull
  public final Guideline guidelineLeft5;

  @NonNull
  public final Guideline guidelineRight5;

  @NonNull
  public final ImageView imageViewDuplicate;

  @NonNull
  public final ImageView imageViewGoogledrive;

  @NonNull
  public final ImageView imageViewIntruderSelfie;

  @NonNull
  public final ImageView imageViewLockdisguise;

  @NonNull
  public final ImageView imageViewSettings;

  @NonNull
  public final ImageView imageViewSketch;

  @NonNull
  public final ImageView imageViewWhatsap;

  /**
   * Typed as RelativeLayout rather than ConstraintLayout. The cast in bind must match the type the
   * layout declares for native_ad_parent, or a ClassCastException follows.
   */
  @NonNull
  public final RelativeLayout nativeAdParent;

  /**
   * Only located here. This class sets no adapter or layout manager, so callers must attach those
   * before the list can show items.
   */
  @NonNull
  public final RecyclerView recyclerviewAds;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textViewDialogTitle3;

  @NonNull
  public final TextView textViewDialogTitle4;

  @NonNull
  public final TextView textViewDownload2;

  @NonNull
  public final TextView textViewDownload5;

  @NonNull
  public final TextView textViewDulicate;

  @NonNull
  public final TextView textViewSettings;

  @NonNull
  public final TextView textViewSketch;

  @NonNull
  public final TextView textViewWhatsap;

  @NonNull
  public final TextView textviewGoogledrive;

  @NonNull
  public final TextView textviewGoogledriveCount;

  @NonNull
  public final TextView textviewIntruderCount;

  @NonNull
  public final TextView textviewIntruderSelfie;

  @NonNull
  public final TextView textviewLockdisguise;

  @NonNull
  public final TextView textviewLockdisguiseCount;

  /**
   * Last id checked in bind. It is a nested ConstraintLayout separate from rootView, found by id
   * rather than by a cast of the root.
   */
  @NonNull
  public final ConstraintLayout viewToBlink;

  public FragmentSettingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView adAppIcon,
      @NonNull TextView adBody, @NonNull TextView adCallToAction, @NonNull TextView adHeadline,
      @NonNull CardView cardView, @NonNull CardView cardView3,
      @NonNull CardView cardViewFakepassTip, @NonNull CardView cardViewGoogledriveTip,
      @NonNull CardView cardViewLockdisguiseTip, @NonNull CardView cardviewDuplicate,
      @NonNull CardView cardviewPrivateBrowser, @NonNull CardView cardviewSketch,
      @NonNull CardView cardviewWhatsap, @NonNull ConstraintLayout filterRoot,
      @NonNull ConstraintLayout rootLayout, @NonNull Guideline guideline15,
      @NonNull Guideline guideline19, @NonNull Guideline guideline20,
      @NonNull Guideline guideline22, @NonNull Guideline guidelineAdMediaBottom,
      @NonNull Guideline guidelineAdMediaLeft, @NonNull Guideline guidelineAdMediaRight,
      @NonNull Guideline guidelineAdMediaTop, @NonNull Guideline guidelineEndMargin,
      @NonNull Guideline guidelineIconLeft, @NonNull Guideline guidelineIconRight,
      @NonNull Guideline guidelineLeft5, @NonNull Guideline guidelineRight5,
      @NonNull ImageView imageViewDuplicate, @NonNull ImageView imageViewGoogledrive,
      @NonNull ImageView imageViewIntruderSelfie, @NonNull ImageView imageViewLockdisguise,
      @NonNull ImageView imageViewSettings, @NonNull ImageView imageViewSketch,
      @NonNull ImageView imageViewWhatsap, @NonNull RelativeLayout nativeAdParent,
      @NonNull RecyclerView recyclerviewAds, @NonNull TextView textView14,
      @NonNull TextView textView15, @NonNull TextView textView17, @NonNull TextView textView6,
      @NonNull TextView textViewDialogTitle3, @NonNull TextView textViewDialogTitle4,
      @NonNull TextView textViewDownload2, @NonNull TextView textViewDownload5,
      @NonNull TextView textViewDulicate, @NonNull TextView textViewSettings,
      @NonNull TextView textViewSketch, @NonNull TextView textViewWhatsap,
      @NonNull TextView textviewGoogledrive, @NonNull TextView textviewGoogledriveCount,
      @NonNull TextView textviewIntruderCount, @NonNull TextView textviewIntruderSelfie,
      @NonNull TextView textviewLockdisguise, @NonNull TextView textviewLockdisguiseCount,
      @NonNull ConstraintLayout viewToBlink) {
    // The assignments follow the parameter order, which the call in bind mirrors argument by
    // argument. Many parameters share a type, so swapping two of them in a call still compiles but
    // wires the wrong view into a field.
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.cardView = cardView;
    this.cardView3 = cardView3;
    this.cardViewFakepassTip = cardViewFakepassTip;
    this.cardViewGoogledriveTip = cardViewGoogledriveTip;
    this.cardViewLockdisguiseTip = cardViewLockdisguiseTip;
    this.cardviewDuplicate = cardviewDuplicate;
    this.cardviewPrivateBrowser = cardviewPrivateBrowser;
    this.cardviewSketch = cardviewSketch;
    this.cardviewWhatsap = cardviewWhatsap;
    this.filterRoot = filterRoot;
    this.rootLayout = rootLayout;
    this.guideline15 = guideline15;
    this.guideline19 = guideline19;
    this.guideline20 = guideline20;
    this.guideline22 = guideline22;
    this.guidelineAdMediaBottom = guidelineAdMediaBottom;
    this.guidelineAdMediaLeft = guidelineAdMediaLeft;
    this.guidelineAdMediaRight = guidelineAdMediaRight;
    this.guidelineAdMediaTop = guidelineAdMediaTop;
    this.guidelineEndMargin = guidelineEndMargin;
    this.guidelineIconLeft = guidelineIconLeft;
    this.guidelineIconRight = guidelineIconRight;
    this.guidelineLeft5 = guidelineLeft5;
    this.guidelineRight5 = guidelineRight5;
    this.imageViewDuplicate = imageViewDuplicate;
    this.imageViewGoogledrive = imageViewGoogledrive;
    this.imageViewIntruderSelfie = imageViewIntruderSelfie;
    this.imageViewLockdisguise = imageViewLockdisguise;
    this.imageViewSettings = imageViewSettings;
    this.imageViewSketch = imageViewSketch;
    this.imageViewWhatsap = imageViewWhatsap;
    this.nativeAdParent = nativeAdParent;
    this.recyclerviewAds = recyclerviewAds;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView17 = textView17;
    this.textView6 = textView6;
    this.textViewDialogTitle3 = textViewDialogTitle3;
    this.textViewDialogTitle4 = textViewDialogTitle4;
    this.textViewDownload2 = textViewDownload2;
    this.textViewDownload5 = textViewDownload5;
    this.textViewDulicate = textViewDulicate;
    this.textViewSettings = textViewSettings;
    this.textViewSketch = textViewSketch;
    this.textViewWhatsap = textViewWhatsap;
    this.textviewGoogledrive = textviewGoogledrive;
    this.textviewGoogledriveCount = textviewGoogledriveCount;
    this.textviewIntruderCount = textviewIntruderCount;
    this.textviewIntruderSelfie = textviewIntruderSelfie;
    this.textviewLockdisguise = textviewLockdisguise;
    this.textviewLockdisguiseCount = textviewLockdisguiseCount;
    this.viewToBlink = viewToBlink;
  }

  /**
   * Returns the top view for callers to place on screen or attach elsewhere. It is typed as
   * ConstraintLayout because bind already requires the root to be one.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and binds it in one step, returning a binding whose fields all point into
   * the new tree.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false while still passing parent. LayoutInflater can then
    // build the root's layout parameters from parent without adding the view. Attaching happens on
    // the next lines so that bind always gets the layout's own root; with attachToRoot true,
    // inflate would return parent instead.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly. When it is false, parent may be null, and the root then gets no layout parameters
    // derived from a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if an id is missing the exception is thrown but the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Checks ids in a fixed order and stops at the first absent one. For example, if ad_body is
   * missing: ad_app_icon is found, id is set to R.id.ad_body, the lookup returns null, control
   * breaks out of the block, and the exception names ad_body. No later id is examined.
   */
  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the id of the failed lookup can still be read after
    // break.
    int id;
    // In this labelled block, each failed lookup breaks to the code after it, while full success
    // returns from inside. The throw below therefore runs only when a view is missing.
    missingId: {
      // Each id is assigned before its lookup rather than inline. This keeps id naming the view
      // being searched for at the moment break happens.
      id = R.id.ad_app_icon;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when nothing matches. The cast throws ClassCastException if a
      // view with this id has another type.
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

      id = R.id.cardView3;
      CardView cardView3 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.cardView_fakepass_tip;
      CardView cardViewFakepassTip = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardViewFakepassTip == null) {
        break missingId;
      }

      id = R.id.cardView_googledrive_tip;
      CardView cardViewGoogledriveTip = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardViewGoogledriveTip == null) {
        break missingId;
      }

      id = R.id.cardView_lockdisguise_tip;
      CardView cardViewLockdisguiseTip = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardViewLockdisguiseTip == null) {
        break missingId;
      }

      id = R.id.cardview_duplicate;
      CardView cardviewDuplicate = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardviewDuplicate == null) {
        break missingId;
      }

      id = R.id.cardview_private_browser;
      CardView cardviewPrivateBrowser = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardviewPrivateBrowser == null) {
        break missingId;
      }

      id = R.id.cardview_sketch;
      CardView cardviewSketch = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardviewSketch == null) {
        break missingId;
      }

      id = R.id.cardview_whatsap;
      CardView cardviewWhatsap = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardviewWhatsap == null) {
        break missingId;
      }

      id = R.id.filter_root;
      ConstraintLayout filterRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (filterRoot == null) {
        break missingId;
      }

      // No lookup here: the root itself is used. The cast throws ClassCastException if the
      // layout's top element is not a ConstraintLayout. Because it comes after the filter_root
      // check, any earlier missing id is reported first.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.guideline15;
      Guideline guideline15 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline15 == null) {
        break missingId;
      }

      id = R.id.guideline19;
      Guideline guideline19 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline19 == null) {
        break missingId;
      }

      id = R.id.guideline20;
      Guideline guideline20 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline20 == null) {
        break missingId;
      }

      id = R.id.guideline22;
      Guideline guideline22 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline22 == null) {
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

      id = R.id.guideline_ad_media_right;
      Guideline guidelineAdMediaRight = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineAdMediaRight == null) {
        break missingId;
      }

      id = R.id.guideline_ad_media_top;
      Guideline guidelineAdMediaTop = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineAdMediaTop == null) {
        break missingId;
      }

      // These three ids contain a double underscore that the Java names drop. Searching the layout
      // XML needs the spelling used in R.id here, not the field name.
      id = R.id.guideline__end_margin;
      Guideline guidelineEndMargin = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineEndMargin == null) {
        break missingId;
      }

      id = R.id.guideline__icon_left;
      Guideline guidelineIconLeft = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineIconLeft == null) {
        break missingId;
      }

      id = R.id.guideline__icon_right;
      Guideline guidelineIconRight = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineIconRight == null) {
        break missingId;
      }

      id = R.id.guideline_left5;
      Guideline guidelineLeft5 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft5 == null) {
        break missingId;
      }

      id = R.id.guideline_right5;
      Guideline guidelineRight5 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight5 == null) {
        break missingId;
      }

      id = R.id.imageView_duplicate;
      ImageView imageViewDuplicate = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewDuplicate == null) {
        break missingId;
      }

      id = R.id.imageView_googledrive;
      ImageView imageViewGoogledrive = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewGoogledrive == null) {
        break missingId;
      }

      id = R.id.imageView_intruder_selfie;
      ImageView imageViewIntruderSelfie = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewIntruderSelfie == null) {
        break missingId;
      }

      id = R.id.imageView_lockdisguise;
      ImageView imageViewLockdisguise = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewLockdisguise == null) {
        break missingId;
      }

      id = R.id.imageView_settings;
      ImageView imageViewSettings = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewSettings == null) {
        break missingId;
      }

      id = R.id.imageView_sketch;
      ImageView imageViewSketch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewSketch == null) {
        break missingId;
      }

      id = R.id.imageView_whatsap;
      ImageView imageViewWhatsap = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewWhatsap == null) {
        break missingId;
      }

      id = R.id.native_ad_parent;
      RelativeLayout nativeAdParent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (nativeAdParent == null) {
        break missingId;
      }

      // The cast to the androidx RecyclerView must match the class named in the layout; a platform
      // or other list view with this id would fail the cast.
      id = R.id.recyclerview_ads;
      RecyclerView recyclerviewAds = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewAds == null) {
        break missingId;
      }

      // Numbered ids such as textView14 and textView6 are bound exactly like the named ones; they
      // are looked up in the order written here, not in numeric order.
      id = R.id.textView14;
      TextView textView14 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView_dialog_title3;
      TextView textViewDialogTitle3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewDialogTitle3 == null) {
        break missingId;
      }

      id = R.id.textView_dialog_title4;
      TextView textViewDialogTitle4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewDialogTitle4 == null) {
        break missingId;
      }

      id = R.id.textView_download2;
      TextView textViewDownload2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewDownload2 == null) {
        break missingId;
      }

      id = R.id.textView_download5;
      TextView textViewDownload5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewDownload5 == null) {
        break missingId;
      }

      id = R.id.textView_dulicate;
      TextView textViewDulicate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewDulicate == null) {
        break missingId;
      }

      id = R.id.textView_settings;
      TextView textViewSettings = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewSettings == null) {
        break missingId;
      }

      id = R.id.textView_sketch;
      TextView textViewSketch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewSketch == null) {
        break missingId;
      }

      id = R.id.textView_whatsap;
      TextView textViewWhatsap = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewWhatsap == null) {
        break missingId;
      }

      id = R.id.textview_googledrive;
      TextView textviewGoogledrive = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textviewGoogledrive == null) {
        break missingId;
      }

      id = R.id.textview_googledrive_count;
      TextView textviewGoogledriveCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textviewGoogledriveCount == null) {
        break missingId;
      }

      id = R.id.textview_intruder_count;
      TextView textviewIntruderCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textviewIntruderCount == null) {
        break missingId;
      }

      id = R.id.textview_intruder_selfie;
      TextView textviewIntruderSelfie = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textviewIntruderSelfie == null) {
        break missingId;
      }

      id = R.id.textview_lockdisguise;
      TextView textviewLockdisguise = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textviewLockdisguise == null) {
        break missingId;
      }

      id = R.id.textview_lockdisguise_count;
      TextView textviewLockdisguiseCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textviewLockdisguiseCount == null) {
        break missingId;
      }

      // Final check. Once it passes, every local declared above is non-null.
      id = R.id.view_to_blink;
      ConstraintLayout viewToBlink = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewToBlink == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the rootView
      // parameter and is also passed as rootLayout, so both fields hold one object.
      return new FragmentSettingBinding((ConstraintLayout) rootView, adAppIcon, adBody,
          adCallToAction, adHeadline, cardView, cardView3, cardViewFakepassTip,
          cardViewGoogledriveTip, cardViewLockdisguiseTip, cardviewDuplicate, cardviewPrivateBrowser,
          cardviewSketch, cardviewWhatsap, filterRoot, rootLayout, guideline15, guideline19,
          guideline20, guideline22, guidelineAdMediaBottom, guidelineAdMediaLeft,
          guidelineAdMediaRight, guidelineAdMediaTop, guidelineEndMargin, guidelineIconLeft,
          guidelineIconRight, guidelineLeft5, guidelineRight5, imageViewDuplicate,
          imageViewGoogledrive, imageViewIntruderSelfie, imageViewLockdisguise, imageViewSettings,
          imageViewSketch, imageViewWhatsap, nativeAdParent, recyclerviewAds, textView14, textView15,
          textView17, textView6, textViewDialogTitle3, textViewDialogTitle4, textViewDownload2,
          textViewDownload5, textViewDulicate, textViewSettings, textViewSketch, textViewWhatsap,
          textviewGoogledrive, textviewGoogledriveCount, textviewIntruderCount, textviewIntruderSelfie,
          textviewLockdisguise, textviewLockdisguiseCount, viewToBlink);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full resource name
    // (package, type and entry), so the message shows the layout id instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown instead of returning null, so bind never hands back a binding with
    // an absent view. Callers that must tolerate a missing view have to catch it, and in that case
    // they get no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
