/*
 * Ties this activity to dagger.android: Factory.create takes the activity instance and returns an
 * injector whose inject fills its fields.
 */
package ui;

import com.obvotor.hidephoto.video.locker.activities.TrashFileActivity;

import dagger.android.AndroidInjector;

/**
 * Injector of one TrashFileActivity; its factory builds one per instance.
 */
public interface TrashFileActivitySubcomponent extends AndroidInjector<TrashFileActivity> {
    interface Factory extends AndroidInjector.Factory<TrashFileActivity> {
    }
}
