/*
 * Drives the trash screen against the real database and a hidden file on disk. setUp waits for the
 * built-in folders, keeps the photos and trash folders, and writes one hidden file, cat.jpg, which
 * insertInto links every new row to. tearDown closes the database and clears the shared instance
 * so each test starts with a fresh one. firstRow, shownPages and longPress read the screen's
 * lists, polling with HiddenFileActivityTest.await because rows appear asynchronously. The tests
 * send a file from a folder to the trash and delete it, move files back or delete them while
 * watching the per-type pages, and check that an empty trash closes itself.
 */
package com.obvotor.hidephoto.video.locker.activities;

import static com.obvotor.hidephoto.video.locker.activities.HiddenFileActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obvotor.hidephoto.video.locker.R;
import com.obvotor.hidephoto.video.locker.database.DataBaseManager;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import app.data.FileDao;
import app.data.FileItem;
import app.data.Folder;
import app.data.MediaCategory;
import app.filelist.FileListFragment;
import app.util4.FileStorage;

/** The trash: files sent there from a folder, deleted for good, or moved back to the vault. */
@RunWith(RobolectricTestRunner.class)
public class TrashFileActivityTest {
    private DataBaseManager db;
    private FileDao dao;
    private Folder photos;
    private Folder trash;
    private File hidden;

