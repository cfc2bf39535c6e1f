/*
 * Builds a SecurityViewModel from an AppLockRepository and a SettingsRepository, taking both from
 * their providers on each get call. Every call therefore yields a new view model, and create is a
 * static shortcut to the constructor.
 */
package app.lock.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import re.AppLockRepository;
import te.SettingsRepository;
import ui.SecurityViewModel;

public final class SecurityViewModelFactory implements Factory<SecurityViewModel> {

    public final Provider repositoryProvider;
    public final Provider settingsProvider;

    public SecurityViewModelFactory(Provider repositoryProvider, Provider settingsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
    }

    public static SecurityViewModelFactory create(Provider repositoryProvider, Provider settingsProvider) {
        return new SecurityViewModelFactory(repositoryProvider, settingsProvider);
    }

    @Override
    public SecurityViewModel get() {
        return new SecurityViewModel((AppLockRepository) repositoryProvider.get(), (SettingsRepository) settingsProvider.get());
    }
}
