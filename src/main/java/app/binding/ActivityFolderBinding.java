/*
 * Holds final references to the views of R.layout.activity_folder on top of the data binding base
 * class. The one-argument inflate passes the default binding component to the two-argument form.
 * That form has ViewDataBinding.inflateInternal inflate the layout with no parent and casts the
 * result to this type. The constructor only stores the views handed to it and does no lookups
 * itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.obvotor.hidephoto.video.locker.R;
import com.obvotor.hidephoto.video.locker.customViews.TabLayoutEx;

import uk.co.markormesher.android_fab.FloatingActionButton;

public abstract class ActivityFolderBinding extends ViewDataBinding {
  public final LottieAnimationView lottieAnimationView;

  public final ConstraintLayout constraintLayout;

  public final RelativeLayout relativeLayout;

  public final FloatingActionButton fab;

  public final Guideline guideline;

  public final Guideline guideline2;

  public final Guideline guideline3;

  public final ImageView imageView;

  public final ImageView imageView2;

  public final RelativeLayout relativeLayout2;

  public final CardView searchCard;

  public final TabLayoutEx tabLayout;

  public final TextView textView;

  public final ViewPager2 viewPager;

  /**
   * The component, root and local field count go to the base class before anything is stored,
   * since a super call must come first. The views are then stored as given, with no null checks.
   */
  public ActivityFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lottieAnimationView, ConstraintLayout constraintLayout,
      RelativeLayout relativeLayout, FloatingActionButton fab, Guideline guideline,
      Guideline guideline2, Guideline guideline3, ImageView imageView, ImageView imageView2,
      RelativeLayout relativeLayout2, CardView searchCard, TabLayoutEx tabLayout, TextView textView,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieAnimationView = lottieAnimationView;
    this.constraintLayout = constraintLayout;
    this.relativeLayout = relativeLayout;
    this.fab = fab;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.relativeLayout2 = relativeLayout2;
    this.searchCard = searchCard;
    this.tabLayout = tabLayout;
    this.textView = textView;
    this.viewPager = viewPager;
  }

  public static ActivityFolderBinding inflate(LayoutInflater inflater) {
    // Delegates with the default binding component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFolderBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and attach false, the root joins no view group and gets no layout params
    // from a parent. The cast holds only if inflateInternal returns a subclass of this type for
    // this layout.
    return (ActivityFolderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_folder, null, false, component);
  }
}
