/*
 * Dagger factory that produces a PreferenceHelper from the provided Context. Each get constructs a
 * new helper from whatever Context the provider returns at that moment.
 */
package storage;

import android.content.Context;

import app.prefs.PreferenceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides the app-lock preferences over the application context.
 */
public final class PreferencesModule implements Factory<PreferenceHelper> {
    public final StorageModule module;
    public final Provider<Context> contextProvider;

    public PreferencesModule(StorageModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static PreferencesModule provide(StorageModule module, Provider<Context> contextProvider) {
        return new PreferencesModule(module, contextProvider);
    }

    @Override
    public PreferenceHelper get() {
        // This factory stores no Context of its own; it asks the provider for one every time.
        return new PreferenceHelper(contextProvider.get());
    }
}
