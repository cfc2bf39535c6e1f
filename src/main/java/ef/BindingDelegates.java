/*
 * Each call makes a new delegate with its own cached binding, so every property needs a call of
 * its own.
 */
package ef;

import androidx.databinding.ViewDataBinding;

/**
 * Factories of binding delegates for fragments.
 */
public final class BindingDelegates {

    private BindingDelegates() {
    }

    public static <T extends ViewDataBinding> BindingDelegate<T> dataBinding(int layoutId) {
        return new BindingDelegate<>(layoutId);
    }
}
