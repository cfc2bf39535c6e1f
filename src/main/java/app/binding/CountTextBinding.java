/*
 * Abstract base that holds the text view and the current header item for count bindings;
 * subclasses implement setCountItem to store the item and schedule a rebind.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.lock.ui.AppLockItemHeaderViewState;

public abstract class CountTextBinding extends ViewDataBinding {
    @Nullable
    public final AppCompatTextView textView;

    @Nullable
    public AppLockItemHeaderViewState countItem;

    public CountTextBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    public abstract void setCountItem(@Nullable app.lock.ui.AppLockItemHeaderViewState countItem);

}
