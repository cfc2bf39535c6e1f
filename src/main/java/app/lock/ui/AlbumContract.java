/*
 * Dagger Android injector for PreviewActivity, paired with a nested factory interface that creates
 * it.
 */
package app.lock.ui;

import dagger.android.AndroidInjector;
import com.obvotor.hidephoto.video.locker.activities.PreviewActivity;

public interface AlbumContract extends AndroidInjector<PreviewActivity> {
    interface Callbacks extends AndroidInjector.Factory<PreviewActivity> {
    }
}
