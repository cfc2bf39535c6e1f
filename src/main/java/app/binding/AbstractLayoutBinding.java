/*
 * Base for a data-binding layout that has an icon on each side of a content container. It keeps
 * the three views and a view-state object. Subclasses must implement setViewModel, and
 * getViewModel reads the shared mViewModel field directly.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.lock.ui.AppLockItemItemViewState;

public abstract class AbstractLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final AppCompatImageView rightIcon;

  /**
   * Returned by getViewModel. It stays null until a setViewModel implementation stores something
   * here.
   */
  public AppLockItemItemViewState mViewModel;

  /**
   * The parameters put rightIcon before contentLayout, which differs from the field order, so
   * callers must pass the views in this sequence.
   */
  public AbstractLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView leftIcon, AppCompatImageView rightIcon, RelativeLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.contentLayout = contentLayout;
  }

  public abstract void setViewModel(@Nullable AppLockItemItemViewState viewModel);

  @Nullable
  public AppLockItemItemViewState getViewModel() {
    return mViewModel;
  }
}
