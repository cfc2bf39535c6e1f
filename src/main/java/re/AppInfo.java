/*
 * Immutable value holding an app's label, package name and icon. equals and hashCode use only the
 * two strings, so two entries with different icon objects still match.
 */
package re;

import android.graphics.drawable.Drawable;

/**
 * One launchable installed app. Equality is by package name and label.
 */
public final class AppInfo {
    public final String name;
    public final String packageName;
    public final Drawable icon;

    public AppInfo(String name, String packageName, Drawable icon) {
        this.name = name;
        this.packageName = packageName;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }

    public Drawable getIcon() {
        return icon;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppInfo)) {
            return false;
        }
        AppInfo appInfo = (AppInfo) other;
        return packageName.equals(appInfo.packageName) && name.equals(appInfo.name);
    }

    @Override
    public int hashCode() {
        // Mixes the same two strings that equals compares, so equal objects give equal hashes; the
        // icon is left out of both.
        return packageName.hashCode() * 31 + name.hashCode();
    }

    @Override
    public String toString() {
        return "AppInfo(name=" + name + ", packageName=" + packageName + ")";
    }
}
