/*
 * Ties this activity to dagger.android: Factory.create takes the activity instance and returns an
 * injector whose inject fills its fields.
 */
package ui;

import com.obvotor.hidephoto.video.locker.activities.HiddenFileActivity;

import dagger.android.AndroidInjector;

/**
 * Injector of one HiddenFileActivity; its factory builds one per instance.
 */
public interface HiddenFileSubcomponent extends AndroidInjector<HiddenFileActivity> {
    interface Factory extends AndroidInjector.Factory<HiddenFileActivity> {
    }
}
