package app.lock.ui;

import dagger.android.AndroidInjector;

/**
 * Declares no members; only nests a factory type extending AndroidInjector.Factory.
 */
public interface AppLockNavigator extends AndroidInjector {

    interface CameraComponentFactory extends AndroidInjector.Factory {
    }
}
