/*
 * Ties this activity to dagger.android's injector contract: Factory.create takes the activity
 * instance and returns an injector whose inject fills its fields.
 */
package ui;

import com.obvotor.hidephoto.video.locker.activities.LanguageSelectionActivity;

import dagger.android.AndroidInjector;

/**
 * Injector of one LanguageSelectionActivity; its factory builds one per instance.
 */
public interface LanguageSelectionActivitySubcomponent extends AndroidInjector<LanguageSelectionActivity> {
    interface Factory extends AndroidInjector.Factory<LanguageSelectionActivity> {
    }
}
