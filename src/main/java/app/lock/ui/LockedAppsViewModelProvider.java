/*
 * Dagger factory held as one shared instance, which getInstance and create both return. get builds
 * a new LockedAppsViewModel on each call.
 */
package app.lock.ui;

import dagger.internal.Factory;

public final class LockedAppsViewModelProvider implements Factory {
    public static final LockedAppsViewModelProvider INSTANCE =
            new LockedAppsViewModelProvider();

    public static LockedAppsViewModelProvider getInstance() {
        return INSTANCE;
    }

    public static LockedAppsViewModelProvider create() {
        return INSTANCE;
    }

    @Override
    public LockedAppsViewModel get() {
        return new LockedAppsViewModel();
    }
}
