/*
 * Gives callers typed, final references to the children of the activity_google_drive layout. There
 * are three ways in: two inflate methods and bind. Both inflate methods create the view tree and
 * then call bind, while bind accepts a root that is already inflated. bind looks up each child by
 * id in a fixed order, casts it to its field's type and passes them all to the constructor, so any
 * instance that bind returns has no null fields. The class holds no state beyond these references.
 * It fails with an exception at the first absent child instead of returning a partial binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obvotor.hidephoto.video.locker.R;
import com.obvotor.hidephoto.video.locker.customViews.StackedHorizontalProgressBar;
import com.obvotor.hidephoto.video.locker.customViews.SwitchButton;

import androidx.viewbinding.ViewBindings;

/**
 * An instance is fixed to one view tree, since every field is final and there are no setters;
 * binding another inflated tree needs a new call to bind.
 */
public final class GoogleDriveBinding {
  /**
   * The root that was passed to bind, cast to ConstraintLayout; getRoot returns this same object.
   */
  public final ConstraintLayout rootView;

  /**
   * Each field from here on holds the view found under rootView for the matching R.id constant in
   * bind; when the instance comes from bind, none of them is null.
   */
  public final ConstraintLayout bottomsheet;

  public final TextView buttonBackupNow;

  public final CardView cardView2;

  public final ConstraintLayout constraintLayoutAppbar;

  public final ConstraintLayout constraintLayoutData;

  public final ConstraintLayout constraintLayoutDriveData;

  public final TextView deleteallText;

  /**
   * Guideline is a ConstraintLayout helper that positions siblings and draws nothing, yet bind
   * still requires it, so removing it from the layout makes bind throw.
   */
  public final Guideline guideline6;

  public final Guideline guideline7;

  public final Guideline guidelineLeft8;

  public final Guideline guidelineRight8;

  public final ImageView imageView4;

  public final ImageView imageView5;

  public final ImageView imageView7;

  public final ImageView imageView8;

  public final ImageView imageViewDrawer;

  public final ImageView imageViewExpandDrivedata;

  public final ImageView imageViewLastbackupIcon;

  public final ImageView imageViewSelectAll;

  public final RelativeLayout mediaDelete;

  public final RelativeLayout mediaRestore;

  public final ConstraintLayout noSigninLayout;

  public final ProgressBar progressBarLoading;

  public final CardView progressparent;

  public final RelativeLayout relativeLayout6;

  public final RelativeLayout relativeLayout7;

  public final RelativeLayout relativeLayout8;

  public final TextView restoreallText;

  public final TextView selectButton;

  public final LinearLayout selectallLayout;

  public final TextView singinButton;

  public final TextView singinCancel;

  public final StackedHorizontalProgressBar stackedhorizontalprogressbar;

  public final SwitchButton switchAutosyncBackup;

  public final SwitchButton switchOverWifi;

  public final TabLayout tabLayout;

  public final TextView textView10;

  public final TextView textView8;

  public final TextView textView9;

  public final TextView textViewAppname2;

  public final TextView textViewAutobackup;

  public final TextView textViewBackupoverWifi;

  public final TextView textViewEmail;

  public final TextView textViewEmptydrive;

  public final TextView textViewHeadingFreespace;

  public final TextView textViewHeadingMediavaultusedspace;

  public final TextView textViewHeadingOtherusedspace;

  public final TextView textViewHeadingTotalspace;

  public final TextView textViewHeadingTotalspace2;

  public final TextView textViewProgressLoading;

  public final TextView textViewTotalusedSpace;

  public final ViewPager viewpager;

