package app.lock.ui;

import dagger.internal.Factory;

public final class AppListViewModelProvider implements Factory {
    public static final AppListViewModelProvider INSTANCE =
            new AppListViewModelProvider();

    public static AppListViewModelProvider getInstance() {
        return INSTANCE;
    }

    public static AppListViewModelProvider create() {
        return INSTANCE;
    }

    /**
     * Returns a new AppLockSheet on every call, never a shared one.
     */
    @Override
    public AppLockSheet get() {
        return new AppLockSheet();
    }
}
