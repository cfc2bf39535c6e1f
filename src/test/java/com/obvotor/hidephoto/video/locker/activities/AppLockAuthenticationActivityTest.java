/*
 * Tests AppLockAuthenticationActivity, the screen shown over an app that AppLockerService locks.
 * Each test installs a fake app, may save a PIN in TinyDb, and opens the screen with a
 * "launchedapp" extra. The type helper taps PinView digit keys and idles the main looper so
 * delayed handling runs before assertions. The After hook resets the service's static lock state.
 */
package com.obvotor.hidephoto.video.locker.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.obvotor.hidephoto.video.locker.applocker.service.AppLockerService;
import com.obvotor.hidephoto.video.locker.applocker.service.AppLockerServiceTest;
import com.obvotor.hidephoto.video.locker.customViews.lockviews.PinView;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util4.TinyDb;

/** The unlock screen over a locked app: only the saved PIN opens the app again. */
@RunWith(RobolectricTestRunner.class)
public class AppLockAuthenticationActivityTest {
    /**
     * Package name of the app treated as locked. installApp registers it with the label "Chat",
     * which the screen shows as the app name.
     */
    static final String LOCKED = "com.example.chat";

    /**
     * Maps each digit character to the key with that index; for example, '2' - '0' = 2 selects
     * rippleView2. Only '0' to '9' are valid, since any other character indexes outside the array
     * and throws.
     */
    static void type(PinView view, String pin) {
        View[] keys = {view.binding.rippleView0, view.binding.rippleView1, view.binding.rippleView2, view.binding.rippleView3,
                view.binding.rippleView4, view.binding.rippleView5, view.binding.rippleView6, view.binding.rippleView7,
                view.binding.rippleView8, view.binding.rippleView9};
        for (char c : pin.toCharArray()) {
            keys[c - '0'].performClick();
        }
        // One second of looper time lets anything posted after the last digit run before the
        // caller checks the result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @After
    public void lockAgain() {
        // The service's lock state is static: later tests start locked.
        AppLockerService.Companion.setState(AppLockerService.LockState.LOCKED);
    }

    @Test
    public void rightPinRelaunchesTheLockedAppAndAWrongOneDoesNot() {
        Application app = RuntimeEnvironment.getApplication();
        AppLockerServiceTest.installApp(app, LOCKED, "Chat");
        TinyDb db = new TinyDb(app);
        db.putString("saved_pin", "2580");
        // With selected_lock 0 the PIN view is the visible lock, as asserted below.
        db.putInt("selected_lock", 0);

        Intent intent = new Intent(app, AppLockAuthenticationActivity.class).putExtra("launchedapp", LOCKED);
        AppLockAuthenticationActivity lock = Robolectric.buildActivity(AppLockAuthenticationActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, lock.binding.pinView.getVisibility());
        assertEquals("Chat", lock.binding.appNameText.getText().toString());

        // A wrong PIN starts no activity and leaves the screen open.
        type(lock.binding.pinView, "1111");
        assertNull(shadowOf(lock).getNextStartedActivity());
        assertFalse(lock.isFinishing());

        // The right PIN starts the locked package, sets the service state to UNLOCKED and finishes
        // the screen.
        type(lock.binding.pinView, "2580");
        Intent relaunch = shadowOf(lock).getNextStartedActivity();
        assertEquals(LOCKED, relaunch.getComponent().getPackageName());
        assertEquals(AppLockerService.LockState.UNLOCKED, AppLockerService.Companion.getState());
        assertTrue(lock.isFinishing());
    }

    /** Back leaves the unlock screen for the home screen, not for the locked app. */
    @Test
    public void backGoesHome() {
        Application app = RuntimeEnvironment.getApplication();
        AppLockerServiceTest.installApp(app, LOCKED, "Chat");
        Intent intent = new Intent(app, AppLockAuthenticationActivity.class).putExtra("launchedapp", LOCKED);
        AppLockAuthenticationActivity lock = Robolectric.buildActivity(AppLockAuthenticationActivity.class, intent).setup().get();

        // No PIN is typed here; back alone starts a HOME-category intent and finishes the screen.
        lock.onBackPressed();
        assertTrue(shadowOf(lock).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertTrue(lock.isFinishing());
    }
}
