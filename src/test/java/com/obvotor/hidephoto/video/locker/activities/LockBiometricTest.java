/*
 * Checks that LockActivity shows its biometric button when the shadowed BiometricManager reports
 * that it can authenticate. It then checks that the button raises a BiometricPrompt and that a
 * successful authentication starts GoogleSignInActivity, just as the right PIN does. A saved PIN
 * is seeded so the activity opens in unlock mode rather than lock creation.
 */
package com.obvotor.hidephoto.video.locker.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.biometrics.BiometricManager;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;

import app.util4.TinyDb;

/** Biometric unlock: where the framework reports an enrolled sensor, its prompt opens the vault. */
@RunWith(RobolectricTestRunner.class)
public class LockBiometricTest {

    @Test
    public void enrolledSensorUnlocksThroughTheBiometricPrompt() {
        TinyDb db = new TinyDb(RuntimeEnvironment.getApplication());
        db.putString("saved_pin", "2580");
        db.putInt("selected_lock", 0);
        db.putString("securityquestion_ans", "blue");
        ((ShadowBiometricManager) Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class))).setCanAuthenticate(true);

        // The activity is built only after canAuthenticate is set, because the button's visibility
        // is asserted straight after setup.
        LockActivity lock = Robolectric.buildActivity(LockActivity.class).setup().get();
        assertEquals(View.VISIBLE, lock.binding.imageViewBiometric.getVisibility());
        lock.binding.imageViewBiometric.performClick();
        // Idles the main looper so the prompt posted by the click exists before getCurrentPrompt
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(ShadowBiometricPrompt.getCurrentPrompt());

        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        // The success callback may post its work, so the looper is drained again before the
        // started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(GoogleSignInActivity.class.getName(), shadowOf(lock).getNextStartedActivity().getComponent().getClassName());
    }
}
