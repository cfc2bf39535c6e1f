package app.lock.ui;

import dagger.android.AndroidInjector;

/**
 * Declares no members; only nests a factory type extending AndroidInjector.Factory.
 */
public interface AnimationListener extends AndroidInjector {

    public interface AnimationListenerCallback extends AndroidInjector.Factory {
    }
}
