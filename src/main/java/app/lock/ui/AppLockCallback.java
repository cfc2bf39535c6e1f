package app.lock.ui;

import dagger.android.AndroidInjector;

/**
 * Declares no members; only nests a factory type extending AndroidInjector.Factory.
 */
public interface AppLockCallback extends AndroidInjector {

    public interface CalculatorComponentFactory extends AndroidInjector.Factory {
    }
}
