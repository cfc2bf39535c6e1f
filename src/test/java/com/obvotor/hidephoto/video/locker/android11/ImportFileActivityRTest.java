package com.obvotor.hidephoto.video.locker.android11;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.DocumentsContract;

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

import app.data.FileItem;
import app.data.Folder;
import app.data.MediaCategory;
import app.util4.FileStorage;

/** Android 11 import: a photo picked in the system picker is hidden into Photos and the original deleted. */
@RunWith(RobolectricTestRunner.class)
public class ImportFileActivityRTest {

    @After
    public void tearDown() {
        if (DataBaseManager.getInstance() != null) DataBaseManager.getInstance().close();
        DataBaseManager.setInstance(null);
    }

    @Test
    public void pickedDocumentIsHiddenAndTheOriginalDeleted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FileStorage.initialize(app); // as the splash screen does
        FakeDocuments.dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        FakeDocuments.dir.mkdirs();
        File original = new File(FakeDocuments.dir, "pic.jpg");
        try (FileOutputStream out = new FileOutputStream(original)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        }
        ProviderInfo info = new ProviderInfo();
        info.authority = "com.example.documents";
        info.name = FakeDocuments.class.getName();
        info.packageName = app.getPackageName();
        Robolectric.buildContentProvider(FakeDocuments.class).create(info);
        shadowOf(app.getPackageManager()).addOrUpdateProvider(info);
        shadowOf(app.getPackageManager()).addIntentFilterForProvider(new ComponentName(app, FakeDocuments.class),
                new IntentFilter(DocumentsContract.PROVIDER_INTERFACE));
        DataBaseManager db = DataBaseManager.companion.getDatabase(app);
        Folder photos = null;
        for (int i = 0; i < 500 && (photos = db.getFolderDao().findByName(MediaCategory.labelPhotos)) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        ImportFileActivityR screen = Robolectric.buildActivity(ImportFileActivityR.class, new Intent(app, ImportFileActivityR.class)
                .putExtra("foldertype", MediaCategory.typePhotos).putExtra("folderid", photos.getId())).setup().get();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        Uri picked = DocumentsContract.buildDocumentUri(info.authority, "pic.jpg");
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));

        for (int i = 0; i < 300 && (original.exists() || !screen.isFinishing()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        FileItem row = db.getFileDao().findByName("pic.jpg");
        assertEquals(photos.getId(), row.getFolderId());
        assertTrue(new File(FileStorage.getHiddenDirectory(), "pic.jpg").isFile());
        assertFalse(original.exists());
        assertTrue(screen.isFinishing());
    }
}
