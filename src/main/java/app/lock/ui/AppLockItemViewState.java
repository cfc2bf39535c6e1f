package app.lock.ui;

/**
 * One row of the app-lock list: a section header (AppLockItemHeaderViewState) or an app
 * (AppLockItemItemViewState).
 */
public abstract class AppLockItemViewState {
}
