/*
 * Provides one process-wide Room database with folder and file tables, picking one of two database
 * files by AppContext's foreground flag at first build. Callers go through getDatabase, which
 * builds the instance once under a class lock. The build registers migrations 1→2, 2→3 and 3→4 and
 * a creation callback that runs PopulateTask to insert the default folders. The singleton lives in
 * the static field instance, which the companion reads and writes through getInstance and
 * setInstance. Migration 1→2 also checks that field to decide whether to seed the trash folder.
 */
package com.obvotor.hidephoto.video.locker.database;

import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.util.Log;

import com.obvotor.hidephoto.video.locker.ads.AppContext;

import app.data.FileDao;
import app.data.Folder;
import app.data.FolderDao;
import app.data.MediaCategory;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room generates the concrete subclass, including the bodies of the abstract DAO getters below.
 */
public abstract class DataBaseManager extends RoomDatabase {

    /**
     * Holds the single built database; it stays null until the first getDatabase call, and any
     * code can also set it directly.
     */
    public static DataBaseManager instance;

    public abstract FolderDao getFolderDao();
    public abstract FileDao getFileDao();

    /**
     * Both names point to one Companion object, so callers using either name share the same
     * migrations and singleton.
     */
    public static final Companion companion = new Companion(null);
    public static final Companion Companion = companion;

    public static final class Companion {
        public Companion() {
        }

        /** @noinspection WeakerAccess*/
        public final DataBaseManager getDatabase(Context context) {
            // Double-checked locking: the outer check avoids the lock once the instance is built,
            // and the inner check stops two threads that both saw null from building twice.
            if (getDatabaseInstance() == null) {
                synchronized(DataBaseManager.class) {
                    if (companion.getDatabaseInstance() == null) {
                        Log.d("MyMessage", "CREATING DATABASE : " + AppContext.Companion.isForeground());
                        // The foreground flag is read only at first build. For example, true gives
                        // "photolocker_fake.db" with PopulateFakeCallback, and false gives
                        // "photolocker.db" with PopulateCallback. Later calls return that same
                        // database whatever the flag is then.
                        if (AppContext.Companion.isForeground()) {
                            // allowMainThreadQueries lets DAO calls run on the UI thread, and all
                            // three migrations are registered so older files can be upgraded step
                            // by step.
                            setInstance(Room.databaseBuilder(context.getApplicationContext(), DataBaseManager.class, "photolocker_fake.db").allowMainThreadQueries().addCallback(new PopulateFakeCallback()).addMigrations(companion.getMigration1To2()).addMigrations(companion.getMigration2To3()).addMigrations(companion.getMigration3To4()).build());
                        } else {
                            setInstance(Room.databaseBuilder(context.getApplicationContext(), DataBaseManager.class, "photolocker.db").allowMainThreadQueries().addCallback(new PopulateCallback()).addMigrations(companion.getMigration1To2()).addMigrations(companion.getMigration2To3()).addMigrations(companion.getMigration3To4()).build());
                        }
                    }
                }
            }

            // Returns the instance stored above or by an earlier call.
            return getDatabaseInstance();
        }

        /** @noinspection SpellCheckingInspection*/
        private final Migration migration1To2 = new Migration(1, 2) {
                   @Override
                   public void migrate(SupportSQLiteDatabase database) {
                      Log.d("MyMessage", "MIGRATING FROM 1 _ 2 : " + (DataBaseManager.companion.getDatabaseInstance() == null));
                      // Adding the column only when it is absent keeps the migration from failing
                      // with a duplicate-column error on a table that already has it.
                      if(!companion.columnExists(database, "folder", "islocked")) {
                         database.execSQL("ALTER TABLE folder ADD COLUMN islocked INTEGER NOT NULL default 0");
                      }

                      // Make sure the trash folder exists
                      if(DataBaseManager.companion.getDatabaseInstance() != null) {
                         // Any folder row whose name equals the trash label counts as the trash
                         // folder already being present.
                         String q = "SELECT * FROM folder WHERE name=\'" + MediaCategory.companion.getLabelTrash() + '\'';
                         Cursor cursor = database.query(q);
                         boolean trashFolderCreated = cursor.getCount() > 0;
                         Log.d("MyMessage", "trashFolderCreated : " + trashFolderCreated);
                         if(!trashFolderCreated) {
                            // The trash row is seeded with isdefault 1, zero counts and flags, and
                            // the trash type, all bound as strings.
                            SupportSQLiteStatement statement = database.compileStatement("INSERT INTO folder (name,isdefault,showthumbnail,totalfiles,foldertype,isselected,islocked) VALUES (?, ?, ?, ?, ?, ?, ?)");
                            statement.bindString(1, MediaCategory.companion.getLabelTrash());
                            statement.bindString(2, "1");
                            statement.bindString(3, "0");
                            statement.bindString(4, "0");
                            statement.bindString(5, String.valueOf(MediaCategory.companion.getTypeTrash()));
                            statement.bindString(6, "0");
                            statement.bindString(7, "0");
                            statement.executeInsert();
                         }
                      }

                   }
                };

