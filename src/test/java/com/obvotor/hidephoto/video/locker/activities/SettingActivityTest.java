package com.obvotor.hidephoto.video.locker.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.util4.FileStorage;
import app.util4.TinyDb;
import com.obvotor.hidephoto.video.locker.R;

/** Change lock clears the saved PIN for LockActivity and puts it back when the change is cancelled. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void changeLockKeepsTheOldPinWhenCancelled() {
        FileStorage.initialize(RuntimeEnvironment.getApplication());
        TinyDb db = new TinyDb(RuntimeEnvironment.getApplication());
        db.putString("saved_pin", "2580");
        db.putInt("selected_lock", 0);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();

        settings.findViewById(R.id.constraintLayout_changelock).performClick();
        Intent toLock = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(LockActivity.class.getName(), toLock.getComponent().getClassName());
        assertEquals("", db.getString("saved_pin"));

        ActivityController<LockActivity> lock = Robolectric.buildActivity(LockActivity.class, toLock).setup();
        lock.get().onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(lock.get().isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(lock.get()).getResultCode());

        shadowOf(settings).receiveResult(toLock, shadowOf(lock.get()).getResultCode(), null);
        assertEquals("2580", db.getString("saved_pin"));
        assertEquals(0, db.getInt("selected_lock"));
    }
}
