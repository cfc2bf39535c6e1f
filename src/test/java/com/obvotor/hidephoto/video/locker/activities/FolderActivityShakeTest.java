/*
 * Checks that an accelerometer event makes the home screen start the lock only after the
 * "shakeclose" flag is stored. The test registers a fake accelerometer with the shadow
 * SensorManager, builds FolderActivity, then sends the same event twice. The first time the flag
 * is unset and no activity may start. The second time the flag is set, and the started intent must
 * name LockActivity and carry fromshake set to true.
 */
package com.obvotor.hidephoto.video.locker.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

import app.util4.TinyDb;

/** Shaking the phone on the home screen locks it, and only when the setting is on. */
@RunWith(RobolectricTestRunner.class)
public class FolderActivityShakeTest {

    @Test
    public void shakeLocksOnlyWhenTheSettingIsOn() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        // The sensor is added before the activity is built, so it already exists when setup runs.
        shadowOf(sensors).addSensor(accelerometer);
        FolderActivity home = Robolectric.buildActivity(FolderActivity.class).setup().get();
        // The same event object is sent in both halves, so the stored flag is the only thing that
        // differs between them.
        SensorEvent shake = SensorEventBuilder.newBuilder(accelerometer, new float[] {0f, 0f, 21f}).build();

        shadowOf(sensors).sendSensorEventToListeners(shake);
        assertNull(shadowOf(home).getNextStartedActivity());

        // Writing the flag after setup is enough only because the activity reads it again on each
        // event. The assertion below depends on that.
        new TinyDb(home).putBoolean("shakeclose", true);
        shadowOf(sensors).sendSensorEventToListeners(shake);
        Intent lock = shadowOf(home).getNextStartedActivity();
        assertEquals(LockActivity.class.getName(), lock.getComponent().getClassName());
        assertTrue(lock.getBooleanExtra("fromshake", false));
    }
}
