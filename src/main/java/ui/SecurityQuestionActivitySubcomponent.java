/*
 * Ties this activity to dagger.android's injector contract: Factory.create takes the activity
 * instance and returns an injector whose inject fills its fields.
 */
package ui;

import com.obvotor.hidephoto.video.locker.activities.SecurityQuestionActivity;

import dagger.android.AndroidInjector;

/**
 * Injector of one SecurityQuestionActivity; its factory builds one per instance.
 */
public interface SecurityQuestionActivitySubcomponent extends AndroidInjector<SecurityQuestionActivity> {
    interface Factory extends AndroidInjector.Factory<SecurityQuestionActivity> {
    }
}
