/*
 * Dagger injector type for LockActivity; its Factory creates one from the activity instance being
 * injected.
 */
package app.injection;

import com.obvotor.hidephoto.video.locker.activities.LockActivity;

import dagger.android.AndroidInjector;

/**
 * Injector of one LockActivity; its factory builds one per instance.
 */
public interface LockActivitySubcomponent extends AndroidInjector<LockActivity> {
    interface Factory extends AndroidInjector.Factory<LockActivity> {
    }
}
