/*
 * Base fragment that fetches its ViewModel in onCreate from ViewModelProviders, using the injected
 * factory and the class from getViewModelClass. viewModelFactory must be set before onCreate,
 * since it is read there. The result is kept in viewModel and read through getViewModel.
 */
package app.lock.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import dagger.android.support.DaggerFragment;

/**
 * Voor elke fragment met een ViewModel moet deze klasse worden uitgebreid.
 */
public abstract class ViewModelFragment<VM extends ViewModel> extends DaggerFragment {

    public ViewModelProvider.Factory viewModelFactory;
    public VM viewModel;

    public abstract Class<VM> getViewModelClass();

    @Override
    public void onCreate(Bundle savedInstance) {
        // ViewModelProviders.of(this, ...) scopes the ViewModel to this fragment, so the same
        // instance comes back after a configuration change.
        super.onCreate(savedInstance);
        // ViewModel aanmaken via de geïnjecteerde factory
        setViewModel(ViewModelProviders
                .of(this, getViewModelFactory())
                .get(getViewModelClass()));
    }

    public final VM getViewModel() {
        return viewModel;
    }

    public final ViewModelProvider.Factory getViewModelFactory() {
        return viewModelFactory;
    }

    public final void setViewModel(VM viewModel) {
        this.viewModel = viewModel;
    }
}
