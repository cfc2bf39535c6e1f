/*
 * Robolectric tests of the home screen's folder tab, driven the way a user would drive it: the add
 * speed dial, each folder's popup menu, and the PIN and offer dialogs. Each result is checked both
 * in the DataBaseManager's Room database and in the grid rows. Room and the screen do their work
 * on background threads, so idle pairs main-looper time with real sleeps, and the slower steps
 * poll in a loop. tearDown closes the database singleton after each test.
 */
package app.filelist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.obvotor.hidephoto.video.locker.R;
import com.obvotor.hidephoto.video.locker.activities.FolderActivity;
import com.obvotor.hidephoto.video.locker.database.DataBaseManager;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import app.data.FileItem;
import app.data.Folder;
import app.data.SortOrder;
import app.dialog2.FolderLockDialog;
import com.obvotor.hidephoto.video.locker.activities.CameraActivity;
import com.obvotor.hidephoto.video.locker.activities.HiddenFileActivity;
import com.obvotor.hidephoto.video.locker.activities.ImportFileActivity;
import app.data.MediaCategory;
import app.oldversion.OldVersionDb;
import app.util4.FileStorage;
import app.util4.TinyDb;

/** The home screen's folders tab: a folder is created from the add menu, renamed and removed from its menu. */
@RunWith(RobolectricTestRunner.class)
public class FolderListFragmentTest {

    /**
     * The database singleton outlives a test, so it is closed and cleared to make the next test
     * open one for its own application.
     */
    @After
    public void tearDown() {
        if (DataBaseManager.getInstance() != null) DataBaseManager.getInstance().close();
        DataBaseManager.setInstance(null);
    }

