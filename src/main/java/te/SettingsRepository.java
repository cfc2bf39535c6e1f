/*
 * Passes each call straight to PreferenceHelper and adds nothing of its own. It covers the set of
 * locked package names, the locked-app rows, and setting the lock flag of one package.
 */
package te;

import app.db.LockedApp;
import app.prefs.PreferenceHelper;

import java.util.List;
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

    public List<LockedApp> getLockedAppRows() {
        return preferences.getLockedAppRows();
    }

    public void setLocked(String packageName, boolean locked) {
        preferences.setLocked(packageName, locked);
    }
}
