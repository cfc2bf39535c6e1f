/*
 * The first getValue inflates the layout with no parent and keeps the binding; later reads return
 * that same binding. At that first inflation it also starts observing the fragment's
 * view-lifecycle LiveData. When the owner turns null, as the view is destroyed, the stored binding
 * is dropped, so the next read inflates a new one.
 */
package ef;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import kotlin.reflect.KProperty;

/**
 * Property delegate that inflates a fragment's data-binding layout on first read and hands back
 * the same binding until the fragment's view is destroyed.
 */
public final class BindingDelegate<T extends ViewDataBinding> {

    private final int layoutId;
    private T binding;
    /**
     * Remembers which LiveData already has an observer, so inflating again for the same fragment
     * doesn't add a second observer.
     */
    private androidx.lifecycle.LiveData<?> watchedViews;

    public BindingDelegate(int layoutId) {
        this.layoutId = layoutId;
    }

    public T getValue(Fragment thisRef, KProperty<?> property) {
        if (binding == null) {
            LayoutInflater inflater = thisRef.getLayoutInflater();
            binding = DataBindingUtil.inflate(inflater, layoutId, null, false);
            if (watchedViews != thisRef.getViewLifecycleOwnerLiveData()) {
                // The binding belongs to one view: it is dropped when that view is destroyed so
                // the next onCreateView inflates a fresh one.
                watchedViews = thisRef.getViewLifecycleOwnerLiveData();
                thisRef.getViewLifecycleOwnerLiveData().observeForever(owner -> {
                    if (owner == null) {
                        binding = null;
                    }
                });
            }
        }
        return binding;
    }
}
