/*
 * Ties this activity to dagger.android: Factory.create takes the activity instance and returns an
 * injector whose inject fills its fields.
 */
package ui;

import com.obvotor.hidephoto.video.locker.activities.clock.ClockActivity;

import dagger.android.AndroidInjector;

/**
 * Injector of one ClockActivity; its factory builds one per instance.
 */
public interface ClockActivitySubcomponent extends AndroidInjector<ClockActivity> {
    interface Factory extends AndroidInjector.Factory<ClockActivity> {
    }
}
