package app.lock.ui;

import androidx.lifecycle.ViewModelProvider;

/**
 * Zet de ViewModel-factory op een ViewModelFragment.
 */
public abstract class ViewModelFragmentBinder {

    /**
     * Must run before the fragment's onCreate, which reads this field.
     */
    public static void setViewModelFactory(ViewModelFragment viewModelFragment, ViewModelProvider.Factory factory) {
        viewModelFragment.viewModelFactory = factory;
    }
}
