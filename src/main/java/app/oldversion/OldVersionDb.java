/*
 * Opens the earlier release's database read-only on every query and turns its rows into plain
 * value objects. The singleton only pins the database path, resolved once from the application
 * context. Each getFolders or getFiles call opens the file, reads every matching row through a
 * cursor, and closes both before returning. getFiles takes a Folder.id as read by getFolders.
 */
package app.oldversion;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Read-only view of the database an earlier release of the app kept its hidden files in, read once
 * by FolderListFragment.checkOldVersionData to move them into the vault. The sources do not carry
 * that release's schema; this reader takes it as a file NAME with a `folders` table (id, name) and a
 * `files` table (id, folderid, hiddenpath, type, where type is "photo" or "video"). Without that
 * file (a fresh install) both lists are empty.
 */
public final class OldVersionDb {
    /**
     * Resolved with Context.getDatabasePath, so it names a file in the app's own databases folder.
     */
    public static final String NAME = "oldversion.db";

    /**
     * Created lazily under the class lock and then reused for the life of the process.
     */
    private static OldVersionDb instance;

    private final File file;

    private OldVersionDb(Context context) {
        // The path is fixed here, but exists() is checked on every call, so a database file that
        // appears later is still found.
        this.file = context.getDatabasePath(NAME);
    }

    public static synchronized OldVersionDb getInstance(Context context) {
        if (instance == null) {
            // Takes the application context so the singleton never holds a screen.
            instance = new OldVersionDb(context.getApplicationContext());
        }
        return instance;
    }

    public List<Folder> getFolders() {
        List<Folder> folders = new ArrayList<>();
        // A missing file yields an empty list, because openDatabase in read-only mode would throw
        // on a missing file.
        if (!file.exists()) {
            return folders;
        }
        // try-with-resources closes the cursor and then the database even when reading a row
        // throws. A file without the expected table makes rawQuery throw SQLiteException to the
        // caller.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.rawQuery("SELECT id, name FROM folders", null)) {
            while (cursor.moveToNext()) {
                // Columns are read by position, matching the SELECT order: 0 is id and 1 is name.
                folders.add(new Folder(cursor.getInt(0), cursor.getString(1)));
            }
        }
        return folders;
    }

    public List<HiddenFile> getFiles(int folderId) {
        List<HiddenFile> files = new ArrayList<>();
        if (!file.exists()) {
            return files;
        }
        // The folder id is bound as a string selection argument rather than concatenated into the
        // SQL; for example, getFiles(3) passes "3".
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.rawQuery("SELECT id, folderid, hiddenpath, type FROM files WHERE folderid = ?",
                     new String[]{String.valueOf(folderId)})) {
            while (cursor.moveToNext()) {
                // Positions follow the SELECT order: id, folderid, hiddenpath, type.
                files.add(new HiddenFile(cursor.getInt(0), cursor.getInt(1), cursor.getString(2), cursor.getString(3)));
            }
        }
        return files;
    }

    /**
     * Immutable folders row with public final fields and no getters.
     */
    public static final class Folder {
        public final int id;
        public final String name;

        public Folder(int id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    /**
     * Immutable files row; type is kept as the stored string and is not checked against photo or
     * video.
     */
    public static final class HiddenFile {
        public final int id;
        public final int folderid;
        public final String hiddenpath;
        public final String type;

        public HiddenFile(int id, int folderid, String hiddenpath, String type) {
            this.id = id;
            this.folderid = folderid;
            this.hiddenpath = hiddenpath;
            this.type = type;
        }
    }
}
