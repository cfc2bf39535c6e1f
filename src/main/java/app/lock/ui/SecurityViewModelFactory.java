package app.lock.ui;

import re.AppLockRepository;
import te.SettingsRepository;

/**
 * Each get builds a new SecurityViewModel from whatever the two providers return at that moment.
 */
public final class SecurityViewModelFactory implements ei.d_2 {

    public final mj.a_2 repositoryProvider;
    public final mj.a_2 settingsProvider;

    public SecurityViewModelFactory(mj.a_2 repositoryProvider, mj.a_2 settingsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
    }

    public static SecurityViewModelFactory create(mj.a_2 repositoryProvider, mj.a_2 settingsProvider) {
        return new SecurityViewModelFactory(repositoryProvider, settingsProvider);
    }

    @Override
    public SecurityViewModel get() {
        // The casts fail if the providers return other types.
        return new SecurityViewModel((AppLockRepository) repositoryProvider.get(), (SettingsRepository) settingsProvider.get());
    }
}
