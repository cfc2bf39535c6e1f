/*
 * Robolectric tests of the DataBaseManager Room database. The singleton is cleared before each
 * test and closed after it. openSeededVault waits for the background seeding of a new vault, and
 * valueOf reads a LiveData by observing it briefly. The tests cover the default folders, the
 * separate file opened under the decoy flag, migration from a hand-built version-1 file, and which
 * file queries include or skip the trash folder.
 */
package com.obvotor.hidephoto.video.locker.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.data.FileDao;
import app.data.FileItem;
import app.data.Folder;
import app.data.FolderDao;
import app.data.MediaCategory;
import app.data.SortOrder;

@RunWith(RobolectricTestRunner.class)
public class DataBaseManagerTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Clearing the singleton makes each test open its own instance instead of one left by an
        // earlier test.
        DataBaseManager.setInstance(null);
    }

    @After
    public void tearDown() {
        // Only an instance that a test actually opened is closed.
        if (DataBaseManager.getInstance() != null) {
            DataBaseManager.getInstance().close();
        }
        DataBaseManager.setInstance(null);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of idling plus a 10 ms sleep, about 5 s of real time. On timeout it
        // simply returns and the caller's assertions fail.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Opens the vault; a new one is seeded by PopulateTask on a background thread. */
    private DataBaseManager openSeededVault() throws InterruptedException {
        FolderDao folders = DataBaseManager.companion.getDatabase(context).getFolderDao();
        // The trash folder's presence is taken as the sign that seeding is done; getInstance then
        // returns the instance that getDatabase opened.
        await(() -> folders.findByName(MediaCategory.labelTrash) != null);
        return DataBaseManager.getInstance();
    }

    private static <T> T valueOf(LiveData<T> data) throws InterruptedException {
        // A LiveData from Room runs its query only while it has an active observer, so a no-op
        // observer is attached forever and removed once a value arrives.
        Observer<T> observer = value -> { };
        data.observeForever(observer);
        await(() -> data.getValue() != null);
        data.removeObserver(observer);
        return data.getValue();
    }

    @Test
    public void newVaultHoldsTheFiveDefaultFoldersWithTrashAsFive() throws InterruptedException {
        FolderDao folders = openSeededVault().getFolderDao();
        Folder trash = folders.findByName(MediaCategory.labelTrash);
        assertEquals(5, (int) trash.getId());
        assertEquals(MediaCategory.typeTrash, trash.getFolderType());
        // The seeded ids are photos 1, videos 2, audios 3, others 4 and trash 5; the file tests
        // below rely on 5 being the trash.
        assertEquals(1, (int) folders.findFirstByType(MediaCategory.defaultPhotosFolder).getId());
        assertEquals(2, (int) folders.findFirstByType(MediaCategory.defaultVideosFolder).getId());
        assertEquals(3, (int) folders.findFirstByType(MediaCategory.defaultAudiosFolder).getId());
        assertEquals(MediaCategory.labelOthers, folders.findFirstByType(MediaCategory.defaultOthersFolder).getName());
        assertEquals(4, (int) folders.findByName(MediaCategory.labelOthers).getId());
    }

    @Test
    public void decoyFlagOpensTheFakeVaultApartFromTheRealOne() {
        // The flag is set before any database is opened, and the finally block resets it so later
        // tests open the real vault.
        com.obvotor.hidephoto.video.locker.ads.AppContext.Companion.setForeground(true);
        try {
            DataBaseManager decoy = DataBaseManager.getDatabase(context);
            assertEquals("photolocker_fake.db", new java.io.File(decoy.getOpenHelper().getWritableDatabase().getPath()).getName());
            // Opening the decoy must not create the real vault's file.
            assertFalse(context.getDatabasePath("photolocker.db").exists());
        } finally {
            com.obvotor.hidephoto.video.locker.ads.AppContext.Companion.setForeground(false);
        }
    }

    @Test
    public void version1DatabaseMigratesToVersion4WithItsRows() throws InterruptedException {
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("photolocker.db"), null);
        // The version-1 schema is built by hand with raw SQL, without the columns that the
        // assertions below find defaulted.
        old.execSQL("CREATE TABLE folder (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, isdefault INTEGER NOT NULL, showthumbnail INTEGER NOT NULL, totalfiles INTEGER NOT NULL, foldertype INTEGER NOT NULL, isselected INTEGER NOT NULL)");
        old.execSQL("CREATE TABLE file (id INTEGER PRIMARY KEY AUTOINCREMENT, type INTEGER, drivestatus INTEGER, folderid INTEGER, name TEXT, originalpath TEXT, hiddenpath TEXT, isselected INTEGER NOT NULL)");
        ContentValues folder = new ContentValues();
        folder.put("name", "Holiday");
        folder.put("isdefault", 0);
        folder.put("showthumbnail", 1);
        folder.put("totalfiles", 1);
        folder.put("foldertype", MediaCategory.typePhotos);
        folder.put("isselected", 0);
        long folderId = old.insert("folder", null, folder);
        ContentValues file = new ContentValues();
        file.put("type", MediaCategory.typePhotos);
        // drivestatus is read back after migration as the file's order, so the value set here is
        // checked at the end.
        file.put("drivestatus", SortOrder.sortAscending);
        file.put("folderid", folderId);
        file.put("name", "beach.jpg");
        file.put("originalpath", "/sdcard/DCIM/beach.jpg");
        file.put("hiddenpath", "/vault/beach.jpg");
        file.put("isselected", 0);
        old.insert("file", null, file);
        // Version 1 makes Room run its migrations on the next open rather than treat the file as
        // current.
        old.setVersion(1);
        old.close();

        DataBaseManager db = DataBaseManager.companion.getDatabase(context);
        Folder holiday = db.getFolderDao().findByName("Holiday");
        // The folder keeps its row id across migration, and the new lock and pin flags read false.
        assertEquals(folderId, (long) holiday.getId());
        assertFalse(holiday.isLocked());
        FileItem beach = db.getFileDao().findByName("beach.jpg");
        assertEquals("/vault/beach.jpg", beach.getHiddenPath());
        assertEquals(SortOrder.sortAscending, (int) beach.getOrder());
        assertFalse(beach.isPinned());
        // Migration also leaves a trash folder of the trash type in the old file.
        assertEquals(MediaCategory.typeTrash, db.getFolderDao().findByName(MediaCategory.labelTrash).getFolderType());
    }

    @Test
    public void fileQueriesSplitTheTrashFromTheRest() throws InterruptedException {
        FileDao files = openSeededVault().getFileDao();
        // The FileItem constructor takes type, folder id, name, original path, hidden path and
        // order; two files go into folder 1 and one into folder 5, the trash.
        files.insertFile(new FileItem(MediaCategory.typePhotos, 1, "kept.jpg", "/sdcard/kept.jpg", "/vault/kept.jpg", SortOrder.sortNone));
        files.insertFile(new FileItem(MediaCategory.typeVideos, 1, "clip.mp4", "/sdcard/clip.mp4", "/vault/clip.mp4", SortOrder.sortNone));
        files.insertFile(new FileItem(MediaCategory.typePhotos, 5, "gone.jpg", "/sdcard/gone.jpg", "/vault/gone.jpg", SortOrder.sortNone));

        assertEquals(2, files.getByFolder(1).size());
        assertEquals(1, files.getByFolder(5).size());
        List<FileItem> outsideTrash = files.getAll();
        // Three rows are inserted, but getAll leaves out the trash and returns 2.
        assertEquals(2, outsideTrash.size());
        assertNotNull(files.findByHiddenPath("kept.jpg"));
        assertNull(files.findByHiddenPath("gone.jpg"));
        assertNotNull(files.findByOriginalPath("gone.jpg"));
        // A bare file name finds a row stored as /vault/kept.jpg. Hidden-path lookups skip the
        // trash file, and original-path lookups find only the trash file.
        assertNull(files.findByOriginalPath("kept.jpg"));
        assertEquals("/vault/clip.mp4", files.findByName("clip.mp4").getHiddenPath());
        assertEquals(2, (int) valueOf((LiveData<Integer>) files.observeById(1)));
        // Folder 1 holds 2 files, of which 1 is a video.
        assertEquals(1, (int) valueOf((LiveData<Integer>) files.observeByFolderAndType(1, MediaCategory.typeVideos)));
    }
}
