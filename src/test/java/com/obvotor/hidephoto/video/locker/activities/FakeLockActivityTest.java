/*
 * Sets a fake password on FakeLockActivity, then unlocks LockActivity once with it and once with
 * the real PIN, checking which database file DataBaseManager opened each time. TinyDb is first
 * seeded with a real PIN, the PIN lock and a security answer. The After hook clears AppContext's
 * foreground flag and the static database instance, so the next test starts on the real vault.
 */
package com.obvotor.hidephoto.video.locker.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.io.File;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util4.TinyDb;
import com.obvotor.hidephoto.video.locker.ads.AppContext;
import com.obvotor.hidephoto.video.locker.customViews.lockviews.PinView;
import com.obvotor.hidephoto.video.locker.database.DataBaseManager;

/** The fake password: set on its screen (short or unchanged entries refused, the hint naming it), it opens the decoy vault from the lock; the real PIN opens the real one. */
@RunWith(RobolectricTestRunner.class)
public class FakeLockActivityTest {

    /**
     * Builds a fresh LockActivity, taps the digits, and idles one second. It requires that
     * GoogleSignInActivity was started, then returns the file name of the database now open, e.g.
     * "photolocker_fake.db" after the fake PIN.
     */
    private static String unlock(String pin) {
        LockActivity lock = Robolectric.buildActivity(LockActivity.class).setup().get();
        PinView view = lock.binding.pinView;
        View[] keys = {view.binding.rippleView0, view.binding.rippleView1, view.binding.rippleView2, view.binding.rippleView3,
                view.binding.rippleView4, view.binding.rippleView5, view.binding.rippleView6, view.binding.rippleView7,
                view.binding.rippleView8, view.binding.rippleView9};
        for (char c : pin.toCharArray()) {
            keys[c - '0'].performClick();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(GoogleSignInActivity.class.getName(), shadowOf(lock).getNextStartedActivity().getComponent().getClassName());
        return new File(DataBaseManager.Companion.getDatabase(lock).getOpenHelper().getWritableDatabase().getPath()).getName();
    }

    @After
    public void realVaultAgain() {
        AppContext.Companion.setForeground(false);
        DataBaseManager.Companion.setInstance(null);
    }

    @Test
    public void fakePinOpensTheDecoyDatabaseAndTheRealPinTheRealOne() {
        TinyDb db = new TinyDb(RuntimeEnvironment.getApplication());
        db.putString("saved_pin", "2580");
        db.putInt("selected_lock", 0);
        db.putString("securityquestion_ans", "blue");

        FakeLockActivity fake = Robolectric.buildActivity(FakeLockActivity.class).setup().get();
        fake.binding.switchFakePassword.performClick();
        String rule = "Enter a new fake password of at least 4 digits";
        // "147" has only three digits. Nothing is stored, since getStringOrDefault returns the
        // default passed in, and the field shows the rule as its error.
        fake.binding.txtbxSecurityQuestion.setText("147");
        fake.binding.textViewDone2.performClick();
        assertEquals("5555", db.getStringOrDefault("fakepassvalue", "5555"));
        assertEquals(rule, fake.binding.txtbxSecurityQuestion.getError().toString());
        // The error is cleared by hand, so the later check sees a newly set error and not this
        // one.
        fake.binding.txtbxSecurityQuestion.setError(null);
        fake.binding.txtbxSecurityQuestion.setText("1470");
        // "1470" is accepted: fakepass becomes true, and the hint quotes the saved value.
        fake.binding.textViewDone2.performClick();
        assertEquals(true, db.getBoolean("fakepass"));
        assertEquals("Your fake password is \"1470\", edit to change", fake.binding.txtbxSecurityQuestion.getHint().toString());
        // Entering the same "1470" again counts as unchanged and is refused with the same error.
        fake.binding.txtbxSecurityQuestion.setText("1470");
        fake.binding.textViewDone2.performClick();
        assertEquals(rule, fake.binding.txtbxSecurityQuestion.getError().toString());

        // With the "hi" qualifier, a newly built screen reads the same saved value into its Hindi
        // hint.
        RuntimeEnvironment.setQualifiers("hi");
        FakeLockActivity hindi = Robolectric.buildActivity(FakeLockActivity.class).setup().get();
        assertEquals("आपका नकली पासवर्ड है \"1470\", बदलने के लिए संपादित करें", hindi.binding.txtbxSecurityQuestion.getHint().toString());

        // Each unlock builds its own LockActivity. The fake PIN ends on photolocker_fake.db, and
        // the real PIN 2580 switches back to photolocker.db.
        assertEquals("photolocker_fake.db", unlock("1470"));
        assertEquals("photolocker.db", unlock("2580"));
    }
}
