/*
 * Reports whether the app holds usage access and, on newer Android, overlay permission.
 */
package app.lock.ui

import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings

object PermissionChecker {

    /** The permission the app lock needs: usage access. */
    fun hasPermission(context: Context): Boolean = hasUsageStatsPermission(context)


    /**
     * Below API 23 overlay permission is granted at install, so it returns true.
     */
    fun canDrawOverlays(context: Context): Boolean =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) Settings.canDrawOverlays(context) else true

    fun hasUsageStatsPermission(context: Context): Boolean {
        var granted = false
        try {
            val packageManager = context.packageManager
            val applicationInfo = packageManager.getApplicationInfo(context.packageName, 0)
            val usageStatsManager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            // Asks app ops about usage stats for this app's own uid; only MODE_ALLOWED counts, so
            // MODE_DEFAULT reads as not granted.
            val mode = usageStatsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, applicationInfo.uid,
                    applicationInfo.packageName)
            granted = mode == AppOpsManager.MODE_ALLOWED
        } catch (e: PackageManager.NameNotFoundException) {

        }

        // Stays false when the own-package lookup throws.
        return granted
    }
}
