/*
 * Ties this activity to dagger.android's injector contract: Factory.create takes the activity
 * instance and returns the injector whose inject call fills its dependencies.
 */
package ui;

import com.obvotor.hidephoto.video.locker.activities.LockDisguiseToCrashActivity;

import dagger.android.AndroidInjector;

/**
 * Injector of one LockDisguiseToCrashActivity; its factory builds one per instance.
 */
public interface LockDisguiseToCrashActivitySubcomponent extends AndroidInjector<LockDisguiseToCrashActivity> {
    interface Factory extends AndroidInjector.Factory<LockDisguiseToCrashActivity> {
    }
}
