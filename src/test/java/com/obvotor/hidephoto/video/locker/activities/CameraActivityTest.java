/*
 * Checks capture through CameraActivity. A fake camera app is registered to answer IMAGE_CAPTURE,
 * the screen starts it for a result, and the test writes a photo to the screen's chosen path and
 * returns RESULT_OK. The photo must end up as a row in Photos and a file in FileStorage, with the
 * capture file removed. Storage, camera and audio permissions are granted before the screen is
 * built.
 */
package com.obvotor.hidephoto.video.locker.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.MediaStore;

import com.obvotor.hidephoto.video.locker.database.DataBaseManager;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.data.Folder;
import app.data.MediaCategory;
import app.util4.FileStorage;

/** Capture from the add menu: the camera app's photo is hidden into Photos. */
@RunWith(RobolectricTestRunner.class)
public class CameraActivityTest {

    @After
    public void tearDown() {
        if (DataBaseManager.getInstance() != null) DataBaseManager.getInstance().close();
        DataBaseManager.setInstance(null);
    }

    @Test
    public void capturedPhotoIsHiddenIntoPhotos() throws Exception {
        // FileProvider keeps each authority's roots in a static cache; this test's storage is new.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        // Without an activity and a filter for ACTION_IMAGE_CAPTURE with CATEGORY_DEFAULT, the
        // package manager would resolve no camera for the intent.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter filter = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(camera, filter);
        Folder photos = ImportFileActivityTest.folder(MediaCategory.labelPhotos);
        FileStorage.initialize(app); // as the splash screen does

        // The "selected" extra is 1. The first activity the screen starts for a result must be the
        // capture intent.
        CameraActivity screen = Robolectric.buildActivity(CameraActivity.class,
                new Intent(app, CameraActivity.class).putExtra("selected", 1)).setup().get();
        Intent capture = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The camera app writes the photo where EXTRA_OUTPUT points, then answers OK.
        File shot = new File(screen.getCurrentPhotoPath());
        try (FileOutputStream out = new FileOutputStream(shot)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2});
        }
        // The result carries null data, so the screen has to find the photo through its own saved
        // path.
        shadowOf(screen).receiveResult(capture, Activity.RESULT_OK, null);

        // After the row appears, its name matches the written file, the copy is in the storage
        // path, and the capture file no longer exists.
        ImportFileActivityTest.awaitRows(photos, 1, shot);
        DataBaseManager db = DataBaseManager.companion.getDatabase(app);
        assertEquals(shot.getName(), db.getFileDao().getByFolder(photos.getId()).get(0).getName());
        assertTrue(new File(FileStorage.companion.getStoragePath(), shot.getName()).isFile());
        assertFalse(shot.exists());
    }
}
