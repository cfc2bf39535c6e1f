/*
 * Tries a fixed list of vendor startup-manager screens in order and opens the first one this
 * device can resolve and start. An Activity caller gets the screen's result back under
 * DeviceUtils.autoStartRequestCode; any other context starts the screen in a new task.
 */
package ze;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import app.util4.DeviceUtils;

/** Opens the device maker's auto-start (startup manager) screen, where the device has one. */
public final class AutoStartHelper {
    /**
     * Stateless shared instance; the private constructor blocks other instances.
     */
    public static final AutoStartHelper INSTANCE = new AutoStartHelper();

    /**
     * Each row is a package name and an activity class name, and rows are tried top to bottom.
     */
    private static final String[][] SCREENS = {
            {"com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"},
            {"com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"},
            {"com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"},
            {"com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"},
            {"com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity"},
            {"com.asus.mobilemanager", "com.asus.mobilemanager.entry.FunctionActivity"},
    };

    private AutoStartHelper() {
    }

    /** Starts the first screen that resolves; false when the device has none. */
    public boolean openAutoStartSettings(Context context) {
        for (String[] screen : SCREENS) {
            Intent intent = new Intent().setComponent(new ComponentName(screen[0], screen[1]));
            // A null result means no installed activity matches that component, so the row is
            // skipped without an attempt to start it.
            if (intent.resolveActivity(context.getPackageManager()) == null) {
                continue;
            }
            try {
                // Only an Activity can receive a result. A plain Context has no task of its own,
                // so it needs FLAG_ACTIVITY_NEW_TASK to start an activity.
                if (context instanceof Activity) {
                    ((Activity) context).startActivityForResult(intent, DeviceUtils.autoStartRequestCode);
                } else {
                    context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
                // The first screen that starts ends the search.
                return true;
            } catch (RuntimeException e) {
                // A listed screen that refuses to start (not exported): try the next one.
            }
        }
        // Reached when no row resolved or every row that resolved threw.
        return false;
    }
}
