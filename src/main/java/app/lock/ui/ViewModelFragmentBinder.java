package app.lock.ui;

import androidx.lifecycle.j0_2;

/**
 * Zet de ViewModel-factory op een ViewModelFragment.
 */
public abstract class ViewModelFragmentBinder {

    /**
     * Must run before the fragment's B0, which reads this field.
     */
    public static void setViewModelFactory(ViewModelFragment viewModelFragment, j0_2.b_2 factory) {
        viewModelFragment.viewModelFactory = factory;
    }
}