        /** @noinspection SpellCheckingInspection*/
        private final Migration migration2To3 = new Migration(2, 3) {
                   @Override
                   public void migrate(SupportSQLiteDatabase database) {
                      Log.d("MyMessage", "MIGRATING FROM 2 _ 3 : " + (companion.getDatabaseInstance() == null));
                      // Same guard as in migration 1→2: the column is added only if the file table
                      // lacks it.
                      if(!companion.hasColumn(database, "file", "isDocumentFile")) {
                         database.execSQL("ALTER TABLE file ADD COLUMN isDocumentFile INTEGER NOT NULL default 0");
                      }

                   }
                };

        /** @noinspection SpellCheckingInspection*/
        private final Migration migration3To4 = new Migration(3, 4) {
                   @Override
                   public void migrate(SupportSQLiteDatabase database) {
                      Log.d("MyMessage", "MIGRATING FROM 3 _ 4 : " + (companion.getDatabaseInstance() == null));
                      // Rebuild the folder and file tables with the new schema and indices
                      if(companion.hasColumn(database, "folder", "name")) {

                         // SQLite's ALTER TABLE cannot change column constraints, so the folder
                         // table is copied into a new table with the target definition. The old
                         // table is dropped and the new one renamed, and ids are kept so
                         // file.folderid still matches the same folders.
                         database.execSQL("CREATE TABLE IF NOT EXISTS NEW_FOLDER_TABLE (totalfiles INTEGER NOT NULL DEFAULT NULL,isselected INTEGER NOT NULL DEFAULT NULL,name TEXT ,islocked INTEGER NOT NULL DEFAULT 0,id INTEGER PRIMARY KEY AUTOINCREMENT,isdefault INTEGER NOT NULL DEFAULT NULL,foldertype INTEGER NOT NULL DEFAULT NULL,showthumbnail INTEGER NOT NULL DEFAULT NULL)");
                         database.execSQL("INSERT INTO NEW_FOLDER_TABLE (totalfiles, isselected, name ,islocked,id,isdefault,foldertype,showthumbnail) SELECT totalfiles, isselected, name ,islocked,id,isdefault,foldertype,showthumbnail FROM folder ");
                         database.execSQL("DROP TABLE folder");
                         database.execSQL("ALTER TABLE NEW_FOLDER_TABLE RENAME TO folder");
                         // Indices are created only after the rename, so they attach to the final
                         // folder table.
                         database.execSQL("CREATE INDEX IF NOT EXISTS index_folder_showthumbnail ON folder (showthumbnail)");
                         database.execSQL("CREATE INDEX IF NOT EXISTS index_folder_name ON folder (name)");
                         database.execSQL("CREATE INDEX IF NOT EXISTS index_folder_isdefault ON folder (isdefault)");
                         database.execSQL("CREATE INDEX IF NOT EXISTS index_folder_foldertype ON folder (foldertype)");

                         // The file table is rebuilt the same way. The copy names isDocumentFile,
                         // so the old table must already have that column from migration 2→3.
                         database.execSQL("CREATE TABLE IF NOT EXISTS NEW_FILE_TABLE (drivestatus INTEGER DEFAULT NULL,isselected INTEGER NOT NULL DEFAULT NULL,hiddenpath TEXT DEFAULT NULL,name TEXT DEFAULT NULL,isDocumentFile INTEGER NOT NULL DEFAULT NULL,id INTEGER PRIMARY KEY AUTOINCREMENT,type INTEGER DEFAULT NULL,originalpath TEXT DEFAULT NULL,folderid INTEGER DEFAULT NULL)");
                         database.execSQL("INSERT INTO NEW_FILE_TABLE (drivestatus, isselected, hiddenpath ,name,isDocumentFile,id,type,originalpath,folderid) SELECT drivestatus, isselected, hiddenpath ,name,isDocumentFile,id,type,originalpath,folderid FROM file ");
                         database.execSQL("DROP TABLE file");
                         database.execSQL("ALTER TABLE NEW_FILE_TABLE RENAME TO file");
                         database.execSQL("CREATE INDEX IF NOT EXISTS index_file_drivestatus ON file (drivestatus)");
                         database.execSQL("CREATE INDEX IF NOT EXISTS index_file_originalpath ON file (originalpath)");
                         database.execSQL("CREATE INDEX IF NOT EXISTS index_file_type ON file (type)");
                         database.execSQL("CREATE INDEX IF NOT EXISTS index_file_name ON file (name)");
                         database.execSQL("CREATE INDEX IF NOT EXISTS index_file_hiddenpath ON file (hiddenpath)");

                      }
                   }
                };

