package app.lock.ui;

import dagger.android.AndroidInjector;
import com.obvotor.hidephoto.video.locker.activities.GoogleSignInActivity;

/**
 * Declares no members; only nests a factory type extending AndroidInjector.Factory.
 */
public interface AppLockSelectionListener extends AndroidInjector<GoogleSignInActivity> {

    public interface Callbacks extends AndroidInjector.Factory<GoogleSignInActivity> {
    }
}