  /**
   * Assigns the arguments to fields without checks, so a direct call may pass nulls, which bind
   * never does. There are 21 TextView parameters and other types repeat too, so a reordered
   * argument list still compiles but binds the wrong views; keep the call in bind in step with
   * this order.
   */
  public GoogleDriveBinding(ConstraintLayout rootView,
      ConstraintLayout bottomsheet, TextView buttonBackupNow,
      CardView cardView2, ConstraintLayout constraintLayoutAppbar,
      ConstraintLayout constraintLayoutData,
      ConstraintLayout constraintLayoutDriveData, TextView deleteallText,
      Guideline guideline6, Guideline guideline7,
      Guideline guidelineLeft8, Guideline guidelineRight8,
      ImageView imageView4, ImageView imageView5, ImageView imageView7,
      ImageView imageView8, ImageView imageViewDrawer,
      ImageView imageViewExpandDrivedata, ImageView imageViewLastbackupIcon,
      ImageView imageViewSelectAll, RelativeLayout mediaDelete,
      RelativeLayout mediaRestore, ConstraintLayout noSigninLayout,
      ProgressBar progressBarLoading, CardView progressparent,
      RelativeLayout relativeLayout6, RelativeLayout relativeLayout7,
      RelativeLayout relativeLayout8, TextView restoreallText,
      TextView selectButton, LinearLayout selectallLayout,
      TextView singinButton, TextView singinCancel,
      StackedHorizontalProgressBar stackedhorizontalprogressbar,
      SwitchButton switchAutosyncBackup, SwitchButton switchOverWifi,
      TabLayout tabLayout, TextView textView10, TextView textView8,
      TextView textView9, TextView textViewAppname2,
      TextView textViewAutobackup, TextView textViewBackupoverWifi,
      TextView textViewEmail, TextView textViewEmptydrive,
      TextView textViewHeadingFreespace,
      TextView textViewHeadingMediavaultusedspace,
      TextView textViewHeadingOtherusedspace, TextView textViewHeadingTotalspace,
      TextView textViewHeadingTotalspace2, TextView textViewProgressLoading,
      TextView textViewTotalusedSpace, ViewPager viewpager) {
    // These assignments are the only place the final fields are set; only the pairing of parameter
    // to field matters, not the order of the statements.
    this.rootView = rootView;
    this.bottomsheet = bottomsheet;
    this.buttonBackupNow = buttonBackupNow;
    this.cardView2 = cardView2;
    this.constraintLayoutAppbar = constraintLayoutAppbar;
    this.constraintLayoutData = constraintLayoutData;
    this.constraintLayoutDriveData = constraintLayoutDriveData;
    this.deleteallText = deleteallText;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.guidelineLeft8 = guidelineLeft8;
    this.guidelineRight8 = guidelineRight8;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageViewDrawer = imageViewDrawer;
    this.imageViewExpandDrivedata = imageViewExpandDrivedata;
    this.imageViewLastbackupIcon = imageViewLastbackupIcon;
    this.imageViewSelectAll = imageViewSelectAll;
    this.mediaDelete = mediaDelete;
    this.mediaRestore = mediaRestore;
    this.noSigninLayout = noSigninLayout;
    this.progressBarLoading = progressBarLoading;
    this.progressparent = progressparent;
    this.relativeLayout6 = relativeLayout6;
    this.relativeLayout7 = relativeLayout7;
    this.relativeLayout8 = relativeLayout8;
    this.restoreallText = restoreallText;
    this.selectButton = selectButton;
    this.selectallLayout = selectallLayout;
    this.singinButton = singinButton;
    this.singinCancel = singinCancel;
    this.stackedhorizontalprogressbar = stackedhorizontalprogressbar;
    this.switchAutosyncBackup = switchAutosyncBackup;
    this.switchOverWifi = switchOverWifi;
    this.tabLayout = tabLayout;
    this.textView10 = textView10;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textViewAppname2 = textViewAppname2;
    this.textViewAutobackup = textViewAutobackup;
    this.textViewBackupoverWifi = textViewBackupoverWifi;
    this.textViewEmail = textViewEmail;
    this.textViewEmptydrive = textViewEmptydrive;
    this.textViewHeadingFreespace = textViewHeadingFreespace;
    this.textViewHeadingMediavaultusedspace = textViewHeadingMediavaultusedspace;
    this.textViewHeadingOtherusedspace = textViewHeadingOtherusedspace;
    this.textViewHeadingTotalspace = textViewHeadingTotalspace;
    this.textViewHeadingTotalspace2 = textViewHeadingTotalspace2;
    this.textViewProgressLoading = textViewProgressLoading;
    this.textViewTotalusedSpace = textViewTotalusedSpace;
    this.viewpager = viewpager;
  }

