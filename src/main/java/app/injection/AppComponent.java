/*
 * Dagger injector for AppContext; its Builder, an AndroidInjector.Builder, takes the AppContext
 * instance and builds the component that injects it.
 */
package app.injection;

import com.obvotor.hidephoto.video.locker.ads.AppContext;

import dagger.android.AndroidInjector;

/**
 * The application component: it injects AppContext with the dispatching injectors of every
 * activity, fragment and service it names. AppComponent2.builder() makes one.
 */
public interface AppComponent extends AndroidInjector<AppContext> {
    abstract class Builder extends AndroidInjector.Builder<AppContext> {
    }
}
