package app.lock.ui;

import dagger.android.AndroidInjector;

/**
 * Declares no members; only nests a factory type extending AndroidInjector.Factory.
 */
public interface AppLockItemListener extends AndroidInjector {

    public interface ComponentFactory extends AndroidInjector.Factory {
    }
}
