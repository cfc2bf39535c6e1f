/*
 * Checks the path from the sign-in screen when the user skips signing in. Pressing continue shows
 * a premium offer dialog. Dismissing it must lead, after a delay, to an intent for FolderActivity.
 */
package com.obvotor.hidephoto.video.locker.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.binding.GoogleSignInBinding;

/** After the lock, continuing without signing in goes on to the home screen (past the premium offer). */
@RunWith(RobolectricTestRunner.class)
public class GoogleSignInActivityTest {

    @Test
    public void continueWithoutSigningInOpensHome() {
        GoogleSignInActivity signIn = Robolectric.buildActivity(GoogleSignInActivity.class).setup().get();
        // The binding is attached to the first child of the content frame, which is the inflated
        // layout root, so it can reach continueButton.
        GoogleSignInBinding binding = GoogleSignInBinding.bind(((android.view.ViewGroup) signIn.findViewById(android.R.id.content)).getChildAt(0));
        binding.continueButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A user who has not bought premium is offered it first; closing the offer goes on.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
        // Three seconds of looper time let the delayed start of the next screen run after the
        // dialog closes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(signIn).getNextStartedActivity();
        assertEquals(FolderActivity.class.getName(), next.getComponent().getClassName());
    }
}