  /**
   * Returns the root passed to bind, not the parent given to inflate, even when attachToParent was
   * true.
   */
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater cannot build LayoutParams for the layout's root, so the
   * root's layout_ attributes are not applied; the caller must attach the returned root itself.
   */
  public static GoogleDriveBinding inflate(LayoutInflater inflater) {
    // Passes attachToParent as false, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, otherwise parent.addView
   * throws NullPointerException. A non-null parent still reaches the inflater when not attaching,
   * so the root gets LayoutParams suited to that parent.
   */
  public static GoogleDriveBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because, with true, LayoutInflater returns the parent
    // instead of the layout's root, and bind would then cast and search the wrong view; attaching
    // is done by hand just below.
    View root = inflater.inflate(R.layout.activity_google_drive, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child, and only after inflation has built the whole
      // subtree.
      parent.addView(root);
    }
    // If a required child is missing, this throws; when attachToParent was true, the root has
    // already been added to parent by that point.
    return bind(root);
  }

  /**
   * Works on any already inflated root, not only one from the inflate methods. Besides the
   * exception for an absent id, a child found with an incompatible class throws ClassCastException
   * at its cast.
   */
  public static GoogleDriveBinding bind(View rootView) {
    // Looks up every required child; the first one missing ends in an exception naming its id.
    int id;
    // Labeled block: a failed lookup breaks out of it, skipping the return and falling to the code
    // after the block, with id still holding the id that failed. Lookups run in this fixed order,
    // so when several children are missing only the first is reported; if both tab_layout and
    // viewpager are absent, the message names tab_layout.
    missingId: {
      // id is always set before its lookup, so the exception path reads the id of the lookup that
      // returned null.
      id = R.id.bottomsheet;
      // findChildViewById looks among the views under rootView and returns null when none has this
      // id, which is the only case that leads to break.
      ConstraintLayout bottomsheet = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomsheet == null) {
        break missingId;
      }

      id = R.id.button_backup_now;
      TextView buttonBackupNow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonBackupNow == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout_appbar;
      ConstraintLayout constraintLayoutAppbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutAppbar == null) {
        break missingId;
      }

