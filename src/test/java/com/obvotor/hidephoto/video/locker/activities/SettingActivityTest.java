/*
 * Exercises SettingActivity's rows. Its switches write shakeclose, allowscreenshot and
 * captureintruder into TinyDb and flip back on a second click. Its rows start their screens, the
 * intruder row shows the number of files in the intruder folder, and an unpaid user sees premium
 * rows that open a subscribe dialog. The change-lock tests cover the handshake with LockActivity:
 * the row empties saved_pin and starts the lock for a result, and a RESULT_CANCELED reply, even
 * one delivered to a recreated SettingActivity, must restore PIN 2580 and lock type 0.
 */
package com.obvotor.hidephoto.video.locker.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.io.File;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.util4.FileStorage;
import app.util4.TinyDb;
import com.obvotor.hidephoto.video.locker.R;

/**
 * The settings rows: switches store their flags, rows open their screens, the intruder count is shown,
 * and change lock clears the saved PIN for LockActivity and puts it back when the change is cancelled.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void switchesStoreTheirFlagsAndRowsOpenTheirScreens() throws Exception {
        // Initialises storage so the intruder folder exists for the two empty files that the row's
        // count must show.
        FileStorage.initialize(RuntimeEnvironment.getApplication());
        new File(FileStorage.getIntruderFolder(), "a.jpg").createNewFile();
        new File(FileStorage.getIntruderFolder(), "b.jpg").createNewFile();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TinyDb db = new TinyDb(settings);

        settings.findViewById(R.id.switch_shaketoclose).performClick();
        settings.findViewById(R.id.switch_allow_Screenshot).performClick();
        settings.findViewById(R.id.switch_intruder_selfie).performClick();
        assertTrue(db.getBoolean("shakeclose"));
        assertTrue(db.getBoolean("allowscreenshot"));
        assertTrue(db.getBoolean("captureintruder"));
        // A second click turns the flag back off, so the switch toggles rather than only setting.
        settings.findViewById(R.id.switch_shaketoclose).performClick();
        assertFalse(db.getBoolean("shakeclose"));

        TextView count = settings.findViewById(R.id.textview_intruder_count);
        // The count arrives asynchronously, so this runs up to 200 rounds of a 10 ms sleep and a
        // looper idle, until the text starts with "2 ".
        for (int i = 0; i < 200 && !count.getText().toString().startsWith("2 "); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Two files in the folder give "2 " followed by the intruders string.
        assertEquals("2 " + settings.getString(R.string.intruders), count.getText().toString());
        assertOpens(settings, R.id.constraintLayout_intruder_selfie, IntruderSelfiePreviewActivity.class);
        assertOpens(settings, R.id.constraintLayout_fake_password, FakeLockActivity.class);
        assertOpens(settings, R.id.constraintLayout_security_question, SecurityQuestionActivity.class);
        assertOpens(settings, R.id.constraintLayout_choose_language, LanguageSelectionActivity.class);

        // Unpaid (billing stand-in): the premium rows show and offer the subscription.
        View premium = settings.findViewById(R.id.premium_1);
        assertEquals(View.VISIBLE, premium.getVisibility());
        premium.performClick();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.btnSubscribe));
    }

    /**
     * Each call consumes the next started intent, so the following row is checked against an empty
     * queue.
     */
    private static void assertOpens(SettingActivity settings, int rowId, Class<?> screen) {
        settings.findViewById(rowId).performClick();
        assertEquals(screen.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void changeLockKeepsTheOldPinWhenCancelled() {
        FileStorage.initialize(RuntimeEnvironment.getApplication());
        TinyDb db = new TinyDb(RuntimeEnvironment.getApplication());
        db.putString("saved_pin", "2580");
        db.putInt("selected_lock", 0);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();

        settings.findViewById(R.id.constraintLayout_changelock).performClick();
        // The lock is started for a result, so its intent comes from
        // getNextStartedActivityForResult.
        Intent toLock = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(LockActivity.class.getName(), toLock.getComponent().getClassName());
        // saved_pin is already empty when LockActivity starts, so the lock opens to create a new
        // PIN.
        assertEquals("", db.getString("saved_pin"));

        ActivityController<LockActivity> lock = Robolectric.buildActivity(LockActivity.class, toLock).setup();
        lock.get().onBackPressed();
        // Lets half a second of looper time pass so the back handling completes before finishing
        // and the result are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(lock.get().isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(lock.get()).getResultCode());

        // The cancelled result is handed back as SettingActivity would receive it, and it must
        // restore the old PIN and lock type.
        shadowOf(settings).receiveResult(toLock, shadowOf(lock.get()).getResultCode(), null);
        assertEquals("2580", db.getString("saved_pin"));
        assertEquals(0, db.getInt("selected_lock"));
    }

    @Test
    public void changeLockCancelledAfterRecreateKeepsTheOldPin() {
        FileStorage.initialize(RuntimeEnvironment.getApplication());
        TinyDb db = new TinyDb(RuntimeEnvironment.getApplication());
        db.putString("saved_pin", "2580");
        db.putInt("selected_lock", 0);
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
        controller.get().findViewById(R.id.constraintLayout_changelock).performClick();
        Intent toLock = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
        // Rotated (or the process killed) while the lock is in front: settings is built again.
        controller.recreate();
        SettingActivity again = controller.get();
        // The result reaches the new instance, so the old PIN comes back only if the kept value
        // survives recreation.
        shadowOf(again).receiveResult(toLock, Activity.RESULT_CANCELED, null);
        assertEquals("2580", db.getString("saved_pin"));
        assertEquals(0, db.getInt("selected_lock"));
    }
}
