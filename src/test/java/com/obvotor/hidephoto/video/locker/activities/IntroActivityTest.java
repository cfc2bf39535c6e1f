/*
 * Checks the first-run slides. Each Next before the last must not start an activity, and the last
 * Next must start LockActivity and store showIntro as false.
 */
package com.obvotor.hidephoto.video.locker.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util4.TinyDb;

/** The first-run slides: Next pages through them, the last one opens the lock and is not shown again. */
@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {

    @Test
    public void lastSlideOpensTheLockOnce() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        // Uses the adapter's page count instead of a fixed number, so the test follows the slides.
        int pages = intro.binding.introViewpager.getAdapter().getItemCount();
        for (int i = 0; i < pages - 1; i++) {
            intro.binding.nextButton.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Idling after each click lets the page change finish before the next click and before
            // this check.
            assertNull(shadowOf(intro).getNextStartedActivity());
        }
        intro.binding.nextButton.performClick();
        Intent next = shadowOf(intro).getNextStartedActivity();
        assertEquals(LockActivity.class.getName(), next.getComponent().getClassName());
        // The default of true means the assertion fails unless the flag was actually written.
        assertFalse(new TinyDb(intro).getBooleanOrDefault("showIntro", true));
    }
}
