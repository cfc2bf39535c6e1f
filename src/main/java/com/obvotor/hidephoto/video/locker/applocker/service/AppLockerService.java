/*
 * A foreground service that reacts to each change of the app in front and decides whether to show
 * the lock screen. onCreate injects the service's dependencies, loads the locked-app list and
 * subscribes to two flows: foreground packages go to onForegroundApp and permission checks go to
 * onPermissionCheck. The static state and lockedApps are shared with other code through Companion.
 * This class moves state to LOCKED and reads it so that an unlocked app can stay open. onDestroy
 * disposes both subscriptions.
 */
package com.obvotor.hidephoto.video.locker.applocker.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.ArrayList;

import app.files.FileHelper;
import app.notification.ServiceNotifier;
import app.prefs.PreferenceHelper;
import app.usage.ForegroundAppDetector;
import app.usage.PeriodicCheckFlow;
import dagger.android.AndroidInjection;
import dagger.android.HasServiceInjector;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Foreground service of the app lock: watches the app in front and puts AppLockAuthenticationActivity
 * (extra "launchedapp") over a locked one; warns by notification while usage access is missing.
 */
public final class AppLockerService extends Service {
    public static final Companion Companion = new Companion();
    public static final String AUTH_ACTIVITY = com.obvotor.hidephoto.video.locker.activities.AppLockAuthenticationActivity.class.getName();
    /**
     * volatile so that a write on one thread is seen by reads on another.
     */
    public static volatile LockState state = LockState.LOCKED;
    /**
     * Guarded by its own monitor: refreshLockedApps refills it and Companion.getLockedApps copies
     * it under the same lock, so a reader never sees a half-filled list.
     */
    public static final ArrayList<String> lockedApps = new ArrayList<>();

    public ServiceNotifier serviceNotifier;
    public ForegroundAppDetector foregroundAppDetector;
    public PeriodicCheckFlow periodicCheckFlow;
    public PreferenceHelper preferenceHelper;
    public FileHelper fileHelper;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /** The package whose lock screen was shown last; it stays open while the state is UNLOCKED. */
    public String lastLockedPackage;

    public enum LockState { LOCKED, UNLOCKING, UNLOCKED }

    public static final class Companion {
        public void setState(LockState lockState) {
            state = lockState;
        }

        public LockState getState() {
            return state;
        }

        public ArrayList<String> getLockedApps() {
            synchronized (lockedApps) {
                return new ArrayList<>(lockedApps);
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Falls back to injectDefaults when the application offers no service injector, so the
        // fields are set either way before refreshLockedApps uses preferenceHelper.
        if (getApplication() instanceof HasServiceInjector) {
            AndroidInjection.inject(this);
        } else {
            app.service.AppLockerServiceInjector.injectDefaults(this);
        }
        refreshLockedApps();
        // An error is printed rather than rethrown, and it ends that subscription.
        disposables.add(foregroundAppDetector.refreshFlow().subscribe(packageName -> onForegroundApp((String) packageName), error -> ((Throwable) error).printStackTrace()));
        disposables.add(periodicCheckFlow.createLockCheckFlow().subscribe(missing -> onPermissionCheck((Boolean) missing), error -> ((Throwable) error).printStackTrace()));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Runs on every start request; START_STICKY asks the system to recreate the service after
        // it is killed.
        startForeground(ServiceNotifier.PROTECTING_NOTIFICATION_ID, serviceNotifier.showProtectingNotification());
        return START_STICKY;
    }

    /** The check run for each app that comes to the front. */
    public void onForegroundApp(String packageName) {
        refreshLockedApps();
        // Example: switching to an app that is not locked, such as the launcher, resets state to
        // LOCKED. This app's own package is excluded, so its lock screen coming to the front does
        // not undo an unlock in progress.
        if (!preferenceHelper.getLockedApps().contains(packageName)) {
            if (!packageName.equals(getPackageName())) {
                state = LockState.LOCKED;
            }
            return;
        }
        // Only the package unlocked last is let through: moving from unlocked app A to locked app
        // B shows the lock screen again for B.
        if (state == LockState.UNLOCKED && packageName.equals(lastLockedPackage)) {
            return;
        }
        lastLockedPackage = packageName;
        state = LockState.LOCKED;
        // Named by string: the lock screen's class joins the build separately.
        Intent intent = new Intent().setClassName(this, AUTH_ACTIVITY);
        intent.putExtra("launchedapp", packageName);
        // NEW_TASK is required because a Service has no activity task to start into.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void onPermissionCheck(Boolean permissionMissing) {
        // Runs on every emission: true shows the warning notification and false cancels it.
        if (permissionMissing) {
            serviceNotifier.showPermissionNotification();
        } else {
            serviceNotifier.cancelPermissionNotification();
        }
    }

    public void refreshLockedApps() {
        synchronized (lockedApps) {
            lockedApps.clear();
            lockedApps.addAll(preferenceHelper.getLockedApps());
        }
    }

    @Override
    public void onDestroy() {
        // clear disposes both subscriptions, so no callback runs on a destroyed service.
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so the service can be started but not bound.
        return null;
    }
}
