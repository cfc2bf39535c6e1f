/*
 * Robolectric test of PinView's create-then-unlock flow. pinView attaches a listener that logs
 * callbacks into events, and type clicks the digit keys of the view's binding, one click per
 * character. Entering a PIN twice saves it, and a second view then rejects another PIN and accepts
 * the saved one.
 */
package com.obvotor.hidephoto.video.locker.customViews.lockviews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PinViewTest {
    /**
     * Shared by both views of a test, so the final string records the callback order across
     * creation and unlocking.
     */
    private final StringBuilder events = new StringBuilder();

    private PinView pinView(Activity activity) {
        PinView view = new PinView(activity, null);
        view.setOnAuthenticationListner(new PinView.OnPinListener() {
            public void onPatternCreated() { events.append("created "); }
            public void onPatternMatched() { events.append("matched "); }
            public void onFakePassMatched() { events.append("fake "); }
            public void onPatternIncorrect() { events.append("incorrect "); }
        });
        activity.setContentView(view);
        return view;
    }

    private void type(PinView view, String pin) {
        // Ordered so that the array index equals the digit, which lets keys[d] be the key for d.
        View[] keys = {view.binding.rippleView0, view.binding.rippleView1, view.binding.rippleView2, view.binding.rippleView3,
                view.binding.rippleView4, view.binding.rippleView5, view.binding.rippleView6, view.binding.rippleView7,
                view.binding.rippleView8, view.binding.rippleView9};
        for (char c : pin.toCharArray()) {
            // c - '0' turns a digit character into its index, so '5' clicks keys[5]; a non-digit
            // character would fall outside the array.
            keys[c - '0'].performClick();
        }
        // Advances 1 s of looper time after a whole PIN so that any delayed handling finishes
        // before the next PIN is typed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void pinEnteredTwiceIsSavedThenOnlyThatPinUnlocks() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PinView create = pinView(activity);
        // A fresh view over an empty store reports no saved PIN.
        assertFalse(create.isPinSaved());
        type(create, "2580");
        type(create, "2580");
        assertTrue(create.isPinSaved());

        PinView unlock = pinView(activity);
        // "1111" differs from the saved "2580" and yields incorrect; the next entry of "2580"
        // yields matched.
        type(unlock, "1111");
        type(unlock, "2580");
        // created is logged once across the two creation entries.
        assertEquals("created incorrect matched ", events.toString());
    }
}
