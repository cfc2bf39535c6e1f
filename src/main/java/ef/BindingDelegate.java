package ef;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import kotlin.reflect.KProperty;

/**
 * Property delegate that inflates a fragment's data-binding layout on first read and hands back
 * the same binding afterwards.
 */
public final class BindingDelegate<T extends ViewDataBinding> {

    private final int layoutId;
    private T binding;

    public BindingDelegate(int layoutId) {
        this.layoutId = layoutId;
    }

    public T getValue(Fragment thisRef, KProperty<?> property) {
        if (binding == null) {
            LayoutInflater inflater = thisRef.getLayoutInflater();
            binding = DataBindingUtil.inflate(inflater, layoutId, null, false);
        }
        return binding;
    }
}
