/*
 * Tests the hidden-files screen of one folder against a real Room database and real files. setUp
 * clears FileProvider's static root cache, prepares storage, and waits until the default folders
 * exist. It then writes one hidden file with known bytes and inserts its row into Photos,
 * recording an original path under DCIM. Each test opens the screen with the folder's extras and
 * polls with await until the rows show. It then acts through the binding or an AlertDialog and
 * checks the DAO and the files on disk. tearDown closes the database and clears the singleton, so
 * the next test builds a fresh one.
 */
package com.obvotor.hidephoto.video.locker.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvotor.hidephoto.video.locker.R;
import com.obvotor.hidephoto.video.locker.database.DataBaseManager;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.data.FileDao;
import app.data.FileItem;
import app.data.Folder;
import app.data.MediaCategory;
import app.util4.FileStorage;

/** A folder's hidden files: long-press one to show the selection actions, then restore it or move it to another folder. */
@RunWith(RobolectricTestRunner.class)
public class HiddenFileActivityTest {
    /**
     * The database shared by setUp, the tests and tearDown. It is closed after each test.
     */
    private DataBaseManager db;
    private Folder photos;
    /**
     * The hidden copy written by setUp, holding the bytes 7, 8, 9 that the restore tests read
     * back.
     */
    private File hidden;
    /**
     * The path recorded as the file's original location. Its parent exists, but the file itself is
     * never written by setUp.
     */
    private File original;

    /**
     * Polls up to 300 rounds. Each round advances the main looper 100 ms and sleeps 10 ms, so
     * background database work and posted UI work can both progress. It returns quietly if the
     * condition never holds, and the caller's assertions then report the failure.
     */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    @Before
    public void setUp() throws Exception {
        // FileProvider keeps each authority's roots in a static cache; this test's storage is new.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        Context context = RuntimeEnvironment.getApplication();
        FileStorage.initialize(context);
        db = DataBaseManager.companion.getDatabase(context);
        // Trash is used as the sign that the default folders have been seeded, and only then is
        // Photos looked up.
        await(() -> db.getFolderDao().findByName(MediaCategory.labelTrash) != null);
        photos = db.getFolderDao().findByName(MediaCategory.labelPhotos);
        hidden = new File(FileStorage.getHiddenDir(), "beach.jpg");
        Files.write(hidden.toPath(), new byte[]{7, 8, 9});
        // The restore test reads this path back, so the DCIM parent is created here for the file
        // to be written into.
        original = new File(Environment.getExternalStorageDirectory(), "DCIM/beach.jpg");
        original.getParentFile().mkdirs();
        // The row links the Photos folder id to the name, the original path and the hidden path.
        // Opening the folder then shows one entry.
        db.getFileDao().insertFile(new FileItem(MediaCategory.typePhotos, photos.getId(), "beach.jpg",
                original.getPath(), hidden.getPath(), 0));
    }

    @After
    public void tearDown() {
        // Without closing and clearing the singleton, the next test's getDatabase would return
        // this closed instance.
        db.close();
        DataBaseManager.setInstance(null);
    }

    /** Opens the Photos folder and waits for its one file. */
    private HiddenFileActivity open() throws InterruptedException {
        // The screen reads the folder's name, type and id from these three extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HiddenFileActivity.class)
                .putExtra("foldername", photos.getName()).putExtra("foldertype", MediaCategory.typePhotos)
                .putExtra("folderid", photos.getId());
        HiddenFileActivity activity = Robolectric.buildActivity(HiddenFileActivity.class, intent).setup().get();
        // A one-slot array lets the lambda store the found list while its own variable stays
        // effectively final.
        RecyclerView[] list = new RecyclerView[1];
        await(() -> (list[0] = activity.findViewById(R.id.recyclerview_files)) != null
                && list[0].getChildCount() == 1);
        return activity;
    }

    /** Opens the Photos folder and long-presses its one file. */
    private HiddenFileActivity openAndSelect() throws InterruptedException {
        HiddenFileActivity activity = open();
        ((RecyclerView) activity.findViewById(R.id.recyclerview_files)).getChildAt(0).performLongClick();
        // The long press must both enter selection mode and select the pressed file.
        assertEquals(1, activity.selectedFiles.size());
        return activity;
    }

    @Test
    public void selectionActionsShowOnlyOnceALongPressSelectsAFile() throws Exception {
        HiddenFileActivity activity = open();
        // Every action that belongs only to selection mode, checked together.
        View[] actions = {activity.binding.deleteAllButton, activity.binding.moveButton, activity.binding.restoreAllButton,
                activity.binding.shareButton, activity.binding.selectAllCheck};
        for (View action : actions) {
            // The view's resource name is the failure message, so a failing assertion names the
            // action that is wrong.
            assertFalse(activity.getResources().getResourceEntryName(action.getId()), action.isShown());
        }

        ((RecyclerView) activity.findViewById(R.id.recyclerview_files)).getChildAt(0).performLongClick();

        for (View action : actions) {
            assertTrue(activity.getResources().getResourceEntryName(action.getId()), action.isShown());
        }

        // The Select word leaves selection mode and enters it again.
        activity.binding.selectButton.performClick();
        assertFalse(activity.binding.selectAllCheck.isShown());
        activity.binding.selectButton.performClick();
        assertTrue(activity.binding.selectAllCheck.isShown());
    }

