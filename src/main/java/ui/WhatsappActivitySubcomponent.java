/*
 * Ties this activity to dagger.android: Factory.create takes the activity instance and returns an
 * injector whose inject fills its fields.
 */
package ui;

import com.obvotor.hidephoto.video.locker.activities.WhatsappActivity;

import dagger.android.AndroidInjector;

/**
 * Injector of one WhatsappActivity; its factory builds one per instance.
 */
public interface WhatsappActivitySubcomponent extends AndroidInjector<WhatsappActivity> {
    interface Factory extends AndroidInjector.Factory<WhatsappActivity> {
    }
}
