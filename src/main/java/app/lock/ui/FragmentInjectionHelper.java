/*
 * Static setters that write the two injected fields of a BaseViewModelSheet directly. They must
 * run before the sheet reads its factory or its child injector, because both getters throw while
 * the fields are unset.
 */
package app.lock.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;

public abstract class FragmentInjectionHelper {
    public static void injectViewModelFactory(BaseViewModelSheet<?> instance, androidx.lifecycle.ViewModelProvider.Factory s) {
        instance.viewModelFactoryField = s;
    }

    public static void injectChildFragmentInjector(BaseViewModelSheet<?> instance, DispatchingAndroidInjector s) {
        instance.childFragmentInjector = s;
    }
}
