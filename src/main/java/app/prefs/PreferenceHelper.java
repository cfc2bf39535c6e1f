package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * The app-lock preferences: the package names of the locked apps.
 */
public final class PreferenceHelper {
    public static final String PREFS_NAME = "app_lock_prefs";
    public static final String KEY_LOCKED_APPS = "locked_apps";

    public final SharedPreferences preferences;

    public PreferenceHelper(Context context) {
        this.preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public Set<String> getLockedApps() {
        return new HashSet<>(preferences.getStringSet(KEY_LOCKED_APPS, new HashSet<>()));
    }

    public void setLockedApps(Set<String> packageNames) {
        preferences.edit().putStringSet(KEY_LOCKED_APPS, new HashSet<>(packageNames)).apply();
    }
}