    @Test
    public void restoreSendsTheHiddenFileBackToItsOriginalPath() throws Exception {
        HiddenFileActivity activity = openAndSelect();
        activity.binding.restoreAllButton.performClick();
        // Restore asks for confirmation first. The positive button starts the restore.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        FileDao dao = db.getFileDao();
        // The row is removed when the restore finishes, so an empty folder means the file has been
        // copied back.
        await(() -> dao.getByFolder(photos.getId()).isEmpty());

        // The original path now holds the hidden file's bytes.
        assertArrayEquals(new byte[]{7, 8, 9}, Files.readAllBytes(original.toPath()));
        assertEquals(0, dao.getByFolder(photos.getId()).size());
    }

    @Test
    public void moveSendsTheSelectedFileToTheChosenFolder() throws Exception {
        // insert returns the new row id as a long. It is cast to int to match the ids used by
        // getByFolder.
        int trips = (int) db.getFolderDao().insert(new Folder("Trips", MediaCategory.typePhotos));
        HiddenFileActivity activity = openAndSelect();
        activity.binding.moveButton.performClick();
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ListView folders = dialog.getListView();
        // The test expects the new Trips folder at row 0 of the folder picker. Choosing it starts
        // the move without a second confirmation.
        shadowOf(folders).performItemClick(0);
        FileDao dao = db.getFileDao();
        await(() -> dao.getByFolder(trips).size() == 1);

        assertEquals(1, dao.getByFolder(trips).size());
        // The move changes the row's folder, so Photos ends up empty.
        assertEquals(0, dao.getByFolder(photos.getId()).size());
    }

    @Test
    public void othersFolderListsItsDocuments() throws Exception {
        // Others is one of the seeded folders. Its file uses typeAll, the type the screen needs to
        // list documents.
        Folder others = db.getFolderDao().findByName(MediaCategory.labelOthers);
        db.getFileDao().insertFile(new FileItem(MediaCategory.typeAll, others.getId(), "notes.pdf",
                "/sdcard/notes.pdf", hidden.getPath(), 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HiddenFileActivity.class)
                .putExtra("foldername", others.getName()).putExtra("foldertype", others.getFolderType())
                .putExtra("folderid", others.getId());
        HiddenFileActivity activity = Robolectric.buildActivity(HiddenFileActivity.class, intent).setup().get();
        RecyclerView[] list = new RecyclerView[1];
        // Same wait as open(), but on the Others folder and its document row.
        await(() -> (list[0] = activity.findViewById(R.id.recyclerview_files)) != null && list[0].getChildCount() == 1);

        assertEquals(1, list[0].getChildCount());
    }

    @Test
    public void shareSendsTheSelectedFileThroughTheProvider() throws Exception {
        HiddenFileActivity activity = openAndSelect();
        activity.binding.shareButton.performClick();

        // Share starts the chooser intent straight away, with no dialog in between.
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, sent.getAction());
        java.util.ArrayList<android.net.Uri> streams = sent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(1, streams.size());
        // Each stream is a content URI built through the app's FileProvider authority, so the
        // hidden path is never exposed as a file URI.
        assertEquals("com.obvotor.hidephoto.video.locker.provider", streams.get(0).getAuthority());
    }

    @Test
    public void selectAllThenRestoreToTheRestoreFolderTakesEveryFile() throws Exception {
        // A second hidden file with different bytes, so each restored file can be matched to its
        // source.
        File second = new File(FileStorage.getHiddenDir(), "hill.jpg");
        Files.write(second.toPath(), new byte[]{5});
        db.getFileDao().insertFile(new FileItem(MediaCategory.typePhotos, photos.getId(), "hill.jpg",
                "/sdcard/DCIM/hill.jpg", second.getPath(), 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HiddenFileActivity.class)
                .putExtra("foldername", photos.getName()).putExtra("foldertype", MediaCategory.typePhotos)
                .putExtra("folderid", photos.getId());
        HiddenFileActivity activity = Robolectric.buildActivity(HiddenFileActivity.class, intent).setup().get();
        RecyclerView[] list = new RecyclerView[1];
        await(() -> (list[0] = activity.findViewById(R.id.recyclerview_files)) != null && list[0].getChildCount() == 2);
        // The long press enters selection mode with one file. The select-all row then adds the
        // other one.
        list[0].getChildAt(0).performLongClick();
        activity.binding.selectAllLayout.performClick();
        assertEquals(2, activity.selectedFiles.size());

        activity.binding.restoreAllButton.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((android.widget.RadioButton) dialog.findViewById(R.id.dialog_restore_folder)).setChecked(true);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> db.getFileDao().getByFolder(photos.getId()).isEmpty());

        // Each file is restored under its stored name inside the restore directory.
        assertArrayEquals(new byte[]{7, 8, 9}, Files.readAllBytes(new File(FileStorage.getRestoreDirectory(), "beach.jpg").toPath()));
        assertArrayEquals(new byte[]{5}, Files.readAllBytes(new File(FileStorage.getRestoreDirectory(), "hill.jpg").toPath()));
        // The original path was never written, and this restore mode leaves it alone.
        assertEquals(false, original.exists());
    }
}
