/*
 * Ties this activity to dagger.android: Factory.create takes the activity instance and returns an
 * injector whose inject fills its fields.
 */
package ui;

import com.obvotor.hidephoto.video.locker.activities.FakeLockActivity;

import dagger.android.AndroidInjector;

/**
 * Injector of one FakeLockActivity; its factory builds one per instance.
 */
public interface FakeLockActivitySubcomponent extends AndroidInjector<FakeLockActivity> {
    interface Factory extends AndroidInjector.Factory<FakeLockActivity> {
    }
}
