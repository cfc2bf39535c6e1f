/*
 * Dagger Android injector for SettingActivity, paired with a nested factory interface that creates
 * it.
 */
package app.lock.ui;

import dagger.android.AndroidInjector;
import com.obvotor.hidephoto.video.locker.activities.SettingActivity;

public interface FolderContract extends AndroidInjector<SettingActivity> {
    interface Callbacks extends AndroidInjector.Factory<SettingActivity> {
    }
}
