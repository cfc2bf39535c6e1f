/*
 * Gives the activity_hidden_file layout typed, final references to its views. inflate builds the
 * tree and passes the root to bind, which looks up the twenty-four required children by id in a
 * fixed order and passes them to the constructor; the first one absent ends binding with a
 * NullPointerException naming its id. The constructor stores each view under its id-derived name
 * and then copies twelve of those references into a second set of fields, so a view reachable by
 * two names is still one object. No field changes after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obvotor.hidephoto.video.locker.R;

import androidx.viewbinding.ViewBindings;

import uk.co.markormesher.android_fab.FloatingActionButton;

public final class HiddenFileBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Field names differ from their ids: bottomSheet is bottomsheet, guidelineLeft is
   * guideline_left4, guidelineRight is guideline_right4, selectAllLayout is selectall_layout,
   * textViewAppname is textView_appname2 and viewPager is viewpager, so search the layout by id,
   * not by field name.
   */
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final ConstraintLayout constraintLayoutAppbar;

  @NonNull
  public final ConstraintLayout dataPanel;

  /**
   * This is the FloatingActionButton from the imported uk.co.markormesher android_fab library, not
   * a Material component, so the view under id fab must be of that class or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView imageViewDelete;

  @NonNull
  public final ImageView imageViewDrawer;

  @NonNull
  public final ImageView imageViewFirstImage;

  @NonNull
  public final ImageView imageViewMove;

  @NonNull
  public final ImageView imageViewRestore;

  @NonNull
  public final ImageView imageViewSelectAll;

  @NonNull
  public final ImageView imageViewShare;

  @NonNull
  public final TextView lastUpdateTime;

  /**
   * Has no alias; previewLayout points at relativeLayout2, not at this view.
   */
  @NonNull
  public final RelativeLayout pagerBg;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final TextView selectButton;

  /**
   * Has no alias; selectAllCheck points at the ImageView imageViewSelectAll, not at this
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout selectAllLayout;

  @NonNull
  public final TextView selectedCounter;

  @NonNull
  public final CardView tabBg;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textViewAppname;

  @NonNull
  public final ViewPager viewPager;

  // The same views under the names HiddenFileActivity uses.
  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final ImageView deleteAllButton;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final ImageView moveButton;

  @NonNull
  public final ImageView restoreAllButton;

  @NonNull
  public final ImageView selectAllCheck;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final TextView lastBackupText;

  @NonNull
  public final RelativeLayout previewLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView folderNameText;

  public HiddenFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull ConstraintLayout constraintLayoutAppbar,
      @NonNull ConstraintLayout dataPanel, @NonNull FloatingActionButton fab,
      @NonNull Guideline guideline2, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull ImageView imageViewDelete,
      @NonNull ImageView imageViewDrawer, @NonNull ImageView imageViewFirstImage,
      @NonNull ImageView imageViewMove, @NonNull ImageView imageViewRestore,
      @NonNull ImageView imageViewSelectAll, @NonNull ImageView imageViewShare,
      @NonNull TextView lastUpdateTime, @NonNull RelativeLayout pagerBg,
      @NonNull RelativeLayout relativeLayout2, @NonNull TextView selectButton,
      @NonNull LinearLayout selectAllLayout, @NonNull TextView selectedCounter,
      @NonNull CardView tabBg, @NonNull TabLayout tabLayout, @NonNull TextView textViewAppname,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.constraintLayoutAppbar = constraintLayoutAppbar;
    this.dataPanel = dataPanel;
    this.fab = fab;
    this.guideline2 = guideline2;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.imageViewDelete = imageViewDelete;
    this.imageViewDrawer = imageViewDrawer;
    this.imageViewFirstImage = imageViewFirstImage;
    this.imageViewMove = imageViewMove;
    this.imageViewRestore = imageViewRestore;
    this.imageViewSelectAll = imageViewSelectAll;
    this.imageViewShare = imageViewShare;
    this.lastUpdateTime = lastUpdateTime;
    this.pagerBg = pagerBg;
    this.relativeLayout2 = relativeLayout2;
    this.selectButton = selectButton;
    this.selectAllLayout = selectAllLayout;
    this.selectedCounter = selectedCounter;
    this.tabBg = tabBg;
    this.tabLayout = tabLayout;
    this.textViewAppname = textViewAppname;
    this.viewPager = viewPager;
    // From here each alias takes a reference already stored above, so both names reach the same
    // view: bottomBar is bottomSheet, backButton is imageViewDrawer, previewImage is
    // imageViewFirstImage, lastBackupText is lastUpdateTime, countText is selectedCounter and
    // folderNameText is textViewAppname. Twelve of the twenty-four children get a second name; the
    // other twelve, such as fab, tabLayout and viewPager, have one.
    this.bottomBar = bottomSheet;
    this.deleteAllButton = imageViewDelete;
    this.backButton = imageViewDrawer;
    this.previewImage = imageViewFirstImage;
    this.moveButton = imageViewMove;
    this.restoreAllButton = imageViewRestore;
    this.selectAllCheck = imageViewSelectAll;
    this.shareButton = imageViewShare;
    this.lastBackupText = lastUpdateTime;
    this.previewLayout = relativeLayout2;
    this.countText = selectedCounter;
    this.folderNameText = textViewAppname;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HiddenFileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HiddenFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so LayoutInflater only uses parent for layout params; attachment, when
    // asked for, is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_hidden_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HiddenFileBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before looking it up and breaks out of this labeled block at the
    // first null, so after the block id names the missing view; lookups after it are skipped and
    // at most one id is reported even when several are absent.
    missingId: {
      id = R.id.bottomsheet;
      // findChildViewById searches the root's children and their subtrees, not the root itself,
      // and returns the first match in child order; a view of another type under the id fails the
      // cast with ClassCastException.
      ConstraintLayout bottomSheet = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.constraintLayout_appbar;
      ConstraintLayout constraintLayoutAppbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutAppbar == null) {
        break missingId;
      }

      id = R.id.data_panel;
      ConstraintLayout dataPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (dataPanel == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline_left4;
      Guideline guidelineLeft = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right4;
      Guideline guidelineRight = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.imageView_delete;
      ImageView imageViewDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewDelete == null) {
        break missingId;
      }

      id = R.id.imageView_drawer;
      ImageView imageViewDrawer = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewDrawer == null) {
        break missingId;
      }

      id = R.id.imageView_firstimage;
      ImageView imageViewFirstImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewFirstImage == null) {
        break missingId;
      }

      id = R.id.imageView_move;
      ImageView imageViewMove = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewMove == null) {
        break missingId;
      }

      id = R.id.imageView_restore;
      ImageView imageViewRestore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewRestore == null) {
        break missingId;
      }

      id = R.id.imageView_select_all;
      ImageView imageViewSelectAll = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewSelectAll == null) {
        break missingId;
      }

      id = R.id.imageView_share;
      ImageView imageViewShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewShare == null) {
        break missingId;
      }

      id = R.id.last_update_time;
      TextView lastUpdateTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lastUpdateTime == null) {
        break missingId;
      }

      id = R.id.pager_bg;
      RelativeLayout pagerBg = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (pagerBg == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.select_button;
      TextView selectButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      id = R.id.selectall_layout;
      LinearLayout selectAllLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (selectAllLayout == null) {
        break missingId;
      }

      id = R.id.selected_counter;
      TextView selectedCounter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectedCounter == null) {
        break missingId;
      }

      id = R.id.tab_bg;
      CardView tabBg = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (tabBg == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textView_appname2;
      TextView textViewAppname = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewAppname == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a tree with another root type fails here after
      // all twenty-four lookups succeeded. Argument order must match the constructor's parameter
      // list; neighbouring parameters of one type, such as the seven ImageViews, would still
      // compile if swapped and would bind the wrong views without any error.
      return new HiddenFileBinding((ConstraintLayout) rootView, bottomSheet, constraintLayoutAppbar,
          dataPanel, fab, guideline2, guidelineLeft, guidelineRight, imageViewDelete,
          imageViewDrawer, imageViewFirstImage, imageViewMove, imageViewRestore, imageViewSelectAll,
          imageViewShare, lastUpdateTime, pagerBg, relativeLayout2, selectButton, selectAllLayout,
          selectedCounter, tabBg, tabLayout, textViewAppname, viewPager);
    }
    // Reached only through a break. For example, if every view through imageView_share is found
    // but last_update_time is absent, id holds the last_update_time id, getResourceName turns it
    // into a package:id/last_update_time name, and the exception message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
