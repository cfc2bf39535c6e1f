package com.obvotor.hidephoto.video.locker.activities;

import static com.obvotor.hidephoto.video.locker.activities.HiddenFileActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.obvotor.hidephoto.video.locker.R;
import com.obvotor.hidephoto.video.locker.database.DataBaseManager;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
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

/** A tap on a folder's file opens the preview on that file; delete there sends it to the trash. */
@RunWith(RobolectricTestRunner.class)
public class PreviewActivityTest {

    @After
    public void tearDown() {
        DataBaseManager.getInstance().close();
        DataBaseManager.setInstance(null);
    }

    @Test
    public void tappedFileOpensInPreviewAndDeleteThereSendsItToTrash() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        FileStorage.initialize(context);
        DataBaseManager db = DataBaseManager.companion.getDatabase(context);
        await(() -> db.getFolderDao().findByName(MediaCategory.labelTrash) != null);
        Folder photos = db.getFolderDao().findByName(MediaCategory.labelPhotos);
        Folder trash = db.getFolderDao().findByName(MediaCategory.labelTrash);
        FileDao dao = db.getFileDao();
        for (String name : new String[]{"a.jpg", "b.jpg"}) {
            File hidden = new File(FileStorage.getHiddenDir(), name);
            Files.write(hidden.toPath(), new byte[]{1});
            dao.insertFile(new FileItem(MediaCategory.typePhotos, photos.getId(), name, "/sdcard/DCIM/" + name, hidden.getPath(), 0));
        }
        Intent open = new Intent(context, HiddenFileActivity.class).putExtra("foldername", photos.getName())
                .putExtra("foldertype", MediaCategory.typePhotos).putExtra("folderid", photos.getId());
        HiddenFileActivity folder = Robolectric.buildActivity(HiddenFileActivity.class, open).setup().get();
        RecyclerView[] list = new RecyclerView[1];
        await(() -> (list[0] = folder.findViewById(R.id.recyclerview_files)) != null && list[0].getChildCount() == 2);
        list[0].getChildAt(1).performClick();

        Intent started = shadowOf(folder).getNextStartedActivity();
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, started).setup().get();
        await(() -> preview.getFragments().size() == 2);
        assertEquals("b.jpg", preview.getCurrentFile().getName());
        preview.binding.deleteImage.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> dao.getByFolder(trash.getId()).size() == 1);

        assertEquals("b.jpg", dao.getByFolder(trash.getId()).get(0).getName());
        assertEquals("a.jpg", dao.getByFolder(photos.getId()).get(0).getName());
    }
}
