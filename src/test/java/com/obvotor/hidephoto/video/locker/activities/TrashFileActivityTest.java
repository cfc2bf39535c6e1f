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

import androidx.recyclerview.widget.RecyclerView;

import com.obvotor.hidephoto.video.locker.R;
import com.obvotor.hidephoto.video.locker.database.DataBaseManager;

import java.io.File;
import java.nio.file.Files;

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
        await(() -> db.getFolderDao().findByName(MediaCategory.labelTrash) != null);
        photos = db.getFolderDao().findByName(MediaCategory.labelPhotos);
        trash = db.getFolderDao().findByName(MediaCategory.labelTrash);
        hidden = new File(FileStorage.getHiddenDir(), "cat.jpg");
        Files.write(hidden.toPath(), new byte[]{1, 2});
    }

    @After
    public void tearDown() {
        db.close();
        DataBaseManager.setInstance(null);
    }

    private void insertInto(Folder folder) {
        dao.insertFile(new FileItem(MediaCategory.typePhotos, folder.getId(), "cat.jpg", "/sdcard/DCIM/cat.jpg", hidden.getPath(), 0));
    }

    private static View firstRow(android.app.Activity activity) throws InterruptedException {
        RecyclerView[] list = new RecyclerView[1];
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
        firstRow(folder).performLongClick();
        folder.binding.deleteAllButton.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> dao.getByFolder(trash.getId()).size() == 1);
        assertEquals(1, dao.getByFolder(trash.getId()).size());
        assertTrue(hidden.exists());

        TrashFileActivity activity = openTrash();
        firstRow(activity).performLongClick();
        activity.binding.imageViewShare.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> dao.getByFolder(trash.getId()).isEmpty());

        assertTrue(dao.getByFolder(trash.getId()).isEmpty());
        assertFalse(hidden.exists());
    }

    @Test
    public void moveBackPutsTheFileInTheVaultFolderOfItsType() throws Exception {
        insertInto(trash);
        TrashFileActivity activity = openTrash();
        firstRow(activity).performLongClick();
        activity.binding.imageViewHide.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.deleteDoneText).performClick();
        await(() -> dao.getByFolder(photos.getId()).size() == 1);

        assertEquals(1, dao.getByFolder(photos.getId()).size());
        assertTrue(dao.getByFolder(trash.getId()).isEmpty());
        assertTrue(hidden.exists());
    }

    @Test
    public void emptyTrashSaysSoAndClosesOnOk() throws Exception {
        TrashFileActivity activity = openTrash();
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
    }
}
