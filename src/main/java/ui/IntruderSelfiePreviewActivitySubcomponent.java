/*
 * Ties this activity to dagger.android's injector contract: Factory.create takes the activity
 * instance and returns the injector whose inject call fills its dependencies.
 */
package ui;

import com.obvotor.hidephoto.video.locker.activities.IntruderSelfiePreviewActivity;

import dagger.android.AndroidInjector;

/**
 * Injector of one IntruderSelfiePreviewActivity; its factory builds one per instance.
 */
public interface IntruderSelfiePreviewActivitySubcomponent extends AndroidInjector<IntruderSelfiePreviewActivity> {
    interface Factory extends AndroidInjector.Factory<IntruderSelfiePreviewActivity> {
    }
}
