/*
 * Binds the views of the duplicate-file screen layout to typed final fields in one pass, and fails
 * fast when any expected view is absent. Callers go through inflate, which inflates
 * R.layout.activity_find_duplicate_files, optionally adds it to a parent and hands the root to
 * bind. bind can also be called directly on a view already inflated from that layout. It looks up
 * each id under the root in a fixed order, stops at the first lookup that returns null and throws
 * with that id's resource name. When every lookup succeeds, it passes all the views to the
 * constructor. The instance only holds references: nothing here changes, listens to or releases
 * the views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.obvotor.hidephoto.video.locker.R;
import com.obvotor.hidephoto.video.locker.cyrelin.customviews.ProgressWheel;

import androidx.viewbinding.ViewBindings;

public final class FindDuplicateFilesBinding {
  /**
   * The four ad fields hold the icon, body, call-to-action and headline views of an ad block. When
   * the object is built through bind, none of them can be null, because bind throws before
   * construction if any is missing.
   */
  public final ImageView adAppIcon;

  public final TextView adBody;

  public final TextView adCallToAction;

  public final TextView adHeadline;

  public final CardView cardView;

  public final ConstraintLayout appbarLayout;

  public final ConstraintLayout filterRoot;

  /**
   * One card per scan type. bind requires all five, so dropping one from the layout makes bind
   * throw rather than leave a null field.
   */
  public final CardView findDuplicateAudios;

  public final CardView findDuplicateDocuments;

  public final CardView findDuplicateFiles;

  public final CardView findDuplicateImage;

  public final CardView findDuplicateVideos;

  /**
   * Guideline views only anchor ConstraintLayout constraints and draw nothing. bind still checks
   * each one like any other view, so a layout without one fails to bind.
   */
  public final Guideline guideline11;

  public final Guideline guidelineAdMediaBottom;

  public final Guideline guidelineAdMediaLeft;

  public final Guideline guidelineAdMediaRight;

  public final Guideline guidelineAdMediaTop;

  public final Guideline guidelineEndMargin;

  public final Guideline guidelineIconLeft;

  public final Guideline guidelineIconRight;

  public final Guideline guidelineLeft12;

  public final Guideline guidelineRight12;

  public final ImageView imageView12;

  public final ImageView imageView13;

  public final ImageView imageView14;

  public final ImageView imageViewAudioArrow;

  public final ImageView imageViewAudioIcon;

  public final ImageView imageViewDocumentArrow;

  public final ImageView imageViewDocumentIcon;

  public final ImageView imageViewDrawer;

  public final ImageView imageViewFilesArrow;

  public final ImageView imageViewFilesIcon;

  public final ImageView imageViewVideoArrow;

  public final ImageView imageViewVideoIcon;

  /**
   * Refers to the same object as rootView. bind fills both from the root it was given, not from an
   * id lookup.
   */
  public final ConstraintLayout rootLayout;

  public final RelativeLayout nativeAdParent;

  public final RelativeLayout pagerBackground;

  /**
   * Also reachable as progressWheel. Both fields are assigned the single instance that bind finds.
   */
  public final ProgressWheel progresswheel;

  public final ConstraintLayout relativeLayout16;

  public final LinearLayout scanTypeLayout;

  public final TextView textView11;

  public final TextView textView6;

  public final TextView textViewAppname2;

  public final TextView textViewAudio;

  public final TextView textViewDocument;

  public final TextView textViewFiles;

  public final TextView textViewVideo;

  public final ConstraintLayout viewToBlink;

  /**
   * Returned by getRoot. It is declared as ConstraintLayout, so bind requires the layout's root to
   * be one.
   */
  public final ConstraintLayout rootView;

  // progresswheel under the name FindDuplicateFilesActivity uses.
  public final ProgressWheel progressWheel;

  /**
   * Takes every view as a separate argument in a fixed order. Many arguments share a type, so the
   * compiler cannot catch two of them swapped. Any caller must keep its argument order in step
   * with this parameter list, as bind does.
   */
  public FindDuplicateFilesBinding(ConstraintLayout rootView, ImageView adAppIcon,
      TextView adBody, TextView adCallToAction, TextView adHeadline, CardView cardView,
      ConstraintLayout appbarLayout, ConstraintLayout filterRoot, CardView findDuplicateAudios,
      CardView findDuplicateDocuments, CardView findDuplicateFiles, CardView findDuplicateImage,
      CardView findDuplicateVideos, Guideline guideline11, Guideline guidelineAdMediaBottom,
      Guideline guidelineAdMediaLeft, Guideline guidelineAdMediaRight,
      Guideline guidelineAdMediaTop, Guideline guidelineEndMargin, Guideline guidelineIconLeft,
      Guideline guidelineIconRight, Guideline guidelineLeft12, Guideline guidelineRight12,
      ImageView imageView12, ImageView imageView13, ImageView imageView14,
      ImageView imageViewAudioArrow, ImageView imageViewAudioIcon, ImageView imageViewDocumentArrow,
      ImageView imageViewDocumentIcon, ImageView imageViewDrawer, ImageView imageViewFilesArrow,
      ImageView imageViewFilesIcon, ImageView imageViewVideoArrow, ImageView imageViewVideoIcon,
      ConstraintLayout rootLayout, RelativeLayout nativeAdParent, RelativeLayout pagerBackground,
      ProgressWheel progresswheel, ConstraintLayout relativeLayout16,
      LinearLayout scanTypeLayout, TextView textView11, TextView textView6,
      TextView textViewAppname2, TextView textViewAudio, TextView textViewDocument,
      TextView textViewFiles, TextView textViewVideo, ConstraintLayout viewToBlink) {
    // The assignments have no checks and do nothing to the views themselves, so their order does
    // not matter.
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.cardView = cardView;
    this.appbarLayout = appbarLayout;
    this.filterRoot = filterRoot;
    this.findDuplicateAudios = findDuplicateAudios;
    this.findDuplicateDocuments = findDuplicateDocuments;
    this.findDuplicateFiles = findDuplicateFiles;
    this.findDuplicateImage = findDuplicateImage;
    this.findDuplicateVideos = findDuplicateVideos;
    this.guideline11 = guideline11;
    this.guidelineAdMediaBottom = guidelineAdMediaBottom;
    this.guidelineAdMediaLeft = guidelineAdMediaLeft;
    this.guidelineAdMediaRight = guidelineAdMediaRight;
    this.guidelineAdMediaTop = guidelineAdMediaTop;
    this.guidelineEndMargin = guidelineEndMargin;
    this.guidelineIconLeft = guidelineIconLeft;
    this.guidelineIconRight = guidelineIconRight;
    this.guidelineLeft12 = guidelineLeft12;
    this.guidelineRight12 = guidelineRight12;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imageViewAudioArrow = imageViewAudioArrow;
    this.imageViewAudioIcon = imageViewAudioIcon;
    this.imageViewDocumentArrow = imageViewDocumentArrow;
    this.imageViewDocumentIcon = imageViewDocumentIcon;
    this.imageViewDrawer = imageViewDrawer;
    this.imageViewFilesArrow = imageViewFilesArrow;
    this.imageViewFilesIcon = imageViewFilesIcon;
    this.imageViewVideoArrow = imageViewVideoArrow;
    this.imageViewVideoIcon = imageViewVideoIcon;
    this.rootLayout = rootLayout;
    this.nativeAdParent = nativeAdParent;
    this.pagerBackground = pagerBackground;
    this.progresswheel = progresswheel;
    this.relativeLayout16 = relativeLayout16;
    this.scanTypeLayout = scanTypeLayout;
    this.textView11 = textView11;
    this.textView6 = textView6;
    this.textViewAppname2 = textViewAppname2;
    this.textViewAudio = textViewAudio;
    this.textViewDocument = textViewDocument;
    this.textViewFiles = textViewFiles;
    this.textViewVideo = textViewVideo;
    this.viewToBlink = viewToBlink;
    // Stores the same view under the second name, so code using either field drives one
    // ProgressWheel. The two cannot drift apart, because both are final.
    this.progressWheel = progresswheel;
  }

  /**
   * Gives callers the root view, for example to pass to an activity's setContentView. It is the
   * exact view that bind received.
   */
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root is not attached anywhere and gets no layout params
   * derived from a parent.
   */
  public static FindDuplicateFilesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FindDuplicateFilesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, so inflate returns the
    // layout's own root rather than the parent, and that root is what bind needs. A given parent
    // still supplies the root's layout params. The parent must be non-null whenever attachToParent
    // is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_find_duplicate_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups only read the view tree, so calling bind twice on one root yields two bindings over
   * the same views.
   */
  public static FindDuplicateFilesBinding bind(View rootView) {
    // The id of the first required view that is not found is reported after this block.
    int id;
    missingId: {
      // id is set before each lookup, so when a lookup breaks out of the block, id still holds the
      // id that failed. For example, if ad_body is absent, the lookups after it never run and the
      // exception names ad_body.
      id = R.id.ad_app_icon;
      // The cast happens before the null check. A view that exists under this id but has a
      // different class therefore throws ClassCastException instead of the missing-view error.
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

      id = R.id.constraintLayout_appbar;
      ConstraintLayout appbarLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.filter_root;
      ConstraintLayout filterRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (filterRoot == null) {
        break missingId;
      }

      id = R.id.findDuplicateAudios;
      CardView findDuplicateAudios = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (findDuplicateAudios == null) {
        break missingId;
      }

      id = R.id.findDuplicateDocuments;
      CardView findDuplicateDocuments = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (findDuplicateDocuments == null) {
        break missingId;
      }

      id = R.id.findDuplicateFiles;
      CardView findDuplicateFiles = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (findDuplicateFiles == null) {
        break missingId;
      }

      id = R.id.findDuplicateImage;
      CardView findDuplicateImage = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (findDuplicateImage == null) {
        break missingId;
      }

      id = R.id.findDuplicateVideos;
      CardView findDuplicateVideos = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (findDuplicateVideos == null) {
        break missingId;
      }

      id = R.id.guideline11;
      Guideline guideline11 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline11 == null) {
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

      id = R.id.guideline_left12;
      Guideline guidelineLeft12 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft12 == null) {
        break missingId;
      }

      id = R.id.guideline_right12;
      Guideline guidelineRight12 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight12 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imageView_audio_arrow;
      ImageView imageViewAudioArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewAudioArrow == null) {
        break missingId;
      }

      id = R.id.imageView_audio_icon;
      ImageView imageViewAudioIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewAudioIcon == null) {
        break missingId;
      }

      id = R.id.imageView_document_arrow;
      ImageView imageViewDocumentArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewDocumentArrow == null) {
        break missingId;
      }

      id = R.id.imageView_document_icon;
      ImageView imageViewDocumentIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewDocumentIcon == null) {
        break missingId;
      }

      id = R.id.imageView_drawer;
      ImageView imageViewDrawer = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewDrawer == null) {
        break missingId;
      }

      id = R.id.imageView_files_arrow;
      ImageView imageViewFilesArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewFilesArrow == null) {
        break missingId;
      }

      id = R.id.imageView_files_icon;
      ImageView imageViewFilesIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewFilesIcon == null) {
        break missingId;
      }

      id = R.id.imageView_video_arrow;
      ImageView imageViewVideoArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewVideoArrow == null) {
        break missingId;
      }

      id = R.id.imageView_video_icon;
      ImageView imageViewVideoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewVideoIcon == null) {
        break missingId;
      }

      // The root is used directly rather than searched for. If it is not a ConstraintLayout, this
      // cast throws ClassCastException partway through bind, after all earlier lookups have
      // passed.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.native_ad_parent;
      RelativeLayout nativeAdParent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (nativeAdParent == null) {
        break missingId;
      }

      id = R.id.pager_bg;
      RelativeLayout pagerBackground = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (pagerBackground == null) {
        break missingId;
      }

      // This single lookup feeds both progresswheel and progressWheel through the constructor.
      id = R.id.progresswheel;
      ProgressWheel progresswheel = (ProgressWheel) ViewBindings.findChildViewById(rootView, id);
      if (progresswheel == null) {
        break missingId;
      }

      id = R.id.relativeLayout16;
      ConstraintLayout relativeLayout16 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout16 == null) {
        break missingId;
      }

      id = R.id.scanTypeLayout;
      LinearLayout scanTypeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (scanTypeLayout == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView_appname2;
      TextView textViewAppname2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewAppname2 == null) {
        break missingId;
      }

      id = R.id.textView_audio;
      TextView textViewAudio = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewAudio == null) {
        break missingId;
      }

      id = R.id.textView_document;
      TextView textViewDocument = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewDocument == null) {
        break missingId;
      }

      id = R.id.textView_files;
      TextView textViewFiles = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewFiles == null) {
        break missingId;
      }

      id = R.id.textView_video;
      TextView textViewVideo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewVideo == null) {
        break missingId;
      }

      // The last required lookup; getting past it means every view was found.
      id = R.id.view_to_blink;
      ConstraintLayout viewToBlink = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewToBlink == null) {
        break missingId;
      }

      // Reached only when no lookup returned null, so every argument is non-null. The arguments
      // follow the constructor's parameter order exactly.
      return new FindDuplicateFilesBinding((ConstraintLayout) rootView, adAppIcon, adBody,
          adCallToAction, adHeadline, cardView, appbarLayout, filterRoot, findDuplicateAudios,
          findDuplicateDocuments, findDuplicateFiles, findDuplicateImage, findDuplicateVideos,
          guideline11, guidelineAdMediaBottom, guidelineAdMediaLeft, guidelineAdMediaRight,
          guidelineAdMediaTop, guidelineEndMargin, guidelineIconLeft, guidelineIconRight,
          guidelineLeft12, guidelineRight12, imageView12, imageView13, imageView14,
          imageViewAudioArrow, imageViewAudioIcon, imageViewDocumentArrow, imageViewDocumentIcon,
          imageViewDrawer, imageViewFilesArrow, imageViewFilesIcon, imageViewVideoArrow,
          imageViewVideoIcon, rootLayout, nativeAdParent, pagerBackground, progresswheel,
          relativeLayout16, scanTypeLayout, textView11, textView6, textViewAppname2, textViewAudio,
          textViewDocument, textViewFiles, textViewVideo, viewToBlink);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, for the
    // message. If the id is not a known resource, getResourceName throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a missing view with a NullPointerException whose message is the fixed prefix
    // followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