        /**
         * Thin alias of columnExists; both migrations' checks end up in the same query.
         */
        private final boolean hasColumn(SupportSQLiteDatabase db, String tableName, String columnName) {
            return columnExists(db, tableName, columnName);
        }

        // Checks whether the table has a column with the given name
        private boolean columnExists(SupportSQLiteDatabase db, String tableName, String columnName) {
            boolean result = false;
            Cursor cursor = null;
            try {
                // LIMIT 0 returns no rows, but the cursor still carries the column names, so the
                // column can be found without reading data. A missing table throws, and the error
                // is logged and gives false.
                cursor = db.query("SELECT * FROM " + tableName + " LIMIT 0");
                if (cursor.getColumnIndex(columnName) != -1) {
                    result = true;
                } else {
                    result = false;
                }
            } catch (Exception Exp) {
                Log.d("MyMessage", "When checking whether a column exists in the table, an error occurred: " + Exp.getMessage());
            } finally {
                // The cursor is closed whether the query succeeded or threw.
                if (cursor != null) cursor.close();
            }
            return result;
        }

        /**
         * May return null before getDatabase has built the instance.
         */
        public final DataBaseManager getDatabaseInstance() {
            return DataBaseManager.getInstance();
        }

        public final Migration getMigration1To2() {
            return migration1To2;
        }

        public final Migration getMigration2To3() {
            return migration2To3;
        }

        public final Migration getMigration3To4() {
            return migration3To4;
        }

        /**
         * Writes the outer static field; the companion keeps no separate copy.
         */
        public final void setInstance(DataBaseManager db) {
            DataBaseManager.setInstance(db);
        }

        /** The same singleton as getDatabase, under the name FolderViewModel calls. */
        public final DataBaseManager getInstance(Context context) {
            return getDatabase(context);
        }

        /**
         * The companion at the top passes null here; the marker argument is ignored and
         * construction defers to the no-argument constructor.
         */
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    public static final DataBaseManager getInstance() {
        return instance;
    }

    /**
     * Replaces the stored database without closing the previous one.
     */
    public static final void setInstance(DataBaseManager manager) {
        instance = manager;
    }

    /** The companion's singleton, in the static form that Kotlin callers use. */
    public static DataBaseManager getDatabase(Context context) {
        return companion.getDatabase(context);
    }


    /**
     * Runs populateDefaultFolders off the main thread through AsyncTask. It takes the folder DAO
     * at construction, so the database passed in must be non-null.
     */
    public static final class PopulateTask extends AsyncTask<Void, Void, Void> {

        public final FolderDao folderDao;

        public PopulateTask(DataBaseManager instance) {
            super();
            this.folderDao = instance.getFolderDao();
        }

        /** @noinspection WeakerAccess ,SpellCheckingInspection*/
        public Void populateDefaultFolders(Void... params) {
            // Deleting first makes the seeding replace existing folder rows rather than add to
            // them. The five defaults are then inserted in the order photos, videos, audios,
            // others, trash.
            folderDao.deleteAll();
            final Folder photosFolder = new Folder(MediaCategory.companion.getLabelPhotos(), MediaCategory.companion.getTypePhotos(), true);
            final Folder videosFolder = new Folder(MediaCategory.companion.getLabelVideos(), MediaCategory.companion.getTypeVideos(), true);
            final Folder audiosFolder = new Folder(MediaCategory.companion.getLabelAudios(), MediaCategory.companion.getTypeAudios(), true);
            // The others folder is given the "all" type rather than a dedicated category type.
            final Folder othersFolder = new Folder(MediaCategory.companion.getLabelOthers(), MediaCategory.companion.getTypeAll(), true);
            // Trash uses the trash type, as the trash row that migration 1 to 2 inserts does.
            final Folder trashFolder = new Folder(MediaCategory.companion.getLabelTrash(), MediaCategory.companion.getTypeTrash(), true);
            folderDao.insert(photosFolder);
            folderDao.insert(videosFolder);
            folderDao.insert(audiosFolder);
            folderDao.insert(othersFolder);
            folderDao.insert(trashFolder);
            return null;
        }

        @Override
        public Void doInBackground(Void... params) {
            // AsyncTask calls this on a background thread; the params are passed through unused.
            return populateDefaultFolders(params);
        }
    }

}
