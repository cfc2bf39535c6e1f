/*
 * Ties this activity to dagger.android: Factory.create takes the activity instance and returns an
 * injector whose inject fills its fields.
 */
package ui;

import com.obvotor.hidephoto.video.locker.activities.ImportFileActivity;

import dagger.android.AndroidInjector;

/**
 * Injector of one ImportFileActivity; its factory builds one per instance.
 */
public interface ImportFileSubcomponent extends AndroidInjector<ImportFileActivity> {
    interface Factory extends AndroidInjector.Factory<ImportFileActivity> {
    }
}
