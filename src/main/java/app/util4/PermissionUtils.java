/*
 * Checks and opens the settings screens for drawing overlays, usage-stats access and a vendor
 * protected-apps screen. Vendor detection goes through isMiui, which reads a system property by
 * running getprop. When isMiui is true, the overlay check and request switch to a reflective
 * app-op check and a vendor permission editor. The request methods take either an androidx
 * Fragment or an Activity as a plain Object and start screens for a result, so the caller must
 * match the result against usageRequestCode or overlayRequestCode.
 */
package app.util4;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import com.obvotor.hidephoto.video.locker.R;
import com.obvotor.hidephoto.video.locker.ads.AppContext;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class PermissionUtils {
    /**
     * These codes, set to 101 and 102 in the static block, come back with the activity result and
     * let callers tell the usage screen from the overlay screens.
     */
    public static int usageRequestCode;
    public static int overlayRequestCode;

    static {
        usageRequestCode = 101;
        overlayRequestCode = 102;
    }

    // Reads a system property through the getprop command; null on I/O failure.
    public static String getProp(String str) {
        BufferedReader bufferedReader = null;
        try {
            // The first output line is the property value. An unset property gives an empty line,
            // or null at end of stream, and isMiui treats both as absent.
            Process process = Runtime.getRuntime().exec("getprop " + str);
            bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            String readLine = bufferedReader.readLine();
            bufferedReader.close();
            try {
                bufferedReader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return readLine;
        } catch (IOException e2) {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e3) {
                    e3.printStackTrace();
                }
            }
            return null;
        } catch (Throwable th) {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e4) {
                    e4.printStackTrace();
                }
            }
            throw th;
        }
    }

    // Checks app op 24 (system alert window) through the hidden AppOpsManager.checkOp.
    public static boolean isMiuiOverlayAllowed(Context context) {
        Object systemService = context.getSystemService(Context.APP_OPS_SERVICE);
        Class cls = systemService.getClass();
        try {
            // The method is looked up on the runtime class by its (int, int, String) signature. A
            // missing method or a failed call lands in the catch and reports false.
            Method method = cls.getMethod("checkOp", new Class[]{Integer.TYPE, Integer.TYPE, String.class});
            if (method == null) {
                return false;
            }
            // 0 is AppOpsManager.MODE_ALLOWED, and any other mode counts as denied. Outside an
            // incoming binder call, getCallingUid returns this process's own uid.
            return ((Integer) method.invoke(systemService, new Object[]{24, Binder.getCallingUid(), context.getPackageName()})).intValue() == 0;
        } catch (Exception e) {
            return false;
        }
    }

    public static void openHuaweiProtectedApps(Context context) {
        // The screen is launched through a shell am command carrying the current user's serial. If
        // getUserSerial returns an empty string, the command ends in a bare --user, and I/O
        // failures from exec are ignored.
        String str = "am start -n com.huawei.systemmanager/.optimize.process.ProtectActivity --user " + getUserSerial(context);
        try {
            Runtime.getRuntime().exec(str);
        } catch (IOException e) {
        }
    }

    public static boolean canDrawOverlays(Context context) {
        // Vendor builds use the reflective app-op check. Elsewhere, overlays count as allowed
        // below API 23, and from API 23 on Settings.canDrawOverlays decides; each call runs a
        // getprop process through isMiui.
        return !isMiui() ? (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) || Settings.canDrawOverlays(context) : isMiuiOverlayAllowed(context);
    }

    public static boolean hasUsageStatsPermission(Context context) {
        // checkOpNoThrow returns a mode instead of throwing. Only MODE_ALLOWED counts as granted,
        // so an op still in its default mode reads as not granted.
        return ((AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE)).checkOpNoThrow("android:get_usage_stats", android.os.Process.myUid(), context.getPackageName()) == 0;
    }

    /**
     * Anything that is not a Fragment is cast to Context and then to Activity, so obj must be one
     * of those two. The settings screen opens only while access is still missing.
     */
    public static void requestUsageAccess(Object obj) {
        if (obj instanceof Fragment) {
            Fragment fragment = (Fragment) obj;
            if (!hasUsageStatsPermission(fragment.requireContext())) {
                fragment.startActivityForResult(new Intent("android.settings.USAGE_ACCESS_SETTINGS"), usageRequestCode);
            }
        } else if (!hasUsageStatsPermission((Context) obj)) {
            ((Activity) obj).startActivityForResult(new Intent("android.settings.USAGE_ACCESS_SETTINGS"), usageRequestCode);
        }
    }

    /**
     * Returns true when the dialog was shown. It returns false when the vendor screen does not
     * resolve, and then also sets the skip flag so later calls stop checking. It returns false
     * when the flag was already set, since !booleanValue is then false.
     */
    public static Boolean showProtectedAppsDialog(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("ProtectedApps", Context.MODE_PRIVATE);
        boolean booleanValue = preferences.getBoolean("skipProtectedAppsMessage", false);
        if (!booleanValue) {
            SharedPreferences.Editor edit = preferences.edit();
            Intent intent = new Intent();
            intent.setClassName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity");
            if (isIntentResolvable(intent, context)) {
                androidx.appcompat.widget.AppCompatCheckBox checkBox = new androidx.appcompat.widget.AppCompatCheckBox(context);
                checkBox.setText(context.getString(R.string.dontshowagain));
                // Each toggle writes the checkbox state at once through the same shared Editor, so
                // unticking the box clears the skip flag again.
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                        edit.putBoolean("skipProtectedAppsMessage", z);
                        edit.apply();
                    }
                });
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context).setIcon(17301543).setTitle("Huawei Protected Apps").setMessage(String.format("%s requires to be enabled in 'Protected Apps' to function properly.\nIf already enabled then select \"don't show again\".%n", new Object[]{context.getString(R.string.app_name)})).setView(checkBox);
                CharSequence charSequence = "Protected Apps";

                // The positive button hands off to onProtectedAppsClick.
                builder.setPositiveButton(charSequence, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        onProtectedAppsClick(context, dialogInterface, i);
                    }
                }).show();
                return Boolean.valueOf(true);
            }
            edit.putBoolean("skipProtectedAppsMessage", true);
            edit.apply();
            return Boolean.valueOf(false);
        }
        return Boolean.valueOf(!booleanValue);
    }

    // Serial number of the current user, looked up through reflection; empty when unavailable.
    public static String getUserSerial(Context context) {
        Object systemService = context.getSystemService("user");
        if (systemService == null) {
            return "";
        }
        try {
            // myUserHandle gives the current UserHandle, and getSerialNumberForUser is then found
            // by that handle's runtime class. Any of the listed reflection failures falls through
            // to the empty string.
            Object invoke = android.os.Process.class.getMethod("myUserHandle").invoke(android.os.Process.class);
            Long l = (Long) systemService.getClass().getMethod("getSerialNumberForUser", invoke.getClass()).invoke(systemService, invoke);
            if (l != null) {
                return String.valueOf(l);
            }
        } catch (NoSuchMethodException | IllegalArgumentException | InvocationTargetException | IllegalAccessException e2) {
        }
        return "";
    }

    public static boolean isIntentResolvable(Intent intent, Context context) {
        // Counts the activities that match the explicit component; zero means the vendor app is
        // not installed.
        return context.getPackageManager().queryIntentActivities(intent, 65536).size() > 0;
    }

    public static void onProtectedAppsClick(Context context, DialogInterface dialogInterface, int i) {
        // The AppContext flag is cleared before the dialog closes and the external screen opens.
        AppContext.companion.setAppOpenAdEnabled(false);
        dialogInterface.dismiss();
        openHuaweiProtectedApps(context);
    }

    public static void requestOverlayPermission(Object obj) {
        // Vendor builds always go to the vendor editor, whatever the API level. Elsewhere nothing
        // happens below API 23, and from API 23 on the system overlay screen for this package
        // opens only while the permission is missing.
        if (isMiui()) {
            openMiuiPermissionEditor(obj);
        } else if (obj instanceof Fragment) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Fragment fragment = (Fragment) obj;
                if (!Settings.canDrawOverlays(fragment.requireContext())) {
                    fragment.startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + fragment.requireContext().getPackageName())), overlayRequestCode);
                }
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Activity activity = (Activity) obj;
            if (!Settings.canDrawOverlays(activity)) {
                activity.startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + activity.getPackageName())), overlayRequestCode);
            }
        }
    }

    /**
     * Tries three screens in order: PermissionsEditorActivity, then AppPermissionsEditorActivity
     * if starting the first one throws, then the app's system details page. All three use
     * overlayRequestCode, and on builds where isMiui is false a direct call does nothing.
     */
    public static void openMiuiPermissionEditor(Object obj) {
        if (isMiui()) {
            try {
                Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
                if (obj instanceof Fragment) {
                    intent.putExtra("extra_pkgname", ((Fragment) obj).requireContext().getPackageName());
                    ((Fragment) obj).startActivityForResult(intent, overlayRequestCode);
                } else {
                    intent.putExtra("extra_pkgname", ((Activity) obj).getPackageName());
                    ((Activity) obj).startActivityForResult(intent, overlayRequestCode);
                }
            } catch (Exception e) {
                try {
                    Intent intent2 = new Intent("miui.intent.action.APP_PERM_EDITOR");
                    intent2.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
                    if (obj instanceof Fragment) {
                        intent2.putExtra("extra_pkgname", ((Fragment) obj).requireContext().getPackageName());
                        ((Fragment) obj).startActivityForResult(intent2, overlayRequestCode);
                        // Returning here keeps the Activity branch below from casting a Fragment
                        // to Activity.
                        return;
                    }
                    intent2.putExtra("extra_pkgname", ((Activity) obj).getPackageName());
                    ((Activity) obj).startActivityForResult(intent2, overlayRequestCode);
                } catch (Exception e2) {
                    Intent intent3 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    if (obj instanceof Fragment) {
                        intent3.setData(Uri.fromParts("package", ((Fragment) obj).requireContext().getPackageName(), null));
                        ((Fragment) obj).startActivityForResult(intent3, overlayRequestCode);
                        return;
                    }
                    intent3.setData(Uri.fromParts("package", ((Activity) obj).getPackageName(), null));
                    ((Activity) obj).startActivityForResult(intent3, overlayRequestCode);
                }
            }
        }
    }

    public static boolean isMiui() {
        // A non-empty version-name property is the only signal, so an empty line or a failed
        // getprop gives false.
        return !TextUtils.isEmpty(getProp("ro.miui.ui.version.name"));
    }
}
