/*
 * Dagger factory that resolves both providers on each get and passes them to the AppLockRepository
 * constructor, so this class caches no repository. The static create method builds the factory
 * itself.
 */
package session;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import re.AppLockRepository;
import te.SettingsRepository;

/**
 * Builds a new AppLockRepository on every get; the locked apps it reads live in the settings.
 */
public final class SessionFactory implements Factory<AppLockRepository> {
    public final Provider<Context> contextProvider;
    public final Provider<SettingsRepository> settingsProvider;

    public SessionFactory(Provider<Context> contextProvider, Provider<SettingsRepository> settingsProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    public static SessionFactory create(Provider<Context> contextProvider, Provider<SettingsRepository> settingsProvider) {
        return new SessionFactory(contextProvider, settingsProvider);
    }

    @Override
    public AppLockRepository get() {
        // Context and settings come from their providers at the moment of this call, so the
        // scoping of those providers decides whether repositories share them.
        return new AppLockRepository(contextProvider.get(), settingsProvider.get());
    }
}
