/*
 * Gives typed access to the intruder-selfie preview screen: a toolbar, an image pager with an
 * index label, a delete icon, a no-intruder label and layout guidelines. inflate creates the tree
 * from its layout resource and passes it to bind. bind resolves every child in a fixed order and
 * either returns a fully populated binding or throws naming the first missing id. The toolbar is
 * held as a nested binding built from the included subtree, not as a plain view.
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
import androidx.viewpager2.widget.ViewPager2;

import com.obvotor.hidephoto.video.locker.R;
import androidx.viewbinding.ViewBindings;

public final class ActivityIntruderSelfiePreviewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline guideline16;

  @NonNull
  public final Guideline guidelineLeft16;

  @NonNull
  public final Guideline guidelineRight16;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageViewBlur2;

  @NonNull
  public final ImageView imageViewDelete;

  /**
   * Nested binding for the included toolbar subtree, so the toolbar's own views are reached
   * through this object rather than as fields here.
   */
  @NonNull
  public final ToolbarBinding include;

  @NonNull
  public final RelativeLayout pagerBg;

  @NonNull
  public final ViewPager2 previewViewpager;

  @NonNull
  public final CardView tabBg;

  @NonNull
  public final TextView textViewAppname;

  @NonNull
  public final TextView textViewImageindex;

  @NonNull
  public final TextView textViewNointruder;

  public ActivityIntruderSelfiePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull Guideline guideline16,
      @NonNull Guideline guidelineLeft16, @NonNull Guideline guidelineRight16,
      @NonNull ImageView imageView2, @NonNull ImageView imageViewBlur2,
      @NonNull ImageView imageViewDelete, @NonNull ToolbarBinding include,
      @NonNull RelativeLayout pagerBg, @NonNull ViewPager2 previewViewpager,
      @NonNull CardView tabBg, @NonNull TextView textViewAppname,
      @NonNull TextView textViewImageindex, @NonNull TextView textViewNointruder) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.guideline16 = guideline16;
    this.guidelineLeft16 = guidelineLeft16;
    this.guidelineRight16 = guidelineRight16;
    this.imageView2 = imageView2;
    this.imageViewBlur2 = imageViewBlur2;
    this.imageViewDelete = imageViewDelete;
    this.include = include;
    this.pagerBg = pagerBg;
    this.previewViewpager = previewViewpager;
    this.tabBg = tabBg;
    this.textViewAppname = textViewAppname;
    this.textViewImageindex = textViewImageindex;
    this.textViewNointruder = textViewNointruder;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntruderSelfiePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntruderSelfiePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can shape layout params; attachToRoot stays false.
    // Attachment happens through the explicit addView, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_intruder_selfie_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntruderSelfiePreviewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces nested ifs: every failed lookup breaks to the shared throw below.
    // Because id is assigned just before each search, the message names exactly the view that was
    // missing, not a later one.
    missingId: {
      // The lookup searches the root's descendants and does not match the root itself, which is
      // why the root is cast separately at the return.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.guideline16;
      Guideline guideline16 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline16 == null) {
        break missingId;
      }

      id = R.id.guideline_left16;
      Guideline guidelineLeft16 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft16 == null) {
        break missingId;
      }

      id = R.id.guideline_right16;
      Guideline guidelineRight16 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight16 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView_blur2;
      ImageView imageViewBlur2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewBlur2 == null) {
        break missingId;
      }

      id = R.id.imageView_delete;
      ImageView imageViewDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewDelete == null) {
        break missingId;
      }

      id = R.id.include;
      // Found as a plain View because only its presence is checked here. The null check comes
      // before ToolbarBinding.bind, so the nested bind never receives null, and a missing include
      // reports this id.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      ToolbarBinding binding_include = ToolbarBinding.bind(include);

      id = R.id.pager_bg;
      RelativeLayout pagerBg = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (pagerBg == null) {
        break missingId;
      }

      id = R.id.preview_viewpager;
      ViewPager2 previewViewpager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (previewViewpager == null) {
        break missingId;
      }

      id = R.id.tab_bg;
      CardView tabBg = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (tabBg == null) {
        break missingId;
      }

      id = R.id.textView_appname;
      TextView textViewAppname = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewAppname == null) {
        break missingId;
      }

      id = R.id.textView_imageindex;
      TextView textViewImageindex = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewImageindex == null) {
        break missingId;
      }

      id = R.id.textView_nointruder;
      TextView textViewNointruder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewNointruder == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Neighbouring arguments share
      // types (three Guidelines, three ImageViews, three TextViews), so a swap would still compile
      // but would wire the wrong view.
      return new ActivityIntruderSelfiePreviewBinding((ConstraintLayout) rootView, constraintLayout,
          guideline16, guidelineLeft16, guidelineRight16, imageView2, imageViewBlur2, imageViewDelete,
          binding_include, pagerBg, previewViewpager, tabBg, textViewAppname, textViewImageindex,
          textViewNointruder);
    }
    // Reached only by a break. getResourceName converts the id saved at the failing step into its
    // full resource name, so the exception names the missing layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
