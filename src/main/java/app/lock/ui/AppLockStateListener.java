package app.lock.ui;

import dagger.android.AndroidInjector;
import com.obvotor.hidephoto.video.locker.activities.calculator.CalculatorActivity;

/**
 * Declares no members; only nests a factory type extending AndroidInjector.Factory.
 */
public interface AppLockStateListener extends AndroidInjector<CalculatorActivity> {

    interface CalculatorComponentFactory extends AndroidInjector.Factory<CalculatorActivity> {
    }
}
