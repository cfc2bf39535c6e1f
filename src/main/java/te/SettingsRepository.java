package te;

import app.prefs.PreferenceHelper;

import java.util.Set;

/**
 * The app-lock settings: which packages are locked.
 */
public final class SettingsRepository {
    public final PreferenceHelper preferences;

    public SettingsRepository(PreferenceHelper preferences) {
        this.preferences = preferences;
    }

    public Set<String> getLockedApps() {
        return preferences.getLockedApps();
    }

    public void setLocked(String packageName, boolean locked) {
        Set<String> lockedApps = preferences.getLockedApps();
        if (locked ? lockedApps.add(packageName) : lockedApps.remove(packageName)) {
            preferences.setLockedApps(lockedApps);
        }
    }
}
