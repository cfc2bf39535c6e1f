package com.obvotor.hidephoto.video.locker.applocker.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.prefs.PreferenceHelper;
import app.service.AppLockerServiceInjector;
import re.AppLockRepository;
import te.SettingsRepository;

@RunWith(RobolectricTestRunner.class)
public class AppLockerServiceTest {
    private static final String LOCKED = "com.example.locked";

    /**
     * A locked app coming to the front gets the unlock screen; after the unlock it stays open until
     * another app comes to the front. (ForegroundAppDetector's flow needs AppLockAuthenticationActivity
     * in the build, so the service's check is driven directly.)
     */
    @Test
    public void lockedAppInFrontStartsUnlockScreen() {
        Application app = RuntimeEnvironment.getApplication();
        new AppLockRepository(app, new SettingsRepository(new PreferenceHelper(app))).lockApp(LOCKED);
        AppLockerService service = Robolectric.buildService(AppLockerService.class).get();
        AppLockerServiceInjector.injectDefaults(service);

        service.onForegroundApp("com.example.other");
        assertNull(shadowOf(app).getNextStartedActivity());

        service.onForegroundApp(LOCKED);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(AppLockerService.AUTH_ACTIVITY, started.getComponent().getClassName());
        assertEquals(LOCKED, started.getStringExtra("launchedapp"));
        assertEquals(1, AppLockerService.Companion.getLockedApps().size());

        AppLockerService.Companion.setState(AppLockerService.LockState.UNLOCKED);
        service.onForegroundApp(LOCKED);
        assertNull(shadowOf(app).getNextStartedActivity());

        service.onForegroundApp("com.example.other");
        service.onForegroundApp(LOCKED);
        assertEquals(LOCKED, shadowOf(app).getNextStartedActivity().getStringExtra("launchedapp"));
    }
}
