/*
 * The application object, which also holds process-wide flags that screens and services read and
 * write as plain static fields. onCreate records the instance in both reference fields and then
 * starts the lock service. Every setter, whether static or on Companion, writes the same static
 * fields, so a value set through one path is seen through the other. WorkManager takes its
 * configuration from getWorkManagerConfiguration.
 */
package com.obvotor.hidephoto.video.locker.ads;

import android.app.Application;

import androidx.work.Configuration;

import app.injection.AppComponent2;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

import java.util.ArrayList;
import java.util.List;

import listeners.ForegroundListener;

/**
 * The Application. Kotlin callers use the static members (instance, getInstance(), appContext,
 * appContext(), isForeground, isInitialized, set...); Java callers go through the Companion or
 * companion field, which reads and writes the same static state.
 */
public class AppContext extends DaggerApplication implements Configuration.Provider {
    public static final Companion Companion = new Companion();
    /**
     * Both names refer to the one Companion object, so either spelling reaches the same accessors.
     */
    public static final Companion companion = Companion;

    /** The one application object, set in onCreate; instance and appContext are the same. */
    public static AppContext instance;
    public static AppContext appContext;

    /** Decoy-vault mode: true opens photolocker_fake.db and hides the Drive parts. */
    public static boolean isForeground;
    /** Set true by FolderActivity.onCreate, false by SplashActivity. */
    public static boolean isInitialized;
    // Gates written by the lock and ad screens.
    public static boolean unlocked;
    /**
     * skipNextLock and skipAppOpenAd are written only through Companion; appOpenAdEnabled has both
     * a static setter and a Companion setter.
     */
    public static boolean skipNextLock;
    public static boolean skipAppOpenAd;
    public static boolean appOpenAdEnabled;
    public static boolean ignoreLock;
    public static final List<ForegroundListener> foregroundListeners = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // Both references are set before ServiceStarter runs, so they are non-null by the time it
        // is called.
        instance = this;
        appContext = this;
        // The app-lock service runs from the start; the boot receiver and its worker start it again.
        service.ServiceStarter.instance.start(this);
    }

    /** The root component; DaggerApplication.onCreate builds it and injects this application. */
    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        return AppComponent2.builder().create(this);
    }

    /**
     * WorkManager initialises itself on demand from this configuration, the first time the app asks
     * for it (ServiceStarter enqueues the periodic ServiceCheckerWorker); the manifest declares no
     * startup provider for it.
     */
    @Override
    public Configuration getWorkManagerConfiguration() {
        // Uses the builder's defaults, with no custom worker factory or executor.
        return new Configuration.Builder().build();
    }

    public static AppContext getInstance() {
        return instance;
    }

    public static AppContext appContext() {
        return appContext;
    }

    public static void setInitialized(boolean initialized) {
        isInitialized = initialized;
    }

    /**
     * The calculator screen clears this on create and sets it when its PIN matches.
     */
    public static void setUnlocked(boolean value) {
        unlocked = value;
    }

    public static void setAppOpenAdEnabled(boolean value) {
        appOpenAdEnabled = value;
    }

    public static void setIgnoreLock(boolean value) {
        ignoreLock = value;
    }

    public static void addForegroundListener(ForegroundListener listener) {
        foregroundListeners.add(listener);
    }

    public static final class Companion {
        public AppContext getInstance() {
            return instance;
        }

        public boolean isForeground() {
            return isForeground;
        }

        /**
         * The decoy-mode flag has no static setter; Java and Kotlin both change it here or by
         * writing the field directly.
         */
        public void setForeground(boolean value) {
            isForeground = value;
        }

        public void setSkipNextLock(boolean value) {
            skipNextLock = value;
        }

        public void setSkipAppOpenAd(boolean value) {
            skipAppOpenAd = value;
        }

        public void setAppOpenAdEnabled(boolean value) {
            appOpenAdEnabled = value;
        }
    }
}