    @Before
    public void setUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        FileStorage.initialize(context);
        db = DataBaseManager.companion.getDatabase(context);
        dao = db.getFileDao();
        // Polls until the trash folder exists; the lookups below read each folder once and would
        // keep null if they ran before it appeared.
        await(() -> db.getFolderDao().findByName(MediaCategory.labelTrash) != null);
        photos = db.getFolderDao().findByName(MediaCategory.labelPhotos);
        trash = db.getFolderDao().findByName(MediaCategory.labelTrash);
        hidden = new File(FileStorage.getHiddenDir(), "cat.jpg");
        // Two bytes are enough, since the tests only check whether this file still exists after a
        // move or a delete.
        Files.write(hidden.toPath(), new byte[]{1, 2});
    }

    @After
    public void tearDown() {
        db.close();
        // Clearing the instance makes the next test's getDatabase open a new database instead of
        // handing back the closed one.
        DataBaseManager.setInstance(null);
    }

    private void insertInto(Folder folder) {
        // Every row made here points at the same hidden file, so two inserts give two rows sharing
        // one file on disk.
        dao.insertFile(new FileItem(MediaCategory.typePhotos, folder.getId(), "cat.jpg", "/sdcard/DCIM/cat.jpg", hidden.getPath(), 0));
    }

    private static View firstRow(android.app.Activity activity) throws InterruptedException {
        // A one-element array lets the polling lambda keep the list it finds, since a lambda
        // cannot assign a local variable.
        RecyclerView[] list = new RecyclerView[1];
        // Waits for exactly one row; with a second inserted file this would poll until await gives
        // up.
        await(() -> (list[0] = activity.findViewById(R.id.recyclerview_files)) != null && list[0].getChildCount() == 1);
        return list[0].getChildAt(0);
    }

    private TrashFileActivity openTrash() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrashFileActivity.class)
                .putExtra("foldername", trash.getName()).putExtra("folderid", trash.getId());
        return Robolectric.buildActivity(TrashFileActivity.class, intent).setup().get();
    }

    @Test
    public void deletedFileGoesToTrashThenIsDeletedForGood() throws Exception {
        insertInto(photos);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HiddenFileActivity.class)
                .putExtra("foldername", photos.getName()).putExtra("foldertype", MediaCategory.typePhotos)
                .putExtra("folderid", photos.getId());
        HiddenFileActivity folder = Robolectric.buildActivity(HiddenFileActivity.class, intent).setup().get();
        // The long press selects the row, so the delete button then acts on it.
        firstRow(folder).performLongClick();
        folder.binding.deleteAllButton.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> dao.getByFolder(trash.getId()).size() == 1);
        assertEquals(1, dao.getByFolder(trash.getId()).size());
        // Sending to the trash only moves the row into the trash folder; the hidden file stays on
        // disk.
        assertTrue(hidden.exists());

        TrashFileActivity activity = openTrash();
        firstRow(activity).performLongClick();
        // In the trash, imageViewShare deletes for good: confirming it removes both the row and
        // the hidden file.
        activity.binding.imageViewShare.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> dao.getByFolder(trash.getId()).isEmpty());

        assertTrue(dao.getByFolder(trash.getId()).isEmpty());
        assertFalse(hidden.exists());
    }

    /** The files listed by each page the trash screen shows, page by page. */
    private static List<List<String>> shownPages(TrashFileActivity activity) {
        List<List<String>> pages = new ArrayList<>();
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            // Detached pages and pages without a view are skipped, so only pages currently shown
            // are counted, and a page removed from the pager drops out of the result.
            if (!(page instanceof FileListFragment) || page.isDetached() || page.getView() == null) continue;
            List<String> names = new ArrayList<>();
            for (Object file : ((FileListFragment) page).getFiles()) names.add(((FileItem) file).getName());
            pages.add(names);
        }
        return pages;
    }

    /** Long-presses the row of that file on the page that shows it. */
    private static void longPress(TrashFileActivity activity, String name) throws InterruptedException {
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (!(page instanceof FileListFragment) || page.isDetached() || page.getView() == null) continue;
            List<Object> files = ((FileListFragment) page).getFiles();
            for (int i = 0; i < files.size(); i++) {
                if (!name.equals(((FileItem) files.get(i)).getName())) continue;
                RecyclerView list = page.getView().findViewById(R.id.recyclerview_files);
                // The index is copied into a final local for the lambda, which waits until the
                // list has laid out more rows than that index.
                int row = i;
                await(() -> list.getChildCount() > row);
                list.getChildAt(row).performLongClick();
                return;
            }
        }
        // Reached only when no shown page lists the name.
        throw new AssertionError("no row " + name);
    }

    @Test
    public void moveBackAndDeleteLeaveThePagesListingWhatIsLeft() throws Exception {
        insertInto(trash);
        File dog = new File(FileStorage.getHiddenDir(), "dog.jpg");
        Files.write(dog.toPath(), new byte[]{3});
        dao.insertFile(new FileItem(MediaCategory.typePhotos, trash.getId(), "dog.jpg", "/sdcard/DCIM/dog.jpg", dog.getPath(), 0));
        File clip = new File(FileStorage.getHiddenDir(), "clip.mp4");
        Files.write(clip.toPath(), new byte[]{4});
        dao.insertFile(new FileItem(MediaCategory.typeVideos, trash.getId(), "clip.mp4", "/sdcard/DCIM/clip.mp4", clip.getPath(), 0));
        TrashFileActivity activity = openTrash();
        // Files are paged by type: the two photos share the first page and the video has its own,
        // in that order.
        await(() -> shownPages(activity).size() == 2);
        assertEquals(List.of(List.of("cat.jpg", "dog.jpg"), List.of("clip.mp4")), shownPages(activity));

        // Moved back: the photo goes to the vault folder of its type and off the trash's page.
        longPress(activity, "cat.jpg");
        activity.binding.imageViewHide.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.deleteDoneText).performClick();
        // Waits for both the database move and the page refresh; checking only the database could
        // pass before the list had updated.
        await(() -> dao.getByFolder(photos.getId()).size() == 1 && shownPages(activity).get(0).size() == 1);
        assertEquals(1, dao.getByFolder(photos.getId()).size());
        // Moving back keeps the hidden file, unlike the delete below.
        assertTrue(hidden.exists());
        assertEquals(List.of(List.of("dog.jpg"), List.of("clip.mp4")), shownPages(activity));

        // Deleted for good: the last photo's page goes, the videos' page stays.
        longPress(activity, "dog.jpg");
        activity.binding.imageViewShare.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After the delete only clip.mp4 is left in the trash, and the photos page disappears; the
        // adapter count of 1 shows the pager itself shrank.
        await(() -> dao.getByFolder(trash.getId()).size() == 1 && shownPages(activity).size() == 1);
        assertFalse(dog.exists());
        assertEquals(List.of(List.of("clip.mp4")), shownPages(activity));
        assertEquals(1, activity.binding.viewpager.getAdapter().getCount());
    }

    @Test
    public void emptyTrashSaysSoAndClosesOnOk() throws Exception {
        TrashFileActivity activity = openTrash();
        // With no rows the screen shows an alert on its own, so the test waits for it before
        // pressing OK.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work posted by the OK click, so the finish request has been made by the time it
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
    }
}
