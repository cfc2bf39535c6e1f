/*
 * Gathers the views of the duplicate-file screen layout into one object, with a final, non-null
 * field for each view, so callers reach them without repeated lookups. inflate builds the layout
 * from R.layout.activity_delete_duplicate_files and hands the new root to bind; bind can also be
 * called directly on a root inflated elsewhere. bind looks up every required child by id in a
 * fixed order and calls the constructor only after all are found. The first id that cannot be
 * found ends the search, and bind throws a NullPointerException naming that id. The root view is
 * stored twice, as rootView and as rootLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.obvotor.hidephoto.video.locker.R;

import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once by the constructor, so a binding keeps pointing at the views
 * it was built with for its whole life.
 */
public final class DeleteDuplicateFilesBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind passes the same ConstraintLayout here and to rootLayout, and getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutAppbar;

  @NonNull
  public final Button deleteDuplicateBtn;

  @NonNull
  public final ExpandableListView duplicateList;

  @NonNull
  public final TextView duplicateSortType;

  @NonNull
  public final RelativeLayout filterByLayout;

  /**
   * The three guidelines are held as required views like the others, so bind fails if any one of
   * them is absent from the layout.
   */
  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final Guideline guidelineLeft13;

  @NonNull
  public final Guideline guidelineRight13;

  @NonNull
  public final ImageView imageViewDrawer;

  @NonNull
  public final ImageView imageViewNoDuplicate;

  @NonNull
  public final TextView notFound;

  @NonNull
  public final RelativeLayout pagerBg;

  @NonNull
  public final ProgressBar progressBar3;

  /**
   * The three radio buttons and sortOptions are each found on their own by id; the binding does
   * not link them or track which one is checked.
   */
  @NonNull
  public final RadioButton radioByContent;

  @NonNull
  public final RadioButton radioByName;

  @NonNull
  public final RadioButton radioBySize;

  /**
   * This holds the same object as rootView, because bind casts the root itself rather than
   * searching for a child view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView sortBy;

  @NonNull
  public final LinearLayout sortLayout;

  @NonNull
  public final RadioGroup sortOptions;

  @NonNull
  public final CardView tabBg;

  @NonNull
  public final TextView textViewAppname2;

  public DeleteDuplicateFilesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutAppbar, @NonNull Button deleteDuplicateBtn,
      @NonNull ExpandableListView duplicateList, @NonNull TextView duplicateSortType,
      @NonNull RelativeLayout filterByLayout, @NonNull Guideline guideline13,
      @NonNull Guideline guidelineLeft13, @NonNull Guideline guidelineRight13,
      @NonNull ImageView imageViewDrawer, @NonNull ImageView imageViewNoDuplicate,
      @NonNull TextView notFound, @NonNull RelativeLayout pagerBg,
      @NonNull ProgressBar progressBar3, @NonNull RadioButton radioByContent,
      @NonNull RadioButton radioByName, @NonNull RadioButton radioBySize,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView sortBy,
      @NonNull LinearLayout sortLayout, @NonNull RadioGroup sortOptions, @NonNull CardView tabBg,
      @NonNull TextView textViewAppname2) {
    this.rootView = rootView;
    this.constraintLayoutAppbar = constraintLayoutAppbar;
    this.deleteDuplicateBtn = deleteDuplicateBtn;
    this.duplicateList = duplicateList;
    this.duplicateSortType = duplicateSortType;
    this.filterByLayout = filterByLayout;
    this.guideline13 = guideline13;
    this.guidelineLeft13 = guidelineLeft13;
    this.guidelineRight13 = guidelineRight13;
    this.imageViewDrawer = imageViewDrawer;
    this.imageViewNoDuplicate = imageViewNoDuplicate;
    this.notFound = notFound;
    this.pagerBg = pagerBg;
    this.progressBar3 = progressBar3;
    this.radioByContent = radioByContent;
    this.radioByName = radioByName;
    this.radioBySize = radioBySize;
    this.rootLayout = rootLayout;
    this.sortBy = sortBy;
    this.sortLayout = sortLayout;
    this.sortOptions = sortOptions;
    this.tabBg = tabBg;
    this.textViewAppname2 = textViewAppname2;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    // This is the top of the inflated hierarchy, the view a caller places on screen or in a
    // container.
    return rootView;
  }

  @NonNull
  public static DeleteDuplicateFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root element's layout_ attributes into layout
    // params, so the root has none until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteDuplicateFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always using false for attachToRoot lets the inflater build layout
    // params that suit the parent, and leaves the attach decision to the check below.
    View root = inflater.inflate(R.layout.activity_delete_duplicate_files, parent, false);
    // When attachToParent is true, the caller must supply a non-null parent, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run after any attach, so a missing id throws from bind even though the root may
    // already sit inside parent.
    return bind(root);
  }

  @NonNull
  public static DeleteDuplicateFilesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to that view's id,
    // which skips the constructor. If every lookup succeeds, the method returns from inside the
    // block, so the code after it runs only on failure.
    missingId: {
      id = R.id.constraintLayout_appbar;
      ConstraintLayout constraintLayoutAppbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.constraintLayout_appbar);
      if (constraintLayoutAppbar == null) {
        break missingId;
      }

      id = R.id.deleteDuplicateBtn;
      Button deleteDuplicateBtn = (Button) ViewBindings.findChildViewById(rootView, R.id.deleteDuplicateBtn);
      if (deleteDuplicateBtn == null) {
        break missingId;
      }

      // Example: if the app bar and the delete button are found but this list is not, the break
      // leaves id equal to R.id.duplicateList. The error then names this list, even if later views
      // are also missing.
      id = R.id.duplicateList;
      ExpandableListView duplicateList = (ExpandableListView) ViewBindings.findChildViewById(rootView, R.id.duplicateList);
      if (duplicateList == null) {
        break missingId;
      }

      id = R.id.duplicateSortType;
      TextView duplicateSortType = (TextView) ViewBindings.findChildViewById(rootView, R.id.duplicateSortType);
      if (duplicateSortType == null) {
        break missingId;
      }

      id = R.id.filterByLayout;
      RelativeLayout filterByLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.filterByLayout);
      if (filterByLayout == null) {
        break missingId;
      }

      id = R.id.guideline13;
      Guideline guideline13 = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline13);
      if (guideline13 == null) {
        break missingId;
      }

      id = R.id.guideline_left13;
      Guideline guidelineLeft13 = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline_left13);
      if (guidelineLeft13 == null) {
        break missingId;
      }

      id = R.id.guideline_right13;
      Guideline guidelineRight13 = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline_right13);
      if (guidelineRight13 == null) {
        break missingId;
      }

      id = R.id.imageView_drawer;
      ImageView imageViewDrawer = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView_drawer);
      if (imageViewDrawer == null) {
        break missingId;
      }

      id = R.id.imageView_noduplicate;
      ImageView imageViewNoDuplicate = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView_noduplicate);
      if (imageViewNoDuplicate == null) {
        break missingId;
      }

      id = R.id.notFound;
      TextView notFound = (TextView) ViewBindings.findChildViewById(rootView, R.id.notFound);
      if (notFound == null) {
        break missingId;
      }

      id = R.id.pager_bg;
      RelativeLayout pagerBg = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.pager_bg);
      if (pagerBg == null) {
        break missingId;
      }

      id = R.id.progressBar3;
      ProgressBar progressBar3 = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progressBar3);
      if (progressBar3 == null) {
        break missingId;
      }

      id = R.id.radio_bycontent;
      RadioButton radioByContent = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.radio_bycontent);
      if (radioByContent == null) {
        break missingId;
      }

      id = R.id.radio_byname;
      RadioButton radioByName = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.radio_byname);
      if (radioByName == null) {
        break missingId;
      }

      id = R.id.radio_bysize;
      RadioButton radioBySize = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.radio_bysize);
      if (radioBySize == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here, after the first fifteen lookups and before sortBy.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.sortBy;
      ImageView sortBy = (ImageView) ViewBindings.findChildViewById(rootView, R.id.sortBy);
      if (sortBy == null) {
        break missingId;
      }

      id = R.id.sortLayout;
      LinearLayout sortLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.sortLayout);
      if (sortLayout == null) {
        break missingId;
      }

      id = R.id.sort_options;
      RadioGroup sortOptions = (RadioGroup) ViewBindings.findChildViewById(rootView, R.id.sort_options);
      if (sortOptions == null) {
        break missingId;
      }

      id = R.id.tab_bg;
      CardView tabBg = (CardView) ViewBindings.findChildViewById(rootView, R.id.tab_bg);
      if (tabBg == null) {
        break missingId;
      }

      // This is the last required lookup. Reaching the constructor below means all twenty-one
      // child views were found.
      id = R.id.textView_appname2;
      TextView textViewAppname2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView_appname2);
      if (textViewAppname2 == null) {
        break missingId;
      }

      // rootLayout is passed in two places, filling both the rootView field and the rootLayout
      // field with the same object.
      return new DeleteDuplicateFilesBinding(rootLayout,
          constraintLayoutAppbar, deleteDuplicateBtn, duplicateList, duplicateSortType,
          filterByLayout, guideline13, guidelineLeft13, guidelineRight13, imageViewDrawer,
          imageViewNoDuplicate, notFound, pagerBg, progressBar3, radioByContent, radioByName,
          radioBySize, rootLayout, sortBy, sortLayout, sortOptions, tabBg, textViewAppname2);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any required id is a hard failure: bind never returns a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
