/*
 * Sets the service's five collaborators by assigning its fields directly, one static method per
 * field. The component calls the single setters with its own instances. injectDefaults instead
 * builds a fresh instance of each from the service's application context and routes it through
 * those same setters. Either path has to run before the service first reads these fields.
 */
package app.service;

import android.content.Context;

import com.obvotor.hidephoto.video.locker.applocker.service.AppLockerService;

import app.files.FileHelper;
import app.notification.ServiceNotifier;
import app.prefs.PreferenceHelper;
import app.usage.ForegroundAppDetector;
import app.usage.PeriodicCheckFlow;

/**
 * Members injector of AppLockerService, called by AppComponent2's service subcomponent.
 */
public final class AppLockerServiceInjector {
    /**
     * Never instantiated; every member is static.
     */
    private AppLockerServiceInjector() {
    }

    public static void injectServiceNotifier(AppLockerService instance, ServiceNotifier serviceNotifier) {
        instance.serviceNotifier = serviceNotifier;
    }

    public static void injectForegroundAppDetector(AppLockerService instance, ForegroundAppDetector detector) {
        instance.foregroundAppDetector = detector;
    }

    public static void injectPeriodicCheckFlow(AppLockerService instance, PeriodicCheckFlow periodicCheckFlow) {
        instance.periodicCheckFlow = periodicCheckFlow;
    }

    public static void injectPreferenceHelper(AppLockerService instance, PreferenceHelper preferenceHelper) {
        instance.preferenceHelper = preferenceHelper;
    }

    public static void injectFileHelper(AppLockerService instance, FileHelper fileHelper) {
        instance.fileHelper = fileHelper;
    }

    /** The same members as the component gives, while the application is not a Dagger injector. */
    public static void injectDefaults(AppLockerService instance) {
        // getApplicationContext needs the service to be attached to its base context, so this
        // cannot run from the service's constructor.
        Context context = instance.getApplicationContext();
        // Each call creates new objects, so a second call replaces everything the first one set.
        injectServiceNotifier(instance, new ServiceNotifier(context));
        injectForegroundAppDetector(instance, new ForegroundAppDetector(context));
        injectPeriodicCheckFlow(instance, new PeriodicCheckFlow(context));
        injectPreferenceHelper(instance, new PreferenceHelper(context));
        injectFileHelper(instance, new FileHelper(context));
    }
}
