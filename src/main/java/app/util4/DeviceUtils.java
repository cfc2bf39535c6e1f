/*
 * Answers whether the app may start itself, as part of app-lock setup. On one manufacturer it
 * reads this app's mode for the auto-start op from AppOpsManager by reflection. On every other
 * device, and whenever that lookup throws, it answers true. The singleton holds no state.
 */
package app.util4;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import java.lang.reflect.Method;

/** Device-maker specifics of the app lock: the auto-start permission some makers add. */
public final class DeviceUtils {
    /** Request code of the auto-start settings screen (AutoStartHelper). */
    public static final int autoStartRequestCode = 103;
    /** The app-ops code under which Xiaomi's system keeps the auto-start switch. */
    private static final int XIAOMI_AUTO_START_OP = 10008;

    private static final DeviceUtils instance = new DeviceUtils();

    private DeviceUtils() {
    }

    public static DeviceUtils getInstance() {
        return instance;
    }

    /**
     * Whether the app may start itself. Only Xiaomi's system exposes the switch (as an app-op);
     * other makers have none to read, so the app counts as allowed there.
     */
    public Boolean getAutoStartPermission(Context context) {
        // The manufacturer is compared ignoring case; any other maker returns true without
        // touching app-ops.
        if (!"xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            return Boolean.TRUE;
        }
        try {
            AppOpsManager ops = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            // The overload taking an int op code is looked up at run time. A missing method or
            // refused access lands in the catch and counts as allowed.
            Method check = AppOpsManager.class.getMethod("checkOpNoThrow", int.class, int.class, String.class);
            Object mode = check.invoke(ops, XIAOMI_AUTO_START_OP, Process.myUid(), context.getPackageName());
            // Only MODE_ALLOWED counts as true; any other mode, or a result that is not an
            // Integer, gives false.
            return Boolean.valueOf(mode instanceof Integer && (Integer) mode == AppOpsManager.MODE_ALLOWED);
        } catch (Exception e) {
            return Boolean.TRUE;
        }
    }
}
