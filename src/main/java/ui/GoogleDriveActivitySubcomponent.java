/*
 * Ties this activity to dagger.android's injector contract: Factory.create takes the activity
 * instance and returns an injector whose inject fills its fields.
 */
package ui;

import com.obvotor.hidephoto.video.locker.activities.googleDriveActivities.GoogleDriveActivity;

import dagger.android.AndroidInjector;

/**
 * Injector of one GoogleDriveActivity; its factory builds one per instance.
 */
public interface GoogleDriveActivitySubcomponent extends AndroidInjector<GoogleDriveActivity> {
    interface Factory extends AndroidInjector.Factory<GoogleDriveActivity> {
    }
}
