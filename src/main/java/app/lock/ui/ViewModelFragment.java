package app.lock.ui;

import android.os.Bundle;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.j0_2;
import androidx.lifecycle.m0_2;

import dagger.android.support.DaggerFragment;

/**
 * Voor elke fragment met een ViewModel moet deze klasse worden uitgebreid.
 */
public abstract class ViewModelFragment<VM extends i0_2> extends DaggerFragment {

    public j0_2.b_2 viewModelFactory;
    public VM viewModel;

    public abstract Class<VM> getViewModelClass();

    /**
     * Expects viewModelFactory to be set first through ViewModelFragmentBinder; if it is unset, a
     * null factory is passed when the view model is built here.
     */
    @Override
    public void B0(Bundle savedInstance) {
        super.B0(savedInstance);
        // ViewModel aanmaken via de geïnjecteerde factory
        setViewModel(m0_2
                .a(this, getViewModelFactory())
                .a(getViewModelClass()));
    }

    public final VM getViewModel() {
        return viewModel;
    }

    public final j0_2.b_2 getViewModelFactory() {
        return viewModelFactory;
    }

    public final void setViewModel(VM viewModel) {
        this.viewModel = viewModel;
    }
}