    /**
     * Twenty rounds, each giving the main looper 100 ms of clock time and the other threads 50 ms
     * of real time: about 2 s of looper time and 1 s of wall time in total.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50); // real time for Room's and the folder screen's background threads
        }
    }

    /** Grid row of the folder with that name (after letting the list refresh). */
    private static View row(FolderActivity home, String name) throws InterruptedException {
        // Idles first so that pending database changes reach the adapter before the rows are read.
        idle();
        RecyclerView grid = home.findViewById(R.id.recyclerView_folders);
        // The grid is measured and laid out by hand so that it creates its child rows; 5000 pixels
        // of height is enough for every folder to get one.
        grid.measure(1080, 5000);
        grid.layout(0, 0, 1080, 5000);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View child = grid.getChildAt(i);
            android.widget.TextView title = child.findViewById(R.id.textView_toolname);
            // Matches the row's title text exactly; null is returned when no row carries that
            // name.
            if (title != null && name.contentEquals(title.getText())) return child;
        }
        return null;
    }

    /** Opens the folder's menu and returns its entries' texts. */
    private static ListView openMenu(FolderActivity home, String name) throws InterruptedException {
        // The options icon opens a popup. Its ListView is found in the newest popup window that
        // the shadow application recorded.
        row(home, name).findViewById(R.id.imageView_options).performClick();
        idle();
        return findList(shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
    }

    /** Opens the folder's menu and picks the entry with that text. */
    private static void menu(FolderActivity home, String name, int entry) throws InterruptedException {
        ListView items = openMenu(home, name);
        String label = home.getString(entry);
        // Entries are matched by their text against the string resource, so a change in the menu's
        // order does not break the lookup.
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (label.equals(items.getAdapter().getItem(i).toString())) {
                // Clicks as the user would, with the position also used as the row id.
                items.performItemClick(null, i, i);
                return;
            }
        }
        // An absent entry fails the test here instead of in a later null dereference.
        throw new AssertionError("no menu entry " + label);
    }

    private static ListView findList(View view) {
        // Depth-first search that returns the first ListView under the view, or null.
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void folderIsCreatedRenamedAndRemoved() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // The grant comes before the screen is built, so the screen sees it from the start.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FolderActivity home = Robolectric.buildActivity(FolderActivity.class).setup().get();
        DataBaseManager db = DataBaseManager.companion.getDatabase(app);
        idle();

        // Add menu: "create folder" (the first speed-dial entry).
        ViewGroup fab = home.findViewById(R.id.fab);
        // The last child of the fab is the button that opens the speed dial, and fab child 1 holds
        // the entries; entry 0 is "create folder".
        fab.getChildAt(fab.getChildCount() - 1).performClick();
        ((ViewGroup) fab.getChildAt(1)).getChildAt(0).performClick();
        AlertDialog create = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) create.findViewById(R.id.editText_foldername)).setText("Trips");
        // deleteDoneText is the dialog's confirm button. The test then checks the database right
        // after the click, and the grid after an idle.
        create.findViewById(R.id.deleteDoneText).performClick();
        Folder trips = db.getFolderDao().findByName("Trips");
        assertNotNull(trips);
        assertNotNull(row(home, "Trips"));

        menu(home, "Trips", R.string.renamefolder);
        AlertDialog rename = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.editText_foldername)).setText("Holidays");
        rename.findViewById(R.id.deleteDoneText).performClick();
        assertEquals("Holidays", db.getFolderDao().findByName("Holidays").getName());
        // The old name must be gone too, so a rename cannot pass by adding a second folder.
        assertNull(db.getFolderDao().findByName("Trips"));

        // Removal asks for confirmation first, and its positive button deletes the folder.
        menu(home, "Holidays", R.string.removefolder);
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Deletion runs in the background, so the test polls up to 100 idle rounds, about 100 s of
        // wall time at most.
        for (int i = 0; i < 100 && db.getFolderDao().findByName("Holidays") != null; i++) idle();
        assertNull(db.getFolderDao().findByName("Holidays"));
    }

    @Test
    public void theFolderMenuOpensWithoutTheLegacyStoragePermission() throws InterruptedException {
        // Android 13 and later never grant WRITE_EXTERNAL_STORAGE to an app targeting 33 or more.
        FolderActivity home = Robolectric.buildActivity(FolderActivity.class).setup().get();
        // The folder is inserted straight into the database, so no add dialog is needed while the
        // permission is absent.
        DataBaseManager.companion.getDatabase(RuntimeEnvironment.getApplication()).getFolderDao()
                .insert(new Folder("Trips", MediaCategory.typePhotos));
        assertNotNull(openMenu(home, "Trips"));
    }

    @Test
    public void addMenuOpensTheImportAndTheCamera() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // The device knows which package runs under this uid and has its storage (all-files access granted).
        shadowOf(app.getPackageManager()).setPackagesForUid(app.getApplicationInfo().uid, app.getPackageName());
        ShadowEnvironment.addExternalDir("sdcard");
        FolderActivity home = Robolectric.buildActivity(FolderActivity.class).setup().get();
        idle();
        // A new install has found no old backup, so no restore is offered.
        for (android.app.Dialog shown : ShadowDialog.getShownDialogs()) {
            // No AlertDialog may be showing once the screen has settled.
            assertFalse(shown instanceof AlertDialog && shown.isShowing());
        }
        ViewGroup fab = home.findViewById(R.id.fab);
        // Opens the speed dial again; entry 1 of fab child 1 is "add photos".
        fab.getChildAt(fab.getChildCount() - 1).performClick();
        ((ViewGroup) fab.getChildAt(1)).getChildAt(1).performClick(); // add photos
        Intent importing = shadowOf(home).getNextStartedActivity();
        assertEquals(ImportFileActivity.class.getName(), importing.getComponent().getClassName());
        // The import screen gets the type and the id of the default Photos folder.
        assertEquals(MediaCategory.typePhotos, importing.getIntExtra("foldertype", -1));
        assertEquals((int) DataBaseManager.companion.getDatabase(app).getFolderDao().findByName(MediaCategory.labelPhotos).getId(),
                importing.getIntExtra("folderid", -1));

        // The dial closes after each pick, so it is opened again; entry 4 is the video capture,
        // checked below through its intent.
        fab.getChildAt(fab.getChildCount() - 1).performClick();
        ((ViewGroup) fab.getChildAt(1)).getChildAt(4).performClick(); // capture a video
        Intent capture = shadowOf(home).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), capture.getComponent().getClassName());
        // The camera is told which capture to do through the "selected" extra; this entry sets it
        // to 2.
        assertEquals(2, capture.getIntExtra("selected", 0));
    }

    @Test
    public void moveTakesAFoldersFilesToAnotherOfItsTypeAndTheCountsFollow() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FolderActivity home = Robolectric.buildActivity(FolderActivity.class).setup().get();
        idle();
        DataBaseManager db = DataBaseManager.companion.getDatabase(app);
        Folder photos = db.getFolderDao().findByName(MediaCategory.labelPhotos);
        // Trips has the same type as Photos, so it is a valid move target.
        db.getFolderDao().insert(new Folder("Trips", MediaCategory.typePhotos));
        // The file sits in the hidden directory with no original path, as a hidden item would.
        File hidden = write(new File(FileStorage.getHiddenDir(), "a.jpg"));
        db.getFileDao().insertFile(new FileItem(MediaCategory.typePhotos, photos.getId(), "a.jpg", "", hidden.getPath(), SortOrder.sortNone));
        // The grid's count text for Photos is "1" before the move.
        assertEquals("1", count(home, MediaCategory.labelPhotos));

        menu(home, MediaCategory.labelPhotos, R.string.move);
        idle();
        android.app.AlertDialog targets = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        // The first entry of the target list is chosen. The assertions below expect it to be
        // Trips, so the file's folder id must change to Trips.
        targets.getListView().performItemClick(null, 0, 0);

        int trips = db.getFolderDao().findByName("Trips").getId();
        assertEquals(Integer.valueOf(trips), db.getFileDao().findByName("a.jpg").getFolderId());
        // Both counts are read again from refreshed rows: Photos drops to "0" and Trips rises to
        // "1".
        assertEquals("0", count(home, MediaCategory.labelPhotos));
        assertEquals("1", count(home, "Trips"));
    }

    @Test
    public void unhideAllPutsTheFolderFilesBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FileStorage.initialize(app); // as the splash screen does
        FolderActivity home = Robolectric.buildActivity(FolderActivity.class).setup().get();
        idle();
        DataBaseManager db = DataBaseManager.companion.getDatabase(app);
        Folder photos = db.getFolderDao().findByName(MediaCategory.labelPhotos);
        // The original location's folder is created but the file itself is not, so the later check
        // proves unhiding wrote it back.
        File original = new File(Environment.getExternalStorageDirectory(), "Pictures/a.jpg");
        original.getParentFile().mkdirs();
        File hidden = write(new File(FileStorage.getHiddenDir(), "a.jpg"));
        db.getFileDao().insertFile(new FileItem(MediaCategory.typePhotos, photos.getId(), "a.jpg", original.getPath(), hidden.getPath(), SortOrder.sortNone));

        menu(home, MediaCategory.labelPhotos, R.string.unhidefolder);
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Unhiding is asynchronous; the loop ends once no file row is left under Photos, or after
        // 50 rounds.
        for (int i = 0; i < 50 && !db.getFileDao().getByFolder(photos.getId()).isEmpty(); i++) idle();

        assertTrue(db.getFileDao().getByFolder(photos.getId()).isEmpty());
        // The file is back at its original path under external storage.
        assertTrue(original.isFile());
    }

    /**
     * The count is shown as text, so it is compared as a string.
     */
    private static String count(FolderActivity home, String name) throws InterruptedException {
        return ((android.widget.TextView) row(home, name).findViewById(R.id.textview_count)).getText().toString();
    }

    @Test
    public void lockingAFolderStaysPremiumOnly() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FolderActivity home = Robolectric.buildActivity(FolderActivity.class).setup().get();

        // Unpaid: the menu has no plain "lock" entry, and its premium entry offers the purchase.
        ListView items = openMenu(home, MediaCategory.labelPhotos);
        // No entry may carry the plain lock label while unpaid.
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            assertNotEquals(home.getString(R.string.lockfolder), items.getAdapter().getItem(i).toString());
        }
        // The premium lock entry opens a dialog with a subscribe button instead of a PIN dialog.
        menu(home, MediaCategory.labelPhotos, R.string.lockfolder_premium);
        android.app.Dialog offer = ShadowDialog.getLatestDialog();
        assertNotNull(offer.findViewById(R.id.btnSubscribe));
        assertTrue(offer.isShowing());
    }

    @Test
    public void aLockedFolderOpensOnlyWithItsPin() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FolderActivity home = Robolectric.buildActivity(FolderActivity.class).setup().get();
        idle();
        int id = DataBaseManager.companion.getDatabase(app).getFolderDao().findByName(MediaCategory.labelPhotos).getId();
        // Sets a PIN for Photos with the same dialog the lock test uses: the same value goes in
        // both fields, then OK is pressed.
        FolderLockDialog.showPinDialog(home, id, () -> { });
        android.app.Dialog set = ShadowDialog.getLatestDialog();
        ((EditText) set.findViewById(R.id.textInput_dialog_field)).setText("2468");
        ((EditText) set.findViewById(R.id.textConfirm_dialog_field)).setText("2468");
        set.findViewById(R.id.textViewOK).performClick();
        // Any activity started while setting the PIN is dropped, so only the row click's result is
        // checked.
        shadowOf(home).clearNextStartedActivities();

        // Tapping a locked folder asks for its PIN instead of opening the folder.
        row(home, MediaCategory.labelPhotos).performClick();
        android.app.Dialog ask = ShadowDialog.getLatestDialog();
        ((EditText) ask.findViewById(R.id.textInput_dialog_field)).setText("1111");
        // The text is set with no OK press, so the dialog checks the entry as it changes. A wrong
        // PIN starts nothing.
        assertNull(shadowOf(home).getNextStartedActivity());
        ((EditText) ask.findViewById(R.id.textInput_dialog_field)).setText("2468");
        // The right PIN opens the hidden-files screen at once.
        assertEquals(HiddenFileActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void oldVersionFilesAndAFoundBackupMoveIntoTheVault() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FileStorage.initialize(app); // as the splash screen does
        // The reader is a process-wide singleton; this test's application has its own data folder.
        java.lang.reflect.Field instance = OldVersionDb.class.getDeclaredField("instance");
        // Clearing the cached instance makes the reader open the database at this application's
        // path instead of one left by an earlier test.
        instance.setAccessible(true);
        instance.set(null, null);
        // The old app's file lives outside the vault, and its database row points at this path.
        File old = write(new File(Environment.getExternalStorageDirectory(), "OldVault/old.jpg"));
        // Two backup files of different types, each expected to go to the folder of its own type.
        File backup = write(new File(FileStorage.getBackupDir(), "song.mp3"));
        write(new File(FileStorage.getBackupDir(), "letter.txt"));
        // Creates the databases folder first, so the old database can be created at its expected
        // path.
        app.getDatabasePath(OldVersionDb.NAME).getParentFile().mkdirs();
        try (SQLiteDatabase oldDb = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath(OldVersionDb.NAME), null)) {
            // A minimal old schema with one folder and one photo row; the test only needs these
            // columns.
            oldDb.execSQL("CREATE TABLE folders (id INTEGER, name TEXT)");
            oldDb.execSQL("CREATE TABLE files (id INTEGER, folderid INTEGER, hiddenpath TEXT, type TEXT)");
            oldDb.execSQL("INSERT INTO folders VALUES (1, 'Old')");
            oldDb.execSQL("INSERT INTO files VALUES (1, 1, ?, 'photo')", new Object[]{old.getPath()});
        }

        // Starting the home screen alone must migrate the old files, with no action from the test.
        Robolectric.buildActivity(FolderActivity.class).setup();
        DataBaseManager db = DataBaseManager.companion.getDatabase(app);
        for (int i = 0; i < 50 && db.getFileDao().findByName("old.jpg") == null; i++) idle();
        // The old photo lands in the default Photos folder, and its file is copied into the hidden
        // directory.
        assertEquals(db.getFolderDao().findByName(MediaCategory.labelPhotos).getId(), db.getFileDao().findByName("old.jpg").getFolderId());
        assertTrue(new File(FileStorage.getHiddenDir(), "old.jpg").isFile());

        // Then the backup found on the device is offered, and each file restored once into the
        // folder of its type.
        AlertDialog offer = null;
        // The backup offer is shown asynchronously, so the test polls until an AlertDialog is
        // showing.
        for (int i = 0; i < 50 && offer == null; i++) {
            idle();
            for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
                if (d instanceof AlertDialog && d.isShowing()) offer = (AlertDialog) d;
            }
        }
        // The folder list reports again (as while the default folders are written on a first start)
        // before the choice is made.
        db.getFolderDao().insert(new Folder("Trips", MediaCategory.typePhotos));
        // Lets the extra folder-list report arrive while the offer is still open, so a second
        // report cannot start a second restore.
        idle();
        // Accepting the offer starts the restore.
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TinyDb settings = new TinyDb(app);
        // The flag defaults to true and the restore turns it false, so the loop waits for the
        // restore to finish.
        for (int i = 0; i < 50 && settings.getBooleanOrDefault("canShowSaveData", true); i++) idle();
        java.util.List<FileItem> audios = db.getFileDao().getByFolder(db.getFolderDao().findByName(MediaCategory.labelAudios).getId());
        java.util.List<FileItem> others = db.getFileDao().getByFolder(db.getFolderDao().findByName(MediaCategory.labelOthers).getId());
        // One row each proves every backup file was restored once, even though the folder list
        // reported twice.
        assertEquals(1, audios.size());
        assertEquals("song.mp3", audios.get(0).getName());
        assertEquals(1, others.size());
        assertEquals("letter.txt", others.get(0).getName());
        assertTrue(new File(FileStorage.getHiddenDir(), "song.mp3").isFile());
        assertTrue(new File(FileStorage.getHiddenDir(), "letter.txt").isFile());
    }

    /**
     * Runs a MoveMediaTask for an activity that is already finished. The test passes if the task
     * and the main-thread work after it complete without throwing.
     */
    @Test
    public void aRestoreStartedWhileTheScreenClosesCountsWithoutItsDialog() throws Exception {
        android.app.Activity closing = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // Storage is initialised before the activity finishes, as a live screen would have done.
        FileStorage.initialize(closing);
        closing.finish();
        java.util.ArrayList<FileItem> files = new java.util.ArrayList<>();
        // Both paths point at files that do not exist, so the move itself has nothing to copy.
        files.add(new FileItem(1, 1, "a.jpg", "/nowhere/a.jpg", "/nowhere/b.jpg", SortOrder.getSortNone()));
        app.deletion.MoveMediaTask task = new app.deletion.MoveMediaTask(closing, false, true, files);
        task.execute();
        // get blocks until the background work ends and rethrows any failure from it as an
        // ExecutionException.
        task.get();
        // Idling runs the main-thread work the task queued after finishing, while its activity is
        // already closed.
        idle();
    }

    /**
     * Creates missing parent folders and writes a three-byte file, enough for isFile checks and
     * moves.
     */
    private static File write(File file) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3});
        }
        return file;
    }
}
