/*
 * Implements the app-lock Room database, which has one table, locked_app, keyed by package name.
 * The delegate built in createOpenHelper creates the table and the identity row, drops the table
 * on a destructive migration, stores the open database and starts invalidation tracking, and
 * compares the table on disk with the expected layout. The DAO is created on first request and
 * then reused. clearAllTables empties the table, and the remaining overrides report the DAO's
 * converter list and no auto migrations.
 */
package com.obvotor.hidephoto.video.locker.applocker.data.database;

import androidx.room.InvalidationTracker;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import lockedapp.LockedAppDao;
import lockedapp.LockedAppDao_Impl;

public final class AppLockerDatabase_Impl extends AppLockerDatabase {
    /**
     * volatile, so the unlocked first read in getLockedAppDao sees an instance fully published by
     * another thread.
     */
    public volatile LockedAppDao _lockedAppDao;

    // Builds the open helper that creates, opens and validates the schema (version 4).
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // 4 is the schema version compared with the version stored in the database file; a file at
        // another version goes through Room's migration handling.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `locked_app` (`packageName` TEXT NOT NULL, PRIMARY KEY(`packageName`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 stores the schema's identity hash, which must equal the first hash string
                // passed to RoomOpenHelper below, or Room rejects the file when it opens.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd3c1636d6b20026c42d0462146ba8d70')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Runs when Room discards the schema instead of migrating it; each registered
                // callback is told after the table is gone.
                _db.execSQL("DROP TABLE IF EXISTS `locked_app`");
                if (AppLockerDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = AppLockerDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        AppLockerDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (AppLockerDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = AppLockerDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        AppLockerDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The open database is stored and invalidation tracking is set up for it before
                // user callbacks run, so those callbacks see a ready instance.
                AppLockerDatabase_Impl.this.mDatabase = _db;
                AppLockerDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (AppLockerDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = AppLockerDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        AppLockerDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
                // Removes Room's FTS content-sync triggers after a migration; this schema declares
                // no FTS table.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Must match the CREATE TABLE in createAllTables: one TEXT column, not null, and the only key
                // column. Any difference from the table on disk returns false, with both
                // descriptions in the message.
                final HashMap<String, TableInfo.Column> _columnsLockedApp = new HashMap<String, TableInfo.Column>(1);
                // The 1 before null is the column's place in the primary key; the final 1 marks a
                // type taken from the schema definition.
                _columnsLockedApp.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 1, null, 1));
                final HashSet _foreignKeysLockedApp = new HashSet(0);
                final HashSet _indicesLockedApp = new HashSet(0);
                final TableInfo _infoLockedApp = new TableInfo("locked_app", _columnsLockedApp, _foreignKeysLockedApp, _indicesLockedApp);
                // Reads the table as it is on disk, so a missing or altered table fails the
                // comparison below.
                final TableInfo _existingLockedApp = TableInfo.read(_db, "locked_app");
                if (! _infoLockedApp.equals(_existingLockedApp)) {
                    return new RoomOpenHelper.ValidationResult(false, "locked_app(com.obvotor.hidephoto.video.locker.applocker.data.database.lockedapps.LockedAppEntity).\n"
                            + " Expected:\n" + _infoLockedApp + "\n"
                            + " Found:\n" + _existingLockedApp);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "d3c1636d6b20026c42d0462146ba8d70", "9a1d580eb7433e0936cec8798613f904");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    // Abstract in RoomDatabase: empties the tables in one transaction.
    @Override
    public void clearAllTables() {
        // assertNotMainThread returns at once when the builder allowed main-thread queries, as
        // AppLockerDatabase.getInstance does; otherwise it throws on the main thread.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `locked_app`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction runs in finally, so a failed DELETE is rolled back instead of leaving
            // the transaction open; the checkpoint then flushes the write-ahead log.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped when clearAllTables was
            // called within an outer transaction that is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only locked_app is watched, so observers are notified when that table changes; there are
        // no views or shadow tables.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "locked_app");
    }

    @Override
    public Map getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Maps the DAO class to the converter classes its implementation needs, here the list
        // LockedAppDao_Impl.emptyList() returns.
        _typeConvertersMap.put(LockedAppDao.class, LockedAppDao_Impl.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public Set getRequiredAutoMigrationSpecs() {
        final HashSet _autoMigrationSpecsSet = new HashSet();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(Map autoMigrationSpecs) {
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public LockedAppDao getLockedAppDao() {
        // Double-checked locking: the unlocked read serves the common case, and the second check
        // inside the lock keeps two threads from each creating a DAO.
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
