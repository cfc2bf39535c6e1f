/*
 * Ties this activity to dagger.android: Factory.create takes the activity instance and returns an
 * injector whose inject fills its fields.
 */
package ui;

import com.obvotor.hidephoto.video.locker.activities.CameraActivity;

import dagger.android.AndroidInjector;

/**
 * Injector of one CameraActivity; its factory builds one per instance.
 */
public interface CameraActivitySubcomponent extends AndroidInjector<CameraActivity> {
    interface Factory extends AndroidInjector.Factory<CameraActivity> {
    }
}
