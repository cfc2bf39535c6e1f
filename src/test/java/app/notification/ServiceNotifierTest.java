/*
 * Shows both service notifications, then cancels only the permission notice and checks through
 * Robolectric's notification manager shadow that only the protecting notice is still posted; the
 * two constants must be distinct ids for this to hold.
 */
package app.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.NotificationManager;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class ServiceNotifierTest {
    @Test
    public void cancellingThePermissionNoticeKeepsTheProtectingOne() {
        Context context = RuntimeEnvironment.getApplication();
        ServiceNotifier notifier = new ServiceNotifier(context);
        notifier.showProtectingNotification();
        notifier.showPermissionNotification();
        ShadowNotificationManager manager = Shadows.shadowOf(
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
        // Two entries show that the second notification did not replace the first.
        assertEquals(2, manager.size());

        notifier.cancelPermissionNotification();

        assertNull(manager.getNotification(ServiceNotifier.PERMISSION_NOTIFICATION_ID));
        assertNotNull(manager.getNotification(ServiceNotifier.PROTECTING_NOTIFICATION_ID));
    }
}
