/*
 * Follows the crash disguise end to end. It installs and locks an app, starts AppLockerService,
 * enables the disguise for that app from LockDisguiseToCrashActivity's list, then opens
 * AppLockAuthenticationActivity for the same package. A dialog that puts the app's label into a
 * crash message must cover the lock panel until a horizontal swipe on its swipe view dismisses it
 * and reveals the PIN view. RxJava's computation scheduler is replaced during the test and
 * restored afterwards.
 */
package com.obvotor.hidephoto.video.locker.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.obvotor.hidephoto.video.locker.R;
import com.obvotor.hidephoto.video.locker.applocker.service.AppLockerService;
import com.obvotor.hidephoto.video.locker.applocker.service.AppLockerServiceTest;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.prefs.PreferenceHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

/** The crash disguise: toggled per locked app, it puts a fake "has stopped" dialog before the lock. */
@RunWith(RobolectricTestRunner.class)
public class LockDisguiseToCrashActivityTest {
    /**
     * The same package name serves as the installed app and as the launchedapp extra, so the list
     * row and the lock screen refer to one app.
     */
    static final String LOCKED = "com.example.chat";

    @After
    public void resetSchedulers() {
        // RxJavaPlugins is global, so the handler set in the test would otherwise leak
        // TestSchedulers into later tests.
        RxJavaPlugins.reset();
    }

    /**
     * Sends down, move and up events along y=10 from x=0 through x=400 to x=800 over 200 ms, then
     * lets two seconds of looper time pass so any dismissal work has finished.
     */
    private static void swipe(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 400, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 800, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void disguisedAppShowsTheFakeCrashFirstAndASwipeRevealsTheLock() {
        Application app = RuntimeEnvironment.getApplication();
        AppLockerServiceTest.installApp(app, LOCKED, "Chat");
        new PreferenceHelper(app).setLocked(LOCKED, true);
        // Each TestScheduler runs tasks only when advanced, and nothing here advances it, so
        // computation work the service schedules stays pending for the whole test.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> new TestScheduler());
        Robolectric.buildService(AppLockerService.class).create();

        LockDisguiseToCrashActivity disguise = Robolectric.buildActivity(LockDisguiseToCrashActivity.class).setup().get();
        // One row means the list shows exactly the single locked app.
        assertEquals(1, disguise.binding.lockDisguiseRecyclerView.getAdapter().getItemCount());
        // Clicking the row turns the disguise on for that app, which the lock screen built next
        // must honour.
        disguise.binding.lockDisguiseRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent intent = new Intent(app, AppLockAuthenticationActivity.class).putExtra("launchedapp", LOCKED);
        AppLockAuthenticationActivity lock = Robolectric.buildActivity(AppLockAuthenticationActivity.class, intent).setup().get();
        Dialog crash = ShadowDialog.getLatestDialog();
        assertTrue(crash.isShowing());
        assertEquals("Unfortunately, Chat has stopped.", ((TextView) crash.findViewById(R.id.message_dialog)).getText().toString());
        // The disguise panel stays visible under the dialog until the swipe.
        assertEquals(View.VISIBLE, lock.binding.disguisePanel.getVisibility());

        swipe(crash.findViewById(R.id.swipe_view));
        assertFalse(crash.isShowing());
        assertEquals(View.GONE, lock.binding.disguisePanel.getVisibility());
        assertEquals(View.VISIBLE, lock.binding.pinView.getVisibility());
    }
}
