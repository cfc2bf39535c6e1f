/*
 * Ties this activity to dagger.android's contract: Factory.create takes the activity instance and
 * returns an injector whose inject fills its fields.
 */
package ui;

import com.obvotor.hidephoto.video.locker.activities.AudioPickerActivity;

import dagger.android.AndroidInjector;

/**
 * Injector of one AudioPickerActivity; its factory builds one per instance.
 */
public interface AudioPickerActivitySubcomponent extends AndroidInjector<AudioPickerActivity> {
    interface Factory extends AndroidInjector.Factory<AudioPickerActivity> {
    }
}
