/*
 * A Dagger factory that turns the injected view-model map into a ViewModelFactory.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Provides the one ViewModelProvider.Factory of the app over the component's view-model map.
 */
public final class ViewModelModule implements Factory<ViewModelProvider.Factory> {
    public final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

    public ViewModelModule(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
        this.creatorsProvider = creatorsProvider;
    }

    /**
     * Takes a raw Provider and passes it to the typed constructor unchecked.
     */
    public static ViewModelModule provideFactories(Provider creatorsProvider) {
        return new ViewModelModule(creatorsProvider);
    }

    @Override
    public ViewModelProvider.Factory get() {
        // Each get call builds a new ViewModelFactory over the map the provider returns at that
        // moment.
        return new ViewModelFactory(creatorsProvider.get());
    }
}
