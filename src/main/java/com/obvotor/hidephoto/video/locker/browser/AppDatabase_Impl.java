/*
 * Implements the browser's Room database with two tables: Bookmark, keyed by address, and History,
 * keyed by an autoincrement uid. The callbacks built in createOpenHelper create both tables and
 * the identity row, drop both on a destructive migration, store the open database and start
 * invalidation tracking, and compare each table on disk with the expected layout. Each DAO is
 * created on first request and then reused. clearAllTables empties both tables in one transaction,
 * and the tracker watches both.
 */
package com.obvotor.hidephoto.video.locker.browser;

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

import app.bookmark.BookmarkDao;
import app.bookmark.BookmarkDaoImpl;

import app.history.HistoryDao;
import history.HistoryDaoImpl;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
    // Both DAO fields are volatile, so the unlocked first read in their getters sees an instance
    // fully published by another thread.
    public volatile BookmarkDao _bookmarkDao;

    public volatile HistoryDao _historyDao;

    // Builds the open helper that creates, opens and validates the schema (version 1).
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // 1 is the schema version stored in the file; a file holding another version goes through
        // Room's migration handling.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // address is the primary key, so no two bookmarks can share an address; info is
                // the only nullable column.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Bookmark` (`title` TEXT NOT NULL, `address` TEXT NOT NULL, `info` TEXT, PRIMARY KEY(`address`))");
                // uid is an AUTOINCREMENT key, so ids of deleted rows are not handed out again. It
                // has no NOT NULL, which the expected description in onValidateSchema mirrors.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `History` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT NOT NULL, `address` TEXT NOT NULL, `time` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The stored identity hash must equal the first hash string given to
                // RoomOpenHelper, or Room rejects the file when it is later opened.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd294f041a05658db3e2e76c33bf6c7cb')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Both tables are dropped before the callbacks hear of the destructive migration,
                // so those callbacks see neither table.
                _db.execSQL("DROP TABLE IF EXISTS `Bookmark`");
                _db.execSQL("DROP TABLE IF EXISTS `History`");
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The open database is stored and tracking is set up for it before user callbacks
                // run, so they work with a ready instance.
                AppDatabase_Impl.this.mDatabase = _db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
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
                final HashMap<String, TableInfo.Column> _columnsBookmark = new HashMap<String, TableInfo.Column>(3);
                // In the expected Bookmark layout, title and address are not null and info is
                // nullable; address has 1 before null as its place in the primary key, and 0 marks
                // a column outside the key.
                _columnsBookmark.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsBookmark.put("address", new TableInfo.Column("address", "TEXT", true, 1, null, 1));
                _columnsBookmark.put("info", new TableInfo.Column("info", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysBookmark = new HashSet(0);
                final HashSet _indicesBookmark = new HashSet(0);
                final TableInfo _infoBookmark = new TableInfo("Bookmark", _columnsBookmark, _foreignKeysBookmark, _indicesBookmark);
                final TableInfo _existingBookmark = TableInfo.read(_db, "Bookmark");
                // Bookmark is checked first, and a mismatch returns at once, so History is not
                // compared and the message names only Bookmark.
                if (! _infoBookmark.equals(_existingBookmark)) {
                    return new RoomOpenHelper.ValidationResult(false, "Bookmark(com.obvotor.hidephoto.video.locker.browser.bookmarks.Bookmark).\n"
                            + " Expected:\n" + _infoBookmark + "\n"
                            + " Found:\n" + _existingBookmark);
                }
                final HashMap<String, TableInfo.Column> _columnsHistory = new HashMap<String, TableInfo.Column>(4);
                // When uid is inserted as null, SQLite assigns the next id, which AUTOINCREMENT
                // keeps above every id ever used in the table.
                _columnsHistory.put("uid", new TableInfo.Column("uid", "INTEGER", false, 1, null, 1));
                _columnsHistory.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsHistory.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, 1));
                _columnsHistory.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
                final HashSet _foreignKeysHistory = new HashSet(0);
                final HashSet _indicesHistory = new HashSet(0);
                final TableInfo _infoHistory = new TableInfo("History", _columnsHistory, _foreignKeysHistory, _indicesHistory);
                // Any difference, such as a missing column or a changed not-null flag, fails
                // validation with both descriptions in the message.
                final TableInfo _existingHistory = TableInfo.read(_db, "History");
                if (! _infoHistory.equals(_existingHistory)) {
                    return new RoomOpenHelper.ValidationResult(false, "History(com.obvotor.hidephoto.video.locker.browser.history.History).\n"
                            + " Expected:\n" + _infoHistory + "\n"
                            + " Found:\n" + _existingHistory);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "d294f041a05658db3e2e76c33bf6c7cb", "926846e3df80f4148bf01792268ee7cb");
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
        // assertNotMainThread throws on the main thread unless the database was built with
        // main-thread queries allowed.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Both deletes share one transaction, so either both tables are emptied or, if one
            // delete fails, neither is.
            _db.execSQL("DELETE FROM `Bookmark`");
            _db.execSQL("DELETE FROM `History`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction in finally ends the transaction whether or not it was marked
            // successful; when it was not marked, the deletes roll back.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it runs only when no outer
            // transaction is still open; it returns the freed pages to the file system.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Queries that observe either table are notified through this tracker when that table
        // changes.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Bookmark","History");
    }

    @Override
    public Map getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Each DAO class is mapped to the converter classes its implementation reports, and Room
        // checks these against the converters registered on the builder.
        _typeConvertersMap.put(BookmarkDao.class, BookmarkDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(HistoryDao.class, HistoryDaoImpl.emptyList());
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
    public BookmarkDao getBookmarkDao() {
        // Double-checked locking on this database: the second null check inside the lock keeps two
        // threads from each building a BookmarkDaoImpl.
        if (_bookmarkDao != null) {
            return _bookmarkDao;
        } else {
            synchronized (this) {
                if(_bookmarkDao == null) {
                    _bookmarkDao = new BookmarkDaoImpl(this);
                }
                return _bookmarkDao;
            }
        }
    }

    @Override
    public HistoryDao getHistoryDao() {
        // Same pattern for HistoryDaoImpl, which takes the same lock on this database.
        if (_historyDao != null) {
            return _historyDao;
        } else {
            synchronized (this) {
                if(_historyDao == null) {
                    _historyDao = new HistoryDaoImpl(this);
                }
                return _historyDao;
            }
        }
    }
}
