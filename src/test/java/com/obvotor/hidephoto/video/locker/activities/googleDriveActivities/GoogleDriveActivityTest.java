package com.obvotor.hidephoto.video.locker.activities.googleDriveActivities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.data.FileItem;
import app.data.Folder;
import app.data.MediaCategory;
import app.data.SortOrder;
import app.util4.FileStorage;
import app.util4.TinyDb;

import com.google.android.gms.auth.api.signin.SignInStandInActivity;
import com.obvotor.hidephoto.video.locker.R;
import com.obvotor.hidephoto.video.locker.database.DataBaseManager;
import com.obvotor.hidephoto.video.locker.models.GoogleDriveFileHolder;

import drivestandin.LocalDriveServer;
import fragments.DriveFilesFragment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** Google Drive backup against the Drive replacement (stubs/drivestandin), one test a job. */
@RunWith(RobolectricTestRunner.class)
public class GoogleDriveActivityTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private LocalDriveServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        DataBaseManager.setInstance(null);
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg");
        server = new LocalDriveServer(tmp.newFolder("drive"));
        new TinyDb(app).putString("driverooturl", server.rootUrl());
    }

    @After
    public void tearDown() {
        server.close();
        DataBaseManager.getInstance().close();
        DataBaseManager.setInstance(null);
    }

    @Test
    public void twoHiddenFilesAreBackedUpAndListed() throws Exception {
        FileItem first = hide("a.jpg");
        FileItem second = hide("b.jpg");
        GoogleDriveActivity screen = signInFromScreen();
        waitFor(() -> screen.binding.emptyView.getVisibility() == View.VISIBLE);

        screen.binding.backupNowButton.performClick();
        runService(DriveSyncService.class, screen);
        waitFor(() -> !DriveSyncService.companion.isRunningNow());

        for (FileItem item : new FileItem[]{first, second}) {
            assertEquals(SortOrder.sortDescending, (int) dao().findByHiddenPath(item.getName()).isUploaded());
        }
        GoogleDriveActivity again = open();
        waitFor(() -> again.getPhotoFiles().size() == 2);
        List<String> names = new ArrayList<>();
        for (GoogleDriveFileHolder f : ((DriveFilesFragment) again.getFragments().get(0)).getFiles()) {
            names.add(f.getName());
        }
        assertTrue(names.contains("a.jpg") && names.contains("b.jpg"));
    }

    // ---- helpers ----

    private app.data.FileDao dao() {
        return DataBaseManager.companion.getDatabase(app).getFileDao();
    }

    private FileItem hide(String name) throws Exception {
        File dir = FileStorage.getHiddenDir();
        dir.mkdirs();
        File file = new File(dir, name);
        Files.write(file.toPath(), ("photo " + name).getBytes(StandardCharsets.UTF_8));
        waitFor(() -> DataBaseManager.companion.getDatabase(app).getFolderDao().findByType(MediaCategory.getLabelPhotos()) != null);
        Folder photos = DataBaseManager.companion.getDatabase(app).getFolderDao().findByType(MediaCategory.getLabelPhotos());
        FileItem item = new FileItem(photos.folderType, photos.id, name, "", file.getPath(), SortOrder.getSortNone());
        dao().insertFile(item);
        return item;
    }

    private GoogleDriveActivity open() {
        return Robolectric.buildActivity(GoogleDriveActivity.class).setup().get();
    }

    /** Signs in through the screen: sign-in button, auto-sync choice, the sign-in stand-in's result. */
    private GoogleDriveActivity signInFromScreen() {
        GoogleDriveActivity screen = open();
        assertEquals(View.VISIBLE, screen.binding.signInLayout.getVisibility());
        screen.binding.signInButton.performClick();
        idle();
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("add_photo_dialog_fragment");
        dialog.getView().findViewById(R.id.autoSyncOn).performClick();
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        SignInStandInActivity signIn = Robolectric.buildActivity(SignInStandInActivity.class, request).setup().get();
        shadowOf(screen).receiveResult(request, shadowOf(signIn).getResultCode(), shadowOf(signIn).getResultIntent());
        return screen;
    }

    private void runService(Class<?> type, GoogleDriveActivity screen) {
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull(started);
        assertEquals(type.getName(), started.getComponent().getClassName());
        if (type == DriveSyncService.class) {
            Robolectric.buildService(DriveSyncService.class, started).create().startCommand(0, 1);
        } else {
            Robolectric.buildService(DownloadService.class, started).create().startCommand(0, 1);
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 300 && !condition.call(); i++) {
            idle();
            Thread.sleep(20);
        }
        assertTrue(condition.call());
    }
}
