package app.lock.ui;

import ei.d_2;

public final class AppListViewModelProvider implements d_2 {
    public static final AppListViewModelProvider INSTANCE =
            new AppListViewModelProvider();

    public static AppListViewModelProvider getInstance() {
        return INSTANCE;
    }

    /**
     * Returns a new AppListViewModel on every call, never a shared one.
     */
    @Override
    public AppListViewModel get() {
        return new AppListViewModel();
    }
}
