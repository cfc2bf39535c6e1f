/*
 * Dagger factory that hands out the application Context. get asks the provider again on every call
 * and throws with the shown message if the provider yields null.
 */
package modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the application, seeded into the component, as its Context.
 */
public final class ContextModule implements Factory<Context> {
    public final AppModule module;
    public final Provider<? extends Context> applicationProvider;

    public ContextModule(AppModule module, Provider<? extends Context> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Static creator, the same as calling the constructor.
     */
    public static ContextModule provide(AppModule module, Provider<? extends Context> applicationProvider) {
        return new ContextModule(module, applicationProvider);
    }

    @Override
    public Context get() {
        return Preconditions.checkNotNull(applicationProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
