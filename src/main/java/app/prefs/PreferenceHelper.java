/*
 * Wraps the locked-app DAO: it reads the rows either as entities or as a set of package names, and
 * adds or removes one row per package. Every call goes straight to the DAO and nothing is cached,
 * so two reads can differ if the table changes between them.
 */
package app.prefs;

import android.content.Context;

import com.obvotor.hidephoto.video.locker.applocker.data.database.AppLockerDatabase;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.db.LockedApp;
import lockedapp.LockedAppDao;

/**
 * The app-lock store: the package names of the locked apps, rows of AppLockerDatabase's locked_app
 * table.
 */
public final class PreferenceHelper {
    /**
     * Public, so callers may also use DAO queries this helper does not wrap.
     */
    public final LockedAppDao lockedAppDao;

    public PreferenceHelper(Context context) {
        this.lockedAppDao = AppLockerDatabase.getInstance(context).getLockedAppDao();
    }

    public List<LockedApp> getLockedAppRows() {
        return lockedAppDao.getLockedApps();
    }

    /**
     * Being a set, a package stored in more than one row appears once, and an empty table gives an
     * empty set.
     */
    public Set<String> getLockedApps() {
        Set<String> packageNames = new HashSet<>();
        for (LockedApp lockedApp : lockedAppDao.getLockedApps()) {
            packageNames.add(lockedApp.getPackageName());
        }
        return packageNames;
    }

    /**
     * true inserts a LockedApp row for the package and false deletes by package name. What a
     * repeated lock or an unlock of an unlisted package does is decided by the DAO.
     */
    public void setLocked(String packageName, boolean locked) {
        if (locked) {
            lockedAppDao.lockApp(new LockedApp(packageName));
        } else {
            lockedAppDao.unlockApp(packageName);
        }
    }
}
