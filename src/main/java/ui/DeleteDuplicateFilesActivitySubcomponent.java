/*
 * Ties this activity to dagger.android's injector contract: Factory.create takes the activity
 * instance and returns the injector whose inject call fills its dependencies.
 */
package ui;

import com.obvotor.hidephoto.video.locker.cyrelin.activities.DeleteDuplicateFilesActivity;

import dagger.android.AndroidInjector;

/**
 * Injector of one DeleteDuplicateFilesActivity; its factory builds one per instance.
 */
public interface DeleteDuplicateFilesActivitySubcomponent extends AndroidInjector<DeleteDuplicateFilesActivity> {
    interface Factory extends AndroidInjector.Factory<DeleteDuplicateFilesActivity> {
    }
}
