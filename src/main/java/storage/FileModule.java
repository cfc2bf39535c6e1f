/*
 * Dagger factory that turns the provided PreferenceHelper into a SettingsRepository, building a
 * new repository on every get.
 */
package storage;

import app.prefs.PreferenceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

import te.SettingsRepository;

/**
 * Provides the settings repository over the app-lock preferences.
 */
public final class FileModule implements Factory<SettingsRepository> {
    public final StorageModule module;
    public final Provider<PreferenceHelper> preferencesProvider;

    public FileModule(StorageModule module, Provider<PreferenceHelper> preferencesProvider) {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
    }

    public static FileModule provide(StorageModule module, Provider<PreferenceHelper> preferencesProvider) {
        return new FileModule(module, preferencesProvider);
    }

    @Override
    public SettingsRepository get() {
        // Resolving the preferences provider here, not in the constructor, delays creating the
        // helper until a repository is first requested.
        return new SettingsRepository(preferencesProvider.get());
    }
}
