/*
 * Runs both reset paths behind LockActivity's forgot-password card, which appears only after a
 * wrong PIN. The security-question path starts SecurityQuestionActivity in check mode and resets
 * only when that activity returns RESULT_OK. The e-mail path sends a request to a local
 * ResetMailServer, whose outbox file records the recipient and code, and the code typed into the
 * OTP dialog must match the one saved in TinyDb under savedcode. A successful reset empties
 * saved_pin, starts a new LockActivity and finishes the old one.
 */
package com.obvotor.hidephoto.video.locker.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.SignInStandInActivity;
import com.obvotor.hidephoto.video.locker.R;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.util4.TinyDb;
import com.obvotor.hidephoto.video.locker.customViews.lockviews.PinView;
import resetserver.ResetMailServer;

/** Forgot password on the lock: after a wrong PIN, reset through the security question or an e-mailed code. */
@RunWith(RobolectricTestRunner.class)
public class LockForgotPasswordTest {
    /**
     * Shared TinyDb handle, seeded again before each test.
     */
    private TinyDb db;

    @Before
    public void savedPin() {
        db = new TinyDb(RuntimeEnvironment.getApplication());
        db.putString("saved_pin", "2580");
        db.putInt("selected_lock", 0);
        db.putString("securityquestion_ans", "blue");
    }

    /** A wrong PIN shows the forgot-password card; its click offers the methods, one is picked. */
    private LockActivity lockAndPickMethod(int method) {
        LockActivity lock = Robolectric.buildActivity(LockActivity.class).setup().get();
        PinView pin = lock.binding.pinView;
        // Pressing key 1 four times gives 1111, which never matches 2580, so the forgot-password
        // card must appear.
        for (View key : new View[]{pin.binding.rippleView1, pin.binding.rippleView1, pin.binding.rippleView1, pin.binding.rippleView1}) {
            key.performClick();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, lock.binding.forgotPasswordCard.getVisibility());
        lock.binding.forgotPasswordCard.performClick();
        // Item 0 chooses the security question and item 1 the e-mailed code, as the tests use
        // them.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(method);
        shadowOf(Looper.getMainLooper()).idle();
        return lock;
    }

    /**
     * A reset leaves saved_pin empty, starts a fresh LockActivity and finishes this one.
     */
    private void assertLockReset(LockActivity lock) {
        assertEquals("", db.getString("saved_pin"));
        assertEquals(LockActivity.class.getName(), shadowOf(lock).getNextStartedActivity().getComponent().getClassName());
        assertTrue(lock.isFinishing());
    }

    @Test
    public void rightSecurityAnswerResetsTheLockAndAWrongOneDoesNot() {
        LockActivity lock = lockAndPickMethod(0);
        Intent check = shadowOf(lock).getNextStartedActivity();
        // The started intent carries check=true, so SecurityQuestionActivity verifies the answer
        // instead of storing a new one.
        assertTrue(check.getBooleanExtra("check", false));

        SecurityQuestionActivity wrong = Robolectric.buildActivity(SecurityQuestionActivity.class, check).setup().get();
        wrong.binding.questionInput.setText("red");
        wrong.submitAnswer();
        assertFalse(wrong.isFinishing());
        // A cancelled result is fed in directly because the wrong answer left its activity open,
        // and the PIN must stay 2580.
        lock.onActivityResult(lock.resetRequestCode, Activity.RESULT_CANCELED, null);
        assertEquals("2580", db.getString("saved_pin"));

        SecurityQuestionActivity right = Robolectric.buildActivity(SecurityQuestionActivity.class, check).setup().get();
        right.binding.questionInput.setText("blue");
        right.submitAnswer();
        assertEquals(Activity.RESULT_OK, shadowOf(right).getResultCode());
        // receiveResult delivers the OK result against the same intent LockActivity started, which
        // is what triggers the reset.
        shadowOf(lock).receiveResult(check, shadowOf(right).getResultCode(), null);
        assertLockReset(lock);
    }

    @Test
    public void emailedCodeIsAcceptedAndAnotherCodeIsRefused() throws Exception {
        // SignInStandInActivity is set up before the e-mail path, which must address its mail to
        // the account asserted below.
        Robolectric.buildActivity(SignInStandInActivity.class).setup();
        File outbox = new File(RuntimeEnvironment.getApplication().getFilesDir(), "outbox.txt");
        // The server's URL is stored under resetserver before the lock is built, and
        // try-with-resources closes the server even when an assertion fails.
        try (ResetMailServer server = new ResetMailServer(0, outbox)) {
            db.putString("resetserver", server.getUrl());
            LockActivity lock = lockAndPickMethod(1);
            // The reset notice names the account; its OK sends the request.
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // The request completes off the main thread, so this polls up to 300 times, idling 100
            // ms of looper time and sleeping 10 ms of real time each round, until savedcode is
            // filled.
            for (int i = 0; i < 300 && db.getString("savedcode").isEmpty(); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(10);
            }
            // The outbox holds the recipient and the code separated by a space, so index 0 is the
            // address and index 1 the code.
            String[] mail = new String(Files.readAllBytes(outbox.toPath()), StandardCharsets.UTF_8).trim().split(" ");
            assertEquals("local.user@localhost", mail[0]);
            String code = mail[1];
            assertEquals(code, db.getString("savedcode"));

            AlertDialog otp = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Please type the verification code sent to local.user@localhost",
                    ((TextView) otp.findViewById(R.id.dialog_otp_message)).getText().toString());
            EditText field = otp.findViewById(R.id.dialog_otp_field);
            // Picks a code that surely differs from the real one: 1111 if the real code is 0000,
            // otherwise 0000.
            field.setText(code.equals("0000") ? "1111" : "0000");
            otp.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // A wrong code keeps the PIN and the lock, and the same dialog and field stay usable
            // for the next attempt.
            assertEquals("2580", db.getString("saved_pin"));
            assertFalse(lock.isFinishing());

            field.setText(code);
            otp.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            assertLockReset(lock);
            // The code is cleared once it has been used.
            assertEquals("", db.getString("savedcode"));
        }
    }

    @Test
    public void aPendingCodeWithoutAnAccountDoesNotCrashTheLock() {
        // A code was mailed earlier, then the account was signed out (Settings or the Drive screen).
        db.putString("savedcode", "1234");
        // Only setup is checked: building the activity must not end it even though savedcode is
        // set.
        LockActivity lock = Robolectric.buildActivity(LockActivity.class).setup().get();
        assertFalse(lock.isFinishing());
    }
}