      id = R.id.constraintLayout_data;
      ConstraintLayout constraintLayoutData = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutData == null) {
        break missingId;
      }

      id = R.id.constraintLayout_drive_data;
      ConstraintLayout constraintLayoutDriveData = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutDriveData == null) {
        break missingId;
      }

      id = R.id.deleteall_text;
      TextView deleteallText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deleteallText == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.guideline_left8;
      Guideline guidelineLeft8 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft8 == null) {
        break missingId;
      }

      id = R.id.guideline_right8;
      Guideline guidelineRight8 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight8 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView_drawer;
      ImageView imageViewDrawer = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewDrawer == null) {
        break missingId;
      }

      id = R.id.imageView_expand_drivedata;
      ImageView imageViewExpandDrivedata = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewExpandDrivedata == null) {
        break missingId;
      }

      id = R.id.imageView_lastbackup_icon;
      ImageView imageViewLastbackupIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewLastbackupIcon == null) {
        break missingId;
      }

      id = R.id.imageView_select_all;
      ImageView imageViewSelectAll = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewSelectAll == null) {
        break missingId;
      }

      id = R.id.media_delete;
      RelativeLayout mediaDelete = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (mediaDelete == null) {
        break missingId;
      }

      id = R.id.media_restore;
      RelativeLayout mediaRestore = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (mediaRestore == null) {
        break missingId;
      }

      id = R.id.no_signin_layout;
      ConstraintLayout noSigninLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (noSigninLayout == null) {
        break missingId;
      }

      id = R.id.progressBar_loading;
      ProgressBar progressBarLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.progressparent;
      CardView progressparent = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (progressparent == null) {
        break missingId;
      }

      id = R.id.relativeLayout6;
      RelativeLayout relativeLayout6 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout6 == null) {
        break missingId;
      }

      id = R.id.relativeLayout7;
      RelativeLayout relativeLayout7 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout7 == null) {
        break missingId;
      }

      id = R.id.relativeLayout8;
      RelativeLayout relativeLayout8 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout8 == null) {
        break missingId;
      }

      id = R.id.restoreall_text;
      TextView restoreallText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (restoreallText == null) {
        break missingId;
      }

      id = R.id.select_button;
      TextView selectButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      id = R.id.selectall_layout;
      LinearLayout selectallLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (selectallLayout == null) {
        break missingId;
      }

      id = R.id.singin_button;
      TextView singinButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (singinButton == null) {
        break missingId;
      }

      id = R.id.singin_cancel;
      TextView singinCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (singinCancel == null) {
        break missingId;
      }

      // The cast is to an app view class, so the layout must declare that class or a subclass at
      // this id; any other view there throws ClassCastException instead of the missing-view
      // exception.
      id = R.id.stackedhorizontalprogressbar;
      StackedHorizontalProgressBar stackedhorizontalprogressbar = (StackedHorizontalProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (stackedhorizontalprogressbar == null) {
        break missingId;
      }

      // Same rule as above for SwitchButton: a plain switch widget at this id would pass the null
      // check and then fail the cast.
      id = R.id.switch_autosync_backup;
      SwitchButton switchAutosyncBackup = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
      if (switchAutosyncBackup == null) {
        break missingId;
      }

      id = R.id.switch_over_wifi;
      SwitchButton switchOverWifi = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
      if (switchOverWifi == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.textView_appname2;
      TextView textViewAppname2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewAppname2 == null) {
        break missingId;
      }

      id = R.id.textView_autobackup;
      TextView textViewAutobackup = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewAutobackup == null) {
        break missingId;
      }

      id = R.id.textView_backupover_wifi;
      TextView textViewBackupoverWifi = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewBackupoverWifi == null) {
        break missingId;
      }

      id = R.id.textView_email;
      TextView textViewEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewEmail == null) {
        break missingId;
      }

      id = R.id.textView_emptydrive;
      TextView textViewEmptydrive = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewEmptydrive == null) {
        break missingId;
      }

      id = R.id.textView_heading_freespace;
      TextView textViewHeadingFreespace = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewHeadingFreespace == null) {
        break missingId;
      }

      id = R.id.textView_heading_mediavaultusedspace;
      TextView textViewHeadingMediavaultusedspace = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewHeadingMediavaultusedspace == null) {
        break missingId;
      }

      id = R.id.textView_heading_otherusedspace;
      TextView textViewHeadingOtherusedspace = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewHeadingOtherusedspace == null) {
        break missingId;
      }

      id = R.id.textView_heading_totalspace;
      TextView textViewHeadingTotalspace = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewHeadingTotalspace == null) {
        break missingId;
      }

      id = R.id.textView_heading_totalspace2;
      TextView textViewHeadingTotalspace2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewHeadingTotalspace2 == null) {
        break missingId;
      }

      id = R.id.textView_progress_loading;
      TextView textViewProgressLoading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewProgressLoading == null) {
        break missingId;
      }

      id = R.id.textView_totalused_space;
      TextView textViewTotalusedSpace = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalusedSpace == null) {
        break missingId;
      }

      // Last lookup; getting past it means every earlier lookup found its view.
      id = R.id.viewpager;
      ViewPager viewpager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups, so a root that is not a ConstraintLayout
      // shows up as ClassCastException rather than as a missing id. Arguments go one by one in the
      // constructor's parameter order.
      return new GoogleDriveBinding((ConstraintLayout) rootView, bottomsheet, buttonBackupNow,
          cardView2, constraintLayoutAppbar, constraintLayoutData, constraintLayoutDriveData,
          deleteallText, guideline6, guideline7, guidelineLeft8, guidelineRight8, imageView4,
          imageView5, imageView7, imageView8, imageViewDrawer, imageViewExpandDrivedata,
          imageViewLastbackupIcon, imageViewSelectAll, mediaDelete, mediaRestore, noSigninLayout,
          progressBarLoading, progressparent, relativeLayout6, relativeLayout7, relativeLayout8,
          restoreallText, selectButton, selectallLayout, singinButton, singinCancel,
          stackedhorizontalprogressbar, switchAutosyncBackup, switchOverWifi, tabLayout, textView10,
          textView8, textView9, textViewAppname2, textViewAutobackup, textViewBackupoverWifi,
          textViewEmail, textViewEmptydrive, textViewHeadingFreespace,
          textViewHeadingMediavaultusedspace, textViewHeadingOtherusedspace, textViewHeadingTotalspace,
          textViewHeadingTotalspace2, textViewProgressLoading, textViewTotalusedSpace, viewpager);
    }
    // Reached only through a break. getResourceName returns the full name in the form
    // package:type/entry, so a missing viewpager yields a message ending in id/viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException here signals a layout that lacks a required id, not a null argument;
    // the message carries the full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
