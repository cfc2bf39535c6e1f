/*
 * Reports whether any service that ActivityManager lists as running has a class name matching the
 * given name.
 */
package utils;

import android.app.ActivityManager;
import android.content.Context;

/** Same test as BaseBillingActivity.isServiceRunning, by the service's simple or full class name. */
public final class ServiceChecker {

    private ServiceChecker() {
    }

    public static boolean isServiceRunning(Context context, String serviceName) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            String className = service.service.getClassName();
            // A match is either the full name or a name ending in a dot plus serviceName, so
            // "LockService" matches "a.b.LockService" but not "a.b.MyLockService".
            if (className.equals(serviceName) || className.endsWith("." + serviceName)) {
                return true;
            }
        }
        return false;
    }
}
