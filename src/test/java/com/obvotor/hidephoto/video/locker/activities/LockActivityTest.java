/*
 * Drives LockActivity under Robolectric by pressing PinView's digit keys, then checks which
 * activity it starts next. Each test either seeds the TinyDb keys for the saved PIN, lock type and
 * security answer, or leaves them empty, before the activity is built. LockActivity reads these
 * keys at setup, and they decide whether it checks an existing PIN or creates a new one.
 */
package com.obvotor.hidephoto.video.locker.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util4.TinyDb;
import com.obvotor.hidephoto.video.locker.customViews.lockviews.PinView;

/** An existing PIN lock: a wrong PIN is refused, the saved one opens the vault's next screen. */
@RunWith(RobolectricTestRunner.class)
public class LockActivityTest {

    /**
     * Maps each character of pin to the key with that digit, so pin must hold only '0' to '9', and
     * any other character indexes outside the array and throws. For example, "2580" clicks
     * rippleView2, rippleView5, rippleView8 and then rippleView0.
     */
    private static void type(PinView view, String pin) {
        View[] keys = {view.binding.rippleView0, view.binding.rippleView1, view.binding.rippleView2, view.binding.rippleView3,
                view.binding.rippleView4, view.binding.rippleView5, view.binding.rippleView6, view.binding.rippleView7,
                view.binding.rippleView8, view.binding.rippleView9};
        for (char c : pin.toCharArray()) {
            keys[c - '0'].performClick();
        }
        // Advances the main looper by one second so that work the PIN view posts after the last
        // digit has run before the caller asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void existingLockRefusesAWrongPinAndOpensOnTheRightOne() {
        TinyDb db = new TinyDb(RuntimeEnvironment.getApplication());
        db.putString("saved_pin", "2580");
        db.putInt("selected_lock", 0);
        db.putString("securityquestion_ans", "blue");

        LockActivity lock = Robolectric.buildActivity(LockActivity.class).setup().get();
        PinView pin = lock.binding.pinView;
        assertEquals(View.VISIBLE, pin.getVisibility());

        type(pin, "1111");
        // getNextStartedActivity removes the intent it returns, so null means the wrong PIN
        // started nothing and the queue is still empty for the next check.
        assertNull(shadowOf(lock).getNextStartedActivity());

        type(pin, "2580");
        Intent next = shadowOf(lock).getNextStartedActivity();
        assertEquals(GoogleSignInActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void firstRunPinEnteredTwiceGoesOnToTheSecurityQuestion() {
        LockActivity lock = Robolectric.buildActivity(LockActivity.class).setup().get();
        // With no saved PIN, the PIN icon is clicked first to choose the PIN lock type before any
        // digits are entered.
        lock.binding.imageViewPin.performClick();
        type(lock.binding.pinView, "1357");
        // The first entry only records the PIN, and nothing starts until the same four digits are
        // entered again.
        assertNull(shadowOf(lock).getNextStartedActivity());
        type(lock.binding.pinView, "1357");

        Intent next = shadowOf(lock).getNextStartedActivity();
        assertEquals(SecurityQuestionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(true, next.getBooleanExtra("create", false));
        assertEquals("1357", new TinyDb(lock).getString("saved_pin"));
    }
}
