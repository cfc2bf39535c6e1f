/*
 * Starts the app the way the launcher does and checks where the splash sends the user. launch
 * resolves the package's launch intent, checks that it points at SplashActivity, builds the splash
 * with that intent and lets its queued work run. binding binds the splash's root view again so
 * tests can reach its widgets. The three tests cover declining consent, accepting it with
 * all-files access in place, and accepting it without that access, which goes through
 * ManageAccessPermissionActivity and the system settings screen before the intro.
 */
package com.obvotor.hidephoto.video.locker.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.binding.SplashBinding;

/** The app started as its users start it: the manifest's launcher entry opens the splash. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private SplashActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns the manifest's launcher entry, so a wrong or missing
        // entry fails here and not inside the activity under test.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ResolveInfo info = context.getPackageManager().resolveActivity(launcher, 0);
        // targetActivity is filled in only for an activity-alias and is null for a plain activity,
        // so this passes only when the launcher entry is an alias whose target is SplashActivity.
        assertEquals(SplashActivity.class.getName(), info.activityInfo.targetActivity);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // Runs the main looper's queued and delayed work for four seconds of clock time, so
        // anything the splash posts after creation has run before the test looks at it.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        return splash;
    }

    private static SplashBinding binding(SplashActivity splash) {
        // The first child of android.R.id.content is the root of the layout set as content view;
        // binding it gives references to the splash's live views.
        return SplashBinding.bind(((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void continueWithoutConsentStaysOnTheSplash() {
        SplashActivity splash = launch();
        assertEquals(View.VISIBLE, binding(splash).continueCard.getVisibility());
        // With the privacy box left unchecked, clicking continue must neither start an activity
        // nor finish the splash.
        binding(splash).continueCard.performClick();
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void firstRunWithConsentGoesOnToTheIntro() {
        Context context = RuntimeEnvironment.getApplication();
        // The device knows which package runs under this uid (all-files access is asked per package).
        shadowOf(context.getPackageManager()).setPackagesForUid(context.getApplicationInfo().uid, context.getPackageName());
        // Gives the device an external storage directory before launch, as the next test also
        // does.
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard");
        SplashActivity splash = launch();
        binding(splash).privacyCheckBox.setChecked(true);
        binding(splash).continueCard.performClick();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(IntroActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void withoutAllFilesAccessItIsAskedForAndTheIntroFollowsOnceGranted() {
        Context context = RuntimeEnvironment.getApplication();
        int uid = context.getApplicationInfo().uid;
        shadowOf(context.getPackageManager()).setPackagesForUid(uid, context.getPackageName());
        org.robolectric.shadows.ShadowAppOpsManager appOps = shadowOf(context.getSystemService(android.app.AppOpsManager.class));
        // MODE_ERRORED marks all-files access as denied for this uid and package, which makes the
        // splash open ManageAccessPermissionActivity instead of the intro.
        appOps.setMode(android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, uid, context.getPackageName(), android.app.AppOpsManager.MODE_ERRORED);
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard");
        SplashActivity splash = launch();
        binding(splash).privacyCheckBox.setChecked(true);
        binding(splash).continueCard.performClick();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(ManageAccessPermissionActivity.class.getName(), next.getComponent().getClassName());

        ManageAccessPermissionActivity access = Robolectric.buildActivity(ManageAccessPermissionActivity.class, next).setup().get();
        access.binding.manageAccessCard.performClick();
        Intent settings = shadowOf(access).getNextStartedActivity();
        assertEquals(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
        // Access is granted while the settings screen is open, and then that screen returns
        // RESULT_CANCELED. The intro still follows, so the permission activity goes by the current
        // app-op mode and not by the result code.
        appOps.setMode(android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, uid, context.getPackageName(), android.app.AppOpsManager.MODE_ALLOWED);
        shadowOf(access).receiveResult(settings, android.app.Activity.RESULT_CANCELED, null);
        assertEquals(IntroActivity.class.getName(), shadowOf(access).getNextStartedActivity().getComponent().getClassName());
    }
}
