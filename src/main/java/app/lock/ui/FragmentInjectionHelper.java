package app.lock.ui;

/**
 * Writes the fields directly, without going through any setter.
 */
public abstract class FragmentInjectionHelper {
    public static void injectViewModelFactory(BaseViewModelSheet<?> instance, androidx.lifecycle.ViewModelProvider.Factory s) {
        instance.viewModelFactoryField = s;
    }

    public static void injectChildFragmentInjector(BaseViewModelSheet<?> instance, ci.f_2 s) {
        instance.childFragmentInjector = s;
    }
}
