package app.lock.ui;

import ei.d_2;

public final class LockedAppsViewModelProvider implements d_2 {
    public static final LockedAppsViewModelProvider INSTANCE =
            new LockedAppsViewModelProvider();

    public static LockedAppsViewModelProvider getInstance() {
        return INSTANCE;
    }

    /**
     * Returns a new LockedAppsViewModel on every call, never a shared one.
     */
    @Override
    public LockedAppsViewModel get() {
        return new LockedAppsViewModel();
    }
}
