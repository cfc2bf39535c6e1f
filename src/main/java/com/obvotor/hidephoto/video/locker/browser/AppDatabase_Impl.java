package com.obvotor.hidephoto.video.locker.browser;

import androidx.room.InvalidationTracker;

import g3.n_2;
import g3.z_2;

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

import k3.g_2;
import k3.h_2;

/**
 * The raw HashSet, Map and Set types below are why unchecked warnings are suppressed.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
    // Both DAO fields are volatile so the unlocked reads in the getters see fully constructed
    // instances.
    public volatile BookmarkDao _bookmarkDao;

    public volatile HistoryDao _historyDao;

    // Builds the open helper that creates, opens and validates the schema (version 1).
    @Override
    public h_2 h(n_2 configuration) {
        final z_2 _openCallback = new z_2(configuration, new z_2.a_2(1) {
            @Override
            public void a(g_2 _db) {
                // Bookmark is keyed by address, not title, so saving the same address twice
                // collides with the existing row. info is the only nullable column.
                _db.u("CREATE TABLE IF NOT EXISTS `Bookmark` (`title` TEXT NOT NULL, `address` TEXT NOT NULL, `info` TEXT, PRIMARY KEY(`address`))");
                // uid is an AUTOINCREMENT key, so ids of deleted rows are not handed out again. It
                // has no NOT NULL, which the expected description in g() mirrors.
                _db.u("CREATE TABLE IF NOT EXISTS `History` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT NOT NULL, `address` TEXT NOT NULL, `time` INTEGER NOT NULL)");
                _db.u("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This is the same hash as the first string passed after the callback below.
                // Change both together.
                _db.u("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd294f041a05658db3e2e76c33bf6c7cb')");
            }

            @Override
            public void b(g_2 _db) {
                // Both entity tables are dropped, and room_master_table is kept.
                _db.u("DROP TABLE IF EXISTS `Bookmark`");
                _db.u("DROP TABLE IF EXISTS `History`");
                if (AppDatabase_Impl.this.h != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.h.size(); _i < _size; _i++) {
                        AppDatabase_Impl.this.h.get(_i).b(_db);
                    }
                }
            }

            @Override
            public void c(g_2 _db) {
                if (AppDatabase_Impl.this.h != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.h.size(); _i < _size; _i++) {
                        AppDatabase_Impl.this.h.get(_i).a(_db);
                    }
                }
            }

            @Override
            public void d(g_2 _db) {
                AppDatabase_Impl.this.a = _db;
                AppDatabase_Impl.this.v(_db);
                if (AppDatabase_Impl.this.h != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.h.size(); _i < _size; _i++) {
                        AppDatabase_Impl.this.h.get(_i).c(_db);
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
                // Must mirror the Bookmark CREATE TABLE: address is the only key column, and info
                // alone is nullable.
                final HashMap<String, i3.g_2.a_2> _columnsBookmark = new HashMap<String, i3.g_2.a_2>(3);
                _columnsBookmark.put("title", new i3.g_2.a_2("title", "TEXT", true, 0, null, 1));
                _columnsBookmark.put("address", new i3.g_2.a_2("address", "TEXT", true, 1, null, 1));
                _columnsBookmark.put("info", new i3.g_2.a_2("info", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysBookmark = new HashSet(0);
                final HashSet _indicesBookmark = new HashSet(0);
                final i3.g_2 _infoBookmark = new i3.g_2("Bookmark", _columnsBookmark, _foreignKeysBookmark, _indicesBookmark);
                final i3.g_2 _existingBookmark = i3.g_2.a(_db, "Bookmark");
                // Bookmark is checked first. On a mismatch the method returns at once, and History
                // is not checked.
                if (! _infoBookmark.equals(_existingBookmark)) {
                    return new z_2.b_2(false, "Bookmark(com.obvotor.hidephoto.video.locker.browser.bookmarks.Bookmark).\n"
                            + " Expected:\n" + _infoBookmark + "\n"
                            + " Found:\n" + _existingBookmark);
                }
                final HashMap<String, i3.g_2.a_2> _columnsHistory = new HashMap<String, i3.g_2.a_2>(4);
                // uid is marked nullable because its CREATE TABLE column has no NOT NULL.
                _columnsHistory.put("uid", new i3.g_2.a_2("uid", "INTEGER", false, 1, null, 1));
                _columnsHistory.put("title", new i3.g_2.a_2("title", "TEXT", true, 0, null, 1));
                _columnsHistory.put("address", new i3.g_2.a_2("address", "TEXT", true, 0, null, 1));
                _columnsHistory.put("time", new i3.g_2.a_2("time", "INTEGER", true, 0, null, 1));
                final HashSet _foreignKeysHistory = new HashSet(0);
                final HashSet _indicesHistory = new HashSet(0);
                final i3.g_2 _infoHistory = new i3.g_2("History", _columnsHistory, _foreignKeysHistory, _indicesHistory);
                final i3.g_2 _existingHistory = i3.g_2.a(_db, "History");
                if (! _infoHistory.equals(_existingHistory)) {
                    return new z_2.b_2(false, "History(com.obvotor.hidephoto.video.locker.browser.history.History).\n"
                            + " Expected:\n" + _infoHistory + "\n"
                            + " Found:\n" + _existingHistory);
                }
                // Reached only when both tables match their expected descriptions.
                return new z_2.b_2(true, null);
            }
        }, "d294f041a05658db3e2e76c33bf6c7cb", "926846e3df80f4148bf01792268ee7cb");
        final h_2.b_2 _sqliteConfig = h_2.b_2.a(configuration.b)
                .c(configuration.c)
                .b(_openCallback)
                .a();
        final h_2 _helper = configuration.a.a(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker g() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Both tables are listed for change tracking. A new table must be added here as well.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Bookmark","History");
    }

    @Override
    public Map p() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(BookmarkDao.class, BookmarkDaoImpl.emptyList());
        _typeConvertersMap.put(HistoryDao.class, HistoryDaoImpl.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public Set o() {
        final HashSet _autoMigrationSpecsSet = new HashSet();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<h3.a_2> j(Map autoMigrationSpecs) {
        // This list is empty and fixed-size because this schema defines no auto-migrations.
        return Arrays.asList(new h3.a_2[0]);
    }

    @Override
    public BookmarkDao getBookmarkDao() {
        // Each DAO uses double-checked locking on the same monitor (this). Building one DAO
        // briefly blocks building the other, but each is created at most once.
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
