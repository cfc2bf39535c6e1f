/*
 * Dagger Android injector for SplashActivity, paired with a nested factory interface that creates
 * it.
 */
package app.lock.ui;

import dagger.android.AndroidInjector;
import com.obvotor.hidephoto.video.locker.activities.SplashActivity;

public interface ThemeContract extends AndroidInjector<SplashActivity> {
    interface Callbacks extends AndroidInjector.Factory<SplashActivity> {
    }
}
