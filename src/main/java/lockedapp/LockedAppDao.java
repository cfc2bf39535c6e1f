/*
 * Reads, adds and removes locked packages by package name.
 */
package lockedapp;

import java.util.List;

import app.db.LockedApp;

/**
 * Data access for the locked_app table of AppLockerDatabase: one row per locked package.
 */
public interface LockedAppDao {
    List<LockedApp> getLockedApps();

    void lockApp(LockedApp lockedApp);

    void unlockApp(String packageName);
}
