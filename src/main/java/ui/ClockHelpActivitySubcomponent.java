/*
 * Ties this activity to dagger.android's contract: Factory.create takes the activity instance and
 * returns an injector whose inject fills its fields.
 */
package ui;

import com.obvotor.hidephoto.video.locker.activities.clock.ClockHelpActivity;

import dagger.android.AndroidInjector;

/**
 * Injector of one ClockHelpActivity; its factory builds one per instance.
 */
public interface ClockHelpActivitySubcomponent extends AndroidInjector<ClockHelpActivity> {
    interface Factory extends AndroidInjector.Factory<ClockHelpActivity> {
    }
}
