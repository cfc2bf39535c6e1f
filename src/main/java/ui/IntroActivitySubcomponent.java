/*
 * Ties this activity to dagger.android: Factory.create takes the activity instance and returns an
 * injector filling its fields.
 */
package ui;

import com.obvotor.hidephoto.video.locker.activities.IntroActivity;

import dagger.android.AndroidInjector;

/**
 * Injector of one IntroActivity; its factory builds one per instance.
 */
public interface IntroActivitySubcomponent extends AndroidInjector<IntroActivity> {
    interface Factory extends AndroidInjector.Factory<IntroActivity> {
    }
}
