/*
 * Declares the two text-view buttons of a data-binding layout as final fields. A subclass finds
 * the views, then passes them, the root and the count of observed fields to the ViewDataBinding
 * constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class PermitButtonsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView buttonCancel;

  @NonNull
  public final AppCompatTextView buttonPermit;

  public PermitButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView buttonCancel, AppCompatTextView buttonPermit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonPermit = buttonPermit;
  }
}
