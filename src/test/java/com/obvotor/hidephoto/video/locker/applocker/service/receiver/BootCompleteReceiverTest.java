/*
 * Sends BootCompleteReceiver a screen-on broadcast and then a boot-completed one, checking after
 * each the started services and the unique "ServiceCheckerWorker" work. Screen-on must do neither.
 * Boot-completed must start AppLockerService and leave check work that is not finished.
 * hasPendingCheck counts any work item in a state that has not finished.
 */
package com.obvotor.hidephoto.video.locker.applocker.service.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.obvotor.hidephoto.video.locker.applocker.service.AppLockerService;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BootCompleteReceiverTest {

    /** Only the boot broadcast starts the lock service again and enqueues its periodic check again. */
    @Test
    public void bootCompletedRestartsTheLockServiceOtherBroadcastsDoNot() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Clears services started while the app launched, so getNextStartedService sees only the
        // ones the receiver starts.
        shadowOf(app).clearStartedServices();
        WorkManager workManager = WorkManager.getInstance(app);
        // The check the app's start enqueued is gone, so only the receiver can enqueue it again.
        workManager.cancelUniqueWork("ServiceCheckerWorker").getResult().get();
        BootCompleteReceiver receiver = new BootCompleteReceiver();

        receiver.onReceive(app, new Intent(Intent.ACTION_SCREEN_ON));
        assertNull(shadowOf(app).getNextStartedService());
        assertFalse(hasPendingCheck(workManager));

        receiver.onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertEquals(AppLockerService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertTrue(hasPendingCheck(workManager));
    }

    private static boolean hasPendingCheck(WorkManager workManager) throws Exception {
        List<WorkInfo> work = workManager.getWorkInfosForUniqueWork("ServiceCheckerWorker").get();
        // Succeeded, failed and cancelled count as finished, so only enqueued, running or blocked
        // work makes this true.
        return work.stream().anyMatch(info -> !info.getState().isFinished());
    }
}
