/*
 * Follows app locking from the list to the lock service. installApp fakes installed apps that have
 * a launcher activity. The test taps lock on the first row of FolderActivity's app-lock list and
 * waits until PreferenceHelper reports the app locked. It then creates AppLockerService with
 * RxJava's computation scheduler replaced by a TestScheduler. A faked usage event brings the
 * locked app to the front, and advancing that virtual clock must make the service start the unlock
 * screen for the app. resetSchedulers removes the replacement afterwards, so later tests get real
 * schedulers.
 */
package com.obvotor.hidephoto.video.locker.applocker.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.obvotor.hidephoto.video.locker.R;
import com.obvotor.hidephoto.video.locker.activities.AppLockAuthenticationActivity;
import com.obvotor.hidephoto.video.locker.activities.FolderActivity;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowUsageStatsManager;

import app.lock.ui.AppLockItemViewHolder;
import app.prefs.PreferenceHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class AppLockerServiceTest {
    /**
     * The test taps adapter position 0 and expects this package to become locked, so it assumes
     * this app's row is bound there.
     */
    static final String LOCKED = "com.example.chat";

    /** An installed app with a launcher activity, as the package manager lists it. */
    public static void installApp(Application app, String packageName, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        // A label without resources, so the package manager can return it without any strings
        // being loaded.
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).installPackage(info);
        ComponentName main = new ComponentName(packageName, packageName + ".MainActivity");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        // The activity is registered before its filter is attached, so queries for MAIN plus
        // LAUNCHER return the app.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, filter);
    }

    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
    }

    /**
     * The app-lock tab locks an app in the locked_app table; the running service then puts the
     * unlock screen over it once usage events report it in front.
     */
    @Test
    public void lockingAnAppStoresItAndItsComingToFrontStartsTheUnlockScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        installApp(app, LOCKED, "Chat");
        // A device has more than four apps; the list's ad row then goes at index 4.
        for (String name : new String[] {"Mail", "Maps", "Notes", "Photos"}) {
            installApp(app, "com.example." + name.toLowerCase(), name);
        }
        // Allows usage stats for this app's uid and package; the service reads usage events, which
        // need this access.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);

        FolderActivity home = Robolectric.buildActivity(FolderActivity.class).setup().get();
        RecyclerView list = null;
        // Waits up to 300 rounds of 100 ms of looper time for the list to exist and bind position
        // 0; findViewById is repeated because the list may not be there on the first rounds.
        for (int i = 0; i < 300 && (list == null || list.findViewHolderForAdapterPosition(0) == null); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
            list = home.findViewById(R.id.recyclerViewAppLockList);
        }
        ((AppLockItemViewHolder) list.findViewHolderForAdapterPosition(0)).binding.rightIcon.performClick();
        PreferenceHelper store = new PreferenceHelper(app);
        // Polls up to 100 times at 20 ms, because the lock may be stored after the click returns.
        for (int i = 0; i < 100 && !store.getLockedApps().contains(LOCKED); i++) {
            Thread.sleep(20);
        }
        assertTrue(store.getLockedApps().contains(LOCKED));

        TestScheduler clock = new TestScheduler();
        // Must come before the service is created: the handler only affects computation schedulers
        // requested after it is set, so from here on timed work runs only when clock is advanced.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        Robolectric.buildService(AppLockerService.class).create();
        // The event is dated one second back, so it already lies in the past when the service
        // looks for events up to the current time.
        shadowOf(app.getSystemService(UsageStatsManager.class)).addEvent(ShadowUsageStatsManager.EventBuilder.buildEvent()
                .setPackage(LOCKED).setClass(LOCKED + ".MainActivity").setTimeStamp(System.currentTimeMillis() - 1000)
                .setEventType(UsageEvents.Event.ACTIVITY_RESUMED).build());
        // Drops activities started so far, so the next started activity can only come from the
        // service.
        shadowOf(app).clearNextStartedActivities();
        // Advancing 100 ms of virtual time runs whatever the service scheduled to fall due within
        // that span.
        clock.advanceTimeBy(100, TimeUnit.MILLISECONDS);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(AppLockAuthenticationActivity.class.getName(), started.getComponent().getClassName());
        // The unlock screen gets the locked package in the "launchedapp" extra.
        assertEquals(LOCKED, started.getStringExtra("launchedapp"));
    }
}
