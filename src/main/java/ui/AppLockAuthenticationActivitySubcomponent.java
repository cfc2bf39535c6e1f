/*
 * Ties this activity to dagger.android's injector contract: Factory.create takes the activity
 * instance and returns the injector whose inject call fills its dependencies.
 */
package ui;

import com.obvotor.hidephoto.video.locker.activities.AppLockAuthenticationActivity;

import dagger.android.AndroidInjector;

/**
 * Injector of one AppLockAuthenticationActivity; its factory builds one per instance.
 */
public interface AppLockAuthenticationActivitySubcomponent extends AndroidInjector<AppLockAuthenticationActivity> {
    interface Factory extends AndroidInjector.Factory<AppLockAuthenticationActivity> {
    }
}
