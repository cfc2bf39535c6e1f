/*
 * Builds the app list from the device's launcher entries through PackageManager, and passes lock
 * reads and writes through to SettingsRepository. The two sides stay separate: getInstalledApps
 * knows nothing of locks, so callers join its list with getLockedAppRows or getLockedApps
 * themselves.
 */
package re;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import te.SettingsRepository;

/**
 * The launchable apps of the device (this app left out) and which of them are locked.
 */
public final class AppLockRepository {
    public final Context context;
    public final SettingsRepository settingsRepository;

    public AppLockRepository(Context context, SettingsRepository settingsRepository) {
        this.context = context;
        this.settingsRepository = settingsRepository;
    }

    /**
     * One entry per package with a launcher activity, sorted by label, ignoring case.
     */
    public List<AppInfo> getInstalledApps() {
        PackageManager packageManager = context.getPackageManager();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        List<AppInfo> apps = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        // Queries every activity that answers MAIN with the LAUNCHER category, which are the
        // entries a home screen lists. Flags 0 requests no extra filtering.
        for (ResolveInfo resolveInfo : packageManager.queryIntentActivities(launcher, 0)) {
            String packageName = resolveInfo.activityInfo.packageName;
            // This app's own package is skipped. seen.add returns false for a package already
            // taken, so a package with two launcher activities keeps only the first label and icon
            // found.
            if (packageName.equals(context.getPackageName()) || !seen.add(packageName)) {
                continue;
            }
            apps.add(new AppInfo(String.valueOf(resolveInfo.loadLabel(packageManager)), packageName,
                    resolveInfo.loadIcon(packageManager)));
        }
        // The comparison ignores case, so "camera" and "Calendar" order as Calendar, then camera.
        Collections.sort(apps, (a, b) -> a.getName().compareToIgnoreCase(b.getName()));
        return apps;
    }

    /** The rows of the locked_app table. */
    public List<app.db.LockedApp> getLockedAppRows() {
        return settingsRepository.getLockedAppRows();
    }

    public Set<String> getLockedApps() {
        return settingsRepository.getLockedApps();
    }

    public void lockApp(String packageName) {
        settingsRepository.setLocked(packageName, true);
    }

    public void unlockApp(String packageName) {
        settingsRepository.setLocked(packageName, false);
    }
}
