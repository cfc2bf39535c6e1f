/*
 * Dagger injector type for AppLockerService; its Factory creates one from the service instance
 * being injected.
 */
package app.injectors;

import com.obvotor.hidephoto.video.locker.applocker.service.AppLockerService;

import dagger.android.AndroidInjector;

/**
 * Injector of one AppLockerService; its factory builds one per service instance.
 */
public interface ServiceInjector extends AndroidInjector<AppLockerService> {
    interface Factory extends AndroidInjector.Factory<AppLockerService> {
    }
}
