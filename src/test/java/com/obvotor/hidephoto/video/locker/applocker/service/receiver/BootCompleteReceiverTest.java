package com.obvotor.hidephoto.video.locker.applocker.service.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.obvotor.hidephoto.video.locker.applocker.service.AppLockerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BootCompleteReceiverTest {

    /** Only the boot broadcast starts the lock service again. */
    @Test
    public void bootCompletedRestartsTheLockServiceOtherBroadcastsDoNot() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).clearStartedServices();
        BootCompleteReceiver receiver = new BootCompleteReceiver();

        receiver.onReceive(app, new Intent(Intent.ACTION_SCREEN_ON));
        assertNull(shadowOf(app).getNextStartedService());

        receiver.onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertEquals(AppLockerService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}
