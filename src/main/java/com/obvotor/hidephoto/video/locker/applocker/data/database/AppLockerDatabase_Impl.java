package com.obvotor.hidephoto.video.locker.applocker.data.database;

import androidx.room.InvalidationTracker;

import g3.n_2;
import g3.z_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import k3.g_2;
import k3.h_2;

import lockedapp.LockedAppDao;
import lockedapp.LockedAppDao_Impl;

/**
 * Concrete schema with one table, locked_app, keyed by packageName.
 */
public final class AppLockerDatabase_Impl extends AppLockerDatabase {
    /**
     * Volatile so the unlocked read in getLockedAppDao sees a fully constructed instance.
     */
    public volatile LockedAppDao _lockedAppDao;

    // Builds the open helper that creates, opens and validates the schema (version 4).
    @Override
    public h_2 h(n_2 configuration) {
        final z_2 _openCallback = new z_2(configuration, new z_2.a_2(4) {
            @Override
            public void a(g_2 _db) {
                // packageName is the primary key, so each package name is stored at most once.
                _db.u("CREATE TABLE IF NOT EXISTS `locked_app` (`packageName` TEXT NOT NULL, PRIMARY KEY(`packageName`))");
                _db.u("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash is the same literal passed after the callback below. Any schema change
                // has to update both.
                _db.u("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd3c1636d6b20026c42d0462146ba8d70')");
            }

            @Override
            public void b(g_2 _db) {
                // Only locked_app is dropped, and room_master_table is left in place.
                _db.u("DROP TABLE IF EXISTS `locked_app`");
                if (AppLockerDatabase_Impl.this.h != null) {
                    for (int _i = 0, _size = AppLockerDatabase_Impl.this.h.size(); _i < _size; _i++) {
                        AppLockerDatabase_Impl.this.h.get(_i).b(_db);
                    }
                }
            }

            @Override
            public void c(g_2 _db) {
                if (AppLockerDatabase_Impl.this.h != null) {
                    for (int _i = 0, _size = AppLockerDatabase_Impl.this.h.size(); _i < _size; _i++) {
                        AppLockerDatabase_Impl.this.h.get(_i).a(_db);
                    }
                }
            }

            @Override
            public void d(g_2 _db) {
                AppLockerDatabase_Impl.this.a = _db;
                AppLockerDatabase_Impl.this.v(_db);
                if (AppLockerDatabase_Impl.this.h != null) {
                    for (int _i = 0, _size = AppLockerDatabase_Impl.this.h.size(); _i < _size; _i++) {
                        AppLockerDatabase_Impl.this.h.get(_i).c(_db);
                    }
                }
            }

            @Override
            public void e(g_2 _db) {
            }

            @Override
            public void f(g_2 _db) {
                i3.c_2.a(_db);
            }

            @Override
            public z_2.b_2 g(g_2 _db) {
                // Must match the CREATE TABLE in a(): one TEXT column, not null, and the only key
                // column. Any difference from the table on disk returns false, with both
                // descriptions in the message.
                final HashMap<String, i3.g_2.a_2> _columnsLockedApp = new HashMap<String, i3.g_2.a_2>(1);
                _columnsLockedApp.put("packageName", new i3.g_2.a_2("packageName", "TEXT", true, 1, null, 1));
                final HashSet _foreignKeysLockedApp = new HashSet(0);
                final HashSet _indicesLockedApp = new HashSet(0);
                final i3.g_2 _infoLockedApp = new i3.g_2("locked_app", _columnsLockedApp, _foreignKeysLockedApp, _indicesLockedApp);
                final i3.g_2 _existingLockedApp = i3.g_2.a(_db, "locked_app");
                if (! _infoLockedApp.equals(_existingLockedApp)) {
                    return new z_2.b_2(false, "locked_app(com.obvotor.hidephoto.video.locker.applocker.data.database.lockedapps.LockedAppEntity).\n"
                            + " Expected:\n" + _infoLockedApp + "\n"
                            + " Found:\n" + _existingLockedApp);
                }
                return new z_2.b_2(true, null);
            }
        }, "d3c1636d6b20026c42d0462146ba8d70", "9a1d580eb7433e0936cec8798613f904");
        final h_2.b_2 _sqliteConfig = h_2.b_2.a(configuration.b)
                .c(configuration.c)
                .b(_openCallback)
                .a();
        final h_2 _helper = configuration.a.a(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker g() {
        // There are no shadow tables or views. A table added to the schema must also be named in
        // the tracker's table list.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "locked_app");
    }

    @Override
    public Map p() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // LockedAppDao is registered with an empty converter list.
        _typeConvertersMap.put(LockedAppDao.class, LockedAppDao_Impl.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public Set o() {
        final HashSet _autoMigrationSpecsSet = new HashSet();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<h3.a_2> j(Map autoMigrationSpecs) {
        // This list is empty and fixed-size because no auto-migrations are defined for this
        // schema. Adding to the returned list throws.
        return Arrays.asList(new h3.a_2[0]);
    }

    @Override
    public LockedAppDao getLockedAppDao() {
        // Double-checked locking: the lock is taken only while the DAO is still null. The second
        // check inside the lock ensures only one LockedAppDao_Impl is ever created.
        if (_lockedAppDao != null) {
            return _lockedAppDao;
        } else {
            synchronized (this) {
                if(_lockedAppDao == null) {
                    _lockedAppDao = new LockedAppDao_Impl(this);
                }
                return _lockedAppDao;
            }
        }
    }
}
