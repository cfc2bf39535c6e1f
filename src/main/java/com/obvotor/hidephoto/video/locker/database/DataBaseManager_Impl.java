/*
 * Room database implementation for a folder table and a file table at schema version 4.
 * createOpenHelper gives Room a delegate that creates, drops and validates the two tables and
 * relays lifecycle events to registered callbacks, then builds the SQLite helper from the given
 * configuration. The DAO getters create each DAO on first use and reuse it afterwards.
 * clearAllTables wipes both tables in one transaction and then compacts the database file. The
 * invalidation tracker watches the same two table names, so observers of either table learn of
 * writes.
 */
package com.obvotor.hidephoto.video.locker.database;

import androidx.room.InvalidationTracker;

import app.data.FileDao;
import app.data.FileDaoImpl;
import app.data.FolderDao;
import app.data.FolderDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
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

public final class DataBaseManager_Impl extends DataBaseManager {
    /**
     * Volatile so that the unsynchronized first read in the getters sees a DAO fully published by
     * another thread's synchronized block.
     */
    public volatile FolderDao folderDao;
    public volatile FileDao fileDao;

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean there are no shadow tables and no views to track, only the two
        // named tables.
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        return new InvalidationTracker(this, hashMap, hashMap2, "folder", "file");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 4 is the schema version. The two strings after the delegate are the identity hash
        // and the legacy hash; RoomOpenHelper compares them with the value stored in
        // room_master_table to detect a schema change made without a version bump.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
            // Creates the tables, their indices and the Room master table.
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // islocked is the only column with a SQL default (0), and onValidateSchema expects
                // that same default. Both tables use autoincrementing integer ids.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `folder` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `isdefault` INTEGER NOT NULL, `showthumbnail` INTEGER NOT NULL, `totalfiles` INTEGER NOT NULL, `foldertype` INTEGER NOT NULL, `isselected` INTEGER NOT NULL, `islocked` INTEGER NOT NULL DEFAULT 0)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_folder_name` ON `folder` (`name`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_folder_foldertype` ON `folder` (`foldertype`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_folder_isdefault` ON `folder` (`isdefault`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_folder_showthumbnail` ON `folder` (`showthumbnail`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `file` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `type` INTEGER, `drivestatus` INTEGER, `folderid` INTEGER, `name` TEXT, `originalpath` TEXT, `hiddenpath` TEXT, `isselected` INTEGER NOT NULL, `isDocumentFile` INTEGER NOT NULL)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_file_name` ON `file` (`name`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_file_originalpath` ON `file` (`originalpath`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_file_hiddenpath` ON `file` (`hiddenpath`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_file_type` ON `file` (`type`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_file_drivestatus` ON `file` (`drivestatus`)");
                // room_master_table keeps the identity hash that the open helper checks on later
                // opens.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5a8bdbe30d65a2d3c47ac6b895c4c052')");
            }

            // Drops both tables and notifies the registered callbacks.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `folder`");
                _db.execSQL("DROP TABLE IF EXISTS `file`");
                // mCallbacks is null when no callbacks were added, hence this guard here and again
                // in onCreate and onOpen.
                if (DataBaseManager_Impl.this.mCallbacks != null) {
                    int size = DataBaseManager_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) DataBaseManager_Impl.this.mCallbacks.get(i)).onDestructiveMigration(_db);
                    }
                }
            }

            // Passes the database to every registered callback's onCreate, in list order.
            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (DataBaseManager_Impl.this.mCallbacks != null) {
                    int size = DataBaseManager_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) DataBaseManager_Impl.this.mCallbacks.get(i)).onCreate(_db);
                    }
                }
            }

            // Keeps the opened database and notifies the registered callbacks.
            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The database is stored and the invalidation tracker set up before user callbacks
                // run, so those callbacks see a database that is ready for use.
                DataBaseManager_Impl.this.mDatabase = _db;
                DataBaseManager_Impl.this.internalInitInvalidationTracker(_db);
                if (DataBaseManager_Impl.this.mCallbacks != null) {
                    int size = DataBaseManager_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) DataBaseManager_Impl.this.mCallbacks.get(i)).onOpen(_db);
                    }
                }
            }

            // Nothing needs preparing before migrations run.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Compares the expected table layouts with the ones found in the database.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                HashMap hashMap = new HashMap(8);
                // Column arguments are name, type, notNull, primary-key position (1 for id, 0
                // elsewhere), default value and origin. The last argument marks each column as
                // coming from an entity.
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                hashMap.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                hashMap.put("isdefault", new TableInfo.Column("isdefault", "INTEGER", true, 0, null, 1));
                hashMap.put("showthumbnail", new TableInfo.Column("showthumbnail", "INTEGER", true, 0, null, 1));
                hashMap.put("totalfiles", new TableInfo.Column("totalfiles", "INTEGER", true, 0, null, 1));
                hashMap.put("foldertype", new TableInfo.Column("foldertype", "INTEGER", true, 0, null, 1));
                hashMap.put("isselected", new TableInfo.Column("isselected", "INTEGER", true, 0, null, 1));
                hashMap.put("islocked", new TableInfo.Column("islocked", "INTEGER", true, 0, "0", 1));
                // The empty set means folder has no foreign keys. The four non-unique ascending
                // indices must match the ones createAllTables makes.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(4);
                hashSet2.add(new TableInfo.Index("index_folder_name", false, Arrays.asList("name"), Arrays.asList("ASC")));
                hashSet2.add(new TableInfo.Index("index_folder_foldertype", false, Arrays.asList("foldertype"), Arrays.asList("ASC")));
                hashSet2.add(new TableInfo.Index("index_folder_isdefault", false, Arrays.asList("isdefault"), Arrays.asList("ASC")));
                hashSet2.add(new TableInfo.Index("index_folder_showthumbnail", false, Arrays.asList("showthumbnail"), Arrays.asList("ASC")));
                TableInfo expectedFolder = new TableInfo("folder", hashMap, hashSet, hashSet2);
                TableInfo existingFolder = TableInfo.read(_db, "folder");
                // Any difference in columns, defaults or indices fails validation with a message
                // showing the expected and found layouts. The file table is not checked in that
                // case.
                if (!expectedFolder.equals(existingFolder)) {
                    return new RoomOpenHelper.ValidationResult(false, "folder(com.obvotor.hidephoto.video.locker.models.Folder).\n Expected:\n" + expectedFolder + "\n Found:\n" + existingFolder);
                }
                HashMap hashMap2 = new HashMap(9);
                hashMap2.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                hashMap2.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, 1));
                hashMap2.put("drivestatus", new TableInfo.Column("drivestatus", "INTEGER", false, 0, null, 1));
                hashMap2.put("folderid", new TableInfo.Column("folderid", "INTEGER", false, 0, null, 1));
                hashMap2.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                hashMap2.put("originalpath", new TableInfo.Column("originalpath", "TEXT", false, 0, null, 1));
                hashMap2.put("hiddenpath", new TableInfo.Column("hiddenpath", "TEXT", false, 0, null, 1));
                hashMap2.put("isselected", new TableInfo.Column("isselected", "INTEGER", true, 0, null, 1));
                hashMap2.put("isDocumentFile", new TableInfo.Column("isDocumentFile", "INTEGER", true, 0, null, 1));
                // The file table likewise has no foreign keys and five indices, which must match
                // its CREATE statements.
                HashSet hashSet3 = new HashSet(0);
                HashSet hashSet4 = new HashSet(5);
                hashSet4.add(new TableInfo.Index("index_file_name", false, Arrays.asList("name"), Arrays.asList("ASC")));
                hashSet4.add(new TableInfo.Index("index_file_originalpath", false, Arrays.asList("originalpath"), Arrays.asList("ASC")));
                hashSet4.add(new TableInfo.Index("index_file_hiddenpath", false, Arrays.asList("hiddenpath"), Arrays.asList("ASC")));
                hashSet4.add(new TableInfo.Index("index_file_type", false, Arrays.asList("type"), Arrays.asList("ASC")));
                hashSet4.add(new TableInfo.Index("index_file_drivestatus", false, Arrays.asList("drivestatus"), Arrays.asList("ASC")));
                TableInfo expectedFile = new TableInfo("file", hashMap2, hashSet3, hashSet4);
                TableInfo existingFile = TableInfo.read(_db, "file");
                // Validation passes only when both tables match.
                if (expectedFile.equals(existingFile)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "file(com.obvotor.hidephoto.video.locker.models.File).\n Expected:\n" + expectedFile + "\n Found:\n" + existingFile);
            }
        }, "5a8bdbe30d65a2d3c47ac6b895c4c052", "76bb2864fe843be2460c32ce2da3c6a4");
        // The helper configuration takes the context and database name from Room's configuration,
        // with openHelper as the callback. The factory supplied in that configuration then creates
        // the actual helper.
        SupportSQLiteOpenHelper.Configuration helperConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(openHelper).build();
        return configuration.sqliteOpenHelperFactory.create(helperConfig);
    }

    @Override
    public List getAutoMigrations(Map map) {
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public Map getRequiredTypeConverters() {
        HashMap map = new HashMap();
        map.put(FolderDao.class, FolderDaoImpl.getRequiredConverters());
        map.put(FileDao.class, FileDaoImpl.emptyFileList());
        return map;
    }

    // Abstract in RoomDatabase: empties both tables in one transaction.
    @Override
    public void clearAllTables() {
        // Throws on the main thread unless the database allows main-thread queries, since the
        // deletes and VACUUM do disk work.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `folder`");
            _db.execSQL("DELETE FROM `file`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction commits only if setTransactionSuccessful ran, so a failure in either
            // DELETE rolls both back. The checkpoint moves the write-ahead log into the main file.
            // VACUUM, which SQLite refuses inside a transaction, runs only when no outer
            // transaction is still open.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public FolderDao getFolderDao() {
        FolderDao folderDao;
        if (this.folderDao != null) {
            return this.folderDao;
        }
        synchronized (this) {
            if (this.folderDao == null) {
                this.folderDao = new FolderDaoImpl(this);
            }
            folderDao = this.folderDao;
        }
        return folderDao;
    }

    @Override
    public FileDao getFileDao() {
        FileDao fileDao;
        if (this.fileDao != null) {
            return this.fileDao;
        }
        synchronized (this) {
            if (this.fileDao == null) {
                this.fileDao = new FileDaoImpl(this);
            }
            fileDao = this.fileDao;
        }
        return fileDao;
    }
}
