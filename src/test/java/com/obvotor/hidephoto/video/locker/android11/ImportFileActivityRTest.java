package com.obvotor.hidephoto.video.locker.android11;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ProviderInfo;
import android.os.Environment;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.view.ViewGroup;

import com.obvotor.hidephoto.video.locker.R;
import com.obvotor.hidephoto.video.locker.activities.HiddenFileActivity;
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
import org.robolectric.shadows.ShadowEnvironment;

import app.data.FileItem;
import app.data.Folder;
import app.data.MediaCategory;
import app.util4.FileStorage;

/**
 * Android 11 import: without all-files access a folder's add opens the system picker; the photos picked
 * there are hidden into the folder and the originals deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class ImportFileActivityRTest {

    @After
    public void tearDown() {
        if (DataBaseManager.getInstance() != null) DataBaseManager.getInstance().close();
        DataBaseManager.setInstance(null);
    }

    @Test
    public void withoutAllFilesAccessAFoldersAddPicksDocumentsAndHidesThem() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FileStorage.initialize(app); // as the splash screen does
        FakeDocuments.dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        FakeDocuments.dir.mkdirs();
        File first = write(new File(FakeDocuments.dir, "pic.jpg"));
        File second = write(new File(FakeDocuments.dir, "sea.jpg"));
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

        // All-files access is taken away after the start; the Photos folder's "add photos" follows.
        HiddenFileActivity folder = Robolectric.buildActivity(HiddenFileActivity.class, new Intent(app, HiddenFileActivity.class)
                .putExtra("foldername", photos.getName()).putExtra("foldertype", MediaCategory.typePhotos)
                .putExtra("folderid", photos.getId())).setup().get();
        shadowOf(app.getPackageManager()).setPackagesForUid(app.getApplicationInfo().uid, app.getPackageName());
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ERRORED);
        ViewGroup fab = folder.findViewById(R.id.fab);
        fab.getChildAt(fab.getChildCount() - 1).performClick();
        ((ViewGroup) fab.getChildAt(1)).getChildAt(0).performClick(); // add photos
        Intent opened = shadowOf(folder).getNextStartedActivity();
        assertEquals(ImportFileActivityR.class.getName(), opened.getComponent().getClassName());

        ImportFileActivityR screen = Robolectric.buildActivity(ImportFileActivityR.class, opened).setup().get();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        Intent picked = new Intent();
        picked.setClipData(ClipData.newRawUri("", DocumentsContract.buildDocumentUri(info.authority, "pic.jpg")));
        picked.getClipData().addItem(new ClipData.Item(DocumentsContract.buildDocumentUri(info.authority, "sea.jpg")));
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, picked);

        for (int i = 0; i < 300 && (first.exists() || second.exists() || !screen.isFinishing()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        for (String name : new String[]{"pic.jpg", "sea.jpg"}) {
            FileItem row = db.getFileDao().findByName(name);
            assertEquals(photos.getId(), row.getFolderId());
            assertTrue(new File(FileStorage.getHiddenDirectory(), name).isFile());
        }
        assertFalse(first.exists());
        assertFalse(second.exists());
        assertTrue(screen.isFinishing());
    }

    private static File write(File file) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        }
        return file;
    }
}
