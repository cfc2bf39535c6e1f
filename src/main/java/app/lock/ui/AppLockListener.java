package app.lock.ui;

import dagger.android.AndroidInjector;
import com.obvotor.hidephoto.video.locker.activities.FolderActivity;

/**
 * Declares no members; only nests a factory type extending AndroidInjector.Factory.
 */
public interface AppLockListener extends AndroidInjector<FolderActivity> {

    interface Callbacks extends AndroidInjector.Factory<FolderActivity> {
    }
}
