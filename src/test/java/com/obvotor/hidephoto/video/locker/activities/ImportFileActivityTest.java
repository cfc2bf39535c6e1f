/*
 * Robolectric tests of ImportFileActivity, which hides picked files into a vault folder. folder()
 * looks up a folder by name through DataBaseManager, polling until its row exists, and file()
 * writes small files into public storage directories. Each test opens the screen with foldertype
 * and folderid extras, then picks files either from the media-store gallery grid or from a
 * FileChooserDialog. It confirms in the dialog's deleteDoneText button, waits with awaitRows and
 * checks the database rows, the copies in FileStorage's hidden folder and the removal of the
 * originals. tearDown closes and clears the database singleton, so every test starts with a fresh
 * database.
 */
package com.obvotor.hidephoto.video.locker.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvotor.hidephoto.video.locker.R;
import com.obvotor.hidephoto.video.locker.database.DataBaseManager;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.ads.AdConfig;
import app.data.Folder;
import app.data.MediaCategory;
import app.util4.FileStorage;
import filechooser.FileChooserDialog;

/** Import screen: files picked in the file chooser are hidden into the folder. */
@RunWith(RobolectricTestRunner.class)
public class ImportFileActivityTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // Granted once per test so the screens' permission checks find these permissions already
        // held.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void tearDown() {
        // The null check covers tests that never opened the database. Setting the instance to null
        // makes the next getDatabase call build a new one.
        if (DataBaseManager.getInstance() != null) DataBaseManager.getInstance().close();
        DataBaseManager.setInstance(null);
    }

    static Folder folder(String name) throws InterruptedException {
        DataBaseManager db = DataBaseManager.companion.getDatabase(RuntimeEnvironment.getApplication());
        Folder folder = null;
        // Up to 500 rounds with a 10 ms sleep each; returns null if no folder with that name
        // appears by then.
        for (int i = 0; i < 500 && (folder = db.getFolderDao().findByName(name)) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return folder;
    }

    static File file(File dir, String name) throws Exception {
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Four arbitrary bytes, so each file exists and is not empty.
            out.write(new byte[]{1, 2, 3, 4});
        }
        return file;
    }

    /** Polls until the hide task has written count rows for the folder and removed the originals. */
    static void awaitRows(Folder folder, int count, File... originals) throws InterruptedException {
        DataBaseManager db = DataBaseManager.companion.getDatabase(RuntimeEnvironment.getApplication());
        // Polling continues while either condition is unmet, because the rows and the deletion of
        // the originals may finish at different times. The helper asserts nothing itself; callers
        // check the results afterwards.
        for (int i = 0; i < 500 && (db.getFileDao().getByFolder(folder.getId()).size() < count
                || java.util.Arrays.stream(originals).anyMatch(File::exists)); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        // One more second of looper time lets UI work posted at the end of the hide run, such as
        // the completion dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static RecyclerView gallery(ImportFileActivity screen, int rows) throws InterruptedException {
        RecyclerView grid = null;
        // The grid is looked up again in each round until its adapter holds exactly rows items, so
        // the same helper serves both the album list and the photo grid.
        for (int i = 0; i < 300 && (grid == null || grid.getAdapter().getItemCount() != rows); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
            grid = screen.findViewById(R.id.recyclerView);
        }
        // An explicit measure and layout makes the RecyclerView bind holders, so
        // findViewHolderForAdapterPosition returns them.
        grid.measure(1080, 1920);
        grid.layout(0, 0, 1080, 1920);
        return grid;
    }

    @Test
    public void twoGalleryPhotosAreHiddenIntoPhotos() throws Exception {
        Folder photos = folder(MediaCategory.labelPhotos);
        File camera = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        File a = file(camera, "a.jpg");
        File b = file(camera, "b.jpg");
        // FakeMediaStore's file list is static, so it is cleared before adding this test's two
        // photos. It is then registered under the authority media.
        FakeMediaStore.files.clear();
        FakeMediaStore.files.add(a);
        FakeMediaStore.files.add(b);
        Robolectric.setupContentProvider(FakeMediaStore.class, "media");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImportFileActivity.class)
                .putExtra("foldertype", MediaCategory.typePhotos).putExtra("folderid", photos.getId());
        ImportFileActivity screen = Robolectric.buildActivity(ImportFileActivity.class, intent).setup().get();

        // Both photos lie in DCIM, so the first grid shows one album; tapping it opens the
        // two-photo grid.
        gallery(screen, 1).findViewHolderForAdapterPosition(0).itemView.performClick(); // the album
        RecyclerView grid = gallery(screen, 2);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Hide opens a confirmation dialog, and deleteDoneText confirms it.
        screen.binding.textViewHide.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.deleteDoneText).performClick();

        awaitRows(photos, 2, a, b);
        DataBaseManager db = DataBaseManager.companion.getDatabase(screen);
        assertEquals(2, db.getFileDao().getByFolder(photos.getId()).size());
        // The hidden copies keep their original file names.
        assertTrue(new File(FileStorage.companion.getHiddenFolder(), "a.jpg").isFile());
        assertTrue(new File(FileStorage.companion.getHiddenFolder(), "b.jpg").isFile());
        assertFalse(a.exists());
        assertFalse(b.exists());
    }

    @Test
    public void hideWithNothingSelectedIsRefused() throws Exception {
        Folder photos = folder(MediaCategory.labelPhotos);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImportFileActivity.class)
                .putExtra("foldertype", MediaCategory.typePhotos).putExtra("folderid", photos.getId());
        ImportFileActivity screen = Robolectric.buildActivity(ImportFileActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        screen.binding.textViewHide.performClick();

        // With no selection the latest dialog is an alert whose message is the please-select text.
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(screen.getString(R.string.pleaseselectanyfiletohide), message.getText().toString());
    }

    @Test
    public void fileChosenInTheChooserIsHidden() throws Exception {
        Folder others = folder(MediaCategory.labelOthers);
        File doc = file(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "notes.txt");
        ImportFileActivity screen = hideThroughTheChooser(others, doc);

        awaitRows(others, 1, doc);
        DataBaseManager db = DataBaseManager.companion.getDatabase(screen);
        assertEquals("notes.txt", db.getFileDao().getByFolder(others.getId()).get(0).getName());
        assertTrue(new File(FileStorage.companion.getHiddenFolder(), "notes.txt").isFile());
        assertFalse(doc.exists());
    }

    /** An ad answer that comes after the ad timeout is dropped: the hide ends with one completion dialog. */
    @Test
    public void adAnswerAfterTheTimeoutShowsTheCompletionOnce() throws Exception {
        long timeout = AdConfig.timerMillis;
        AdConfig.timerMillis = 0; // the timeout runs out before the ad service's answer comes
        try {
            Folder others = folder(MediaCategory.labelOthers);
            File doc = file(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "plan.txt");
            ImportFileActivity screen = hideThroughTheChooser(others, doc);

            awaitRows(others, 1, doc);
            // Counts every dialog shown that carries the item-moved-to-vault title; exactly one
            // proves the late ad answer did not trigger a second completion.
            long completions = ShadowDialog.getShownDialogs().stream().filter(dialog -> {
                TextView title = dialog.findViewById(R.id.textView_dialog_title);
                return title != null && screen.getString(R.string.itemmovedtovault).contentEquals(title.getText());
            }).count();
            assertEquals(1, completions);
        } finally {
            // timerMillis is static, so restoring it in finally keeps the shortened timeout out of
            // other tests.
            AdConfig.timerMillis = timeout;
        }
    }

    /** Opens the import screen for the folder, picks the file in its file chooser and confirms the hide. */
    private static ImportFileActivity hideThroughTheChooser(Folder folder, File file) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImportFileActivity.class)
                .putExtra("foldertype", MediaCategory.typeAll).putExtra("folderid", folder.getId());
        ImportFileActivity screen = Robolectric.buildActivity(ImportFileActivity.class, intent).setup().get();
        FileChooserDialog chooser = (FileChooserDialog) ShadowDialog.getLatestDialog();
        chooser.open(file.getParentFile());
        ListView list = chooser.findViewById(R.id.fc_list);
        // populateItems makes the ListView create its item views so that performItemClick can
        // reach the file row.
        shadowOf(list).populateItems();
        shadowOf(list).performItemClick(1); // row 0 is ".."
        chooser.findViewById(R.id.fc_select).performClick();
        // fc_select accepts the chosen file, and the following confirmation dialog's
        // deleteDoneText starts the hide.
        ShadowDialog.getLatestDialog().findViewById(R.id.deleteDoneText).performClick();
        return screen;
    }
}
