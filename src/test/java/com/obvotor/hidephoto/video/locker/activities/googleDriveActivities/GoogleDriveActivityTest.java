/*
 * Runs the Google Drive screen and its services against LocalDriveServer, a Drive server kept in a
 * temporary folder whose root url is saved in TinyDb before each test. Tests sign in either
 * directly through SignInStandInActivity or through the screen's own flow, and put files on the
 * server with the app's DriveFileManager. They then back up hidden files, download, delete, sign
 * out, toggle auto sync and check the back button. Work crosses threads, so waitFor pumps the main
 * looper and sleeps in rounds until a condition holds, and runService runs by hand the service the
 * screen asked to start.
 */
package com.obvotor.hidephoto.video.locker.activities.googleDriveActivities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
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
import com.obvotor.hidephoto.video.locker.applocker.service.AppLockerService;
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
        // Clearing first means runService sees only services started during the test.
        shadowOf(app).clearStartedServices(); // the app lock service, started with the app
        // Dropping any instance kept from an earlier test makes the database open fresh for this
        // one.
        DataBaseManager.setInstance(null);
        ShadowEnvironment.addExternalDir("sdcard");
        FileStorage.initialize(app); // as the splash screen does
        // Registers the jpg extension so MIME lookups of the test's .jpg files give image/jpeg.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg");
        server = new LocalDriveServer(tmp.newFolder("drive"));
        // Stored before any screen or Drive client is built in the test.
        new TinyDb(app).putString("driverooturl", server.rootUrl());
    }

    @After
    public void tearDown() {
        server.close();
        // The instance is null when a test never opened the database.
        if (DataBaseManager.getInstance() != null) DataBaseManager.getInstance().close();
        DataBaseManager.setInstance(null);
    }

    @Test
    public void twoHiddenFilesAreBackedUpAndListed() throws Exception {
        FileItem first = hide("a.jpg");
        FileItem second = hide("b.jpg");
        GoogleDriveActivity screen = signInFromScreen();
        // An account with no backup shows the empty view once loading ends.
        waitFor(() -> screen.binding.emptyView.getVisibility() == View.VISIBLE);

        screen.binding.backupNowButton.performClick();
        runService(DriveSyncService.class, screen);
        // The service works off the main thread; this waits until it reports it is no longer
        // running.
        waitFor(() -> !DriveSyncService.companion.isRunningNow());

        for (FileItem item : new FileItem[]{first, second}) {
            // Both rows end with the uploaded flag equal to SortOrder.sortDescending.
            assertEquals(SortOrder.sortDescending, (int) dao().findByHiddenPath(item.getName()).isUploaded());
        }
        GoogleDriveActivity again = open();
        waitFor(() -> again.getPhotoFiles().size() == 2);
        List<String> names = new ArrayList<>();
        for (GoogleDriveFileHolder f : ((DriveFilesFragment) again.getFragments().get(0)).getFiles()) {
            names.add(f.getName());
        }
        assertTrue(names.contains("a.jpg") && names.contains("b.jpg"));
        // The quota bar: the account's usage (the two files) of the replacement's 15 GiB.
        waitFor(() -> again.binding.emailText.getText().length() > 0);
        // Each file holds "photo " plus its name, 11 bytes, so two make 22 B. 15 GiB is
        // 16,106,127,360 bytes, which is shown as 16.1 GB.
        assertEquals("22 B/16.1 GB", again.binding.storageUsageText.getText().toString());
    }

    @Test
    public void signOutShowsSignInAgain() throws Exception {
        signIn();
        GoogleDriveActivity screen = open();
        // The progress layout going away marks the end of loading.
        waitFor(() -> screen.binding.progressLayout.getVisibility() == View.GONE);
        screen.binding.signOutButton.performClick();
        confirm();
        // Signing out clears the account kept by the sign-in library, and the screen restarts
        // itself; the restart intent is built here to check that the sign-in layout is back.
        assertNull(com.google.android.gms.auth.api.signin.GoogleSignIn.getLastSignedInAccount(app));
        Intent restart = shadowOf(screen).getNextStartedActivity();
        GoogleDriveActivity after = Robolectric.buildActivity(GoogleDriveActivity.class, restart).setup().get();
        assertEquals(View.VISIBLE, after.binding.signInLayout.getVisibility());
    }

    @Test
    public void aDownloadedFileComesBackIntoItsFolder() throws Exception {
        signIn();
        upload("c.jpg", "photo c");
        GoogleDriveActivity screen = open();
        waitFor(() -> screen.getPhotoFiles().size() == 1);
        select(screen);

        screen.binding.downloadAllButton.performClick();
        confirm();
        runService(DownloadService.class, screen);
        File back = new File(FileStorage.getThumbnailDir(), "c.jpg");
        // Waits for both the file in the thumbnail directory and its database row, since both must
        // be present before the checks.
        waitFor(() -> back.isFile() && dao().findByName("c.jpg") != null);
        assertEquals("photo c", new String(Files.readAllBytes(back.toPath()), StandardCharsets.UTF_8));
        Folder photos = DataBaseManager.companion.getDatabase(app).getFolderDao().findByType(MediaCategory.getLabelPhotos());
        // The downloaded jpg is filed under the photos folder.
        assertEquals(photos.id, dao().findByName("c.jpg").getFolderId());
    }

    @Test
    public void aDeletedFileIsGoneFromTheList() throws Exception {
        signIn();
        upload("d.jpg", "photo d");
        GoogleDriveActivity screen = open();
        waitFor(() -> screen.getPhotoFiles().size() == 1);
        select(screen);

        screen.binding.deleteAllButton.performClick();
        confirm();
        // The list shrinks on the same screen; a freshly opened screen then shows that the server
        // no longer lists the file.
        waitFor(() -> screen.getPhotoFiles().isEmpty());
        GoogleDriveActivity again = open();
        waitFor(() -> again.binding.progressLayout.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, again.binding.emptyView.getVisibility());
        assertTrue(again.getPhotoFiles().isEmpty());
    }

    @Test
    public void withAutoSyncOffNothingUploadsOnAFileChange() throws Exception {
        signIn();
        // Auto sync starts on so that the switch click below turns it off.
        new TinyDb(app).putBoolean("autosync", true);
        GoogleDriveActivity screen = open();
        waitFor(() -> screen.binding.progressLayout.getVisibility() == View.GONE);
        assertTrue(screen.binding.autoSyncSwitch.isChecked());
        screen.binding.autoSyncSwitch.performClick();

        // The home screen asks DriveSyncService for an auto sync on every change of the vault's files.
        Robolectric.buildActivity(com.obvotor.hidephoto.video.locker.activities.FolderActivity.class).setup();
        hide("e.jpg");
        // Fifty rounds of looper time and real sleep give any change-triggered sync time to be
        // requested before the started services are read.
        for (int i = 0; i < 50; i++) {
            idle();
            Thread.sleep(20);
        }
        // Drains every service started so far; none may be DriveSyncService.
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            assertTrue(!DriveSyncService.class.getName().equals(started.getComponent().getClassName()));
        }
    }

    /**
     * With files listed and none selected, the selection bar is hidden and the back arrow leaves the
     * screen; after a selection, back first clears it and hides the bar.
     */
    @Test
    public void backLeavesTheScreenWhenNothingIsSelected() throws Exception {
        signIn();
        upload("f.jpg", "photo f");
        GoogleDriveActivity screen = open();
        waitFor(() -> screen.getPhotoFiles().size() == 1);
        assertEquals(View.GONE, screen.binding.selectionBar.getVisibility());
        select(screen);
        assertEquals(View.VISIBLE, screen.binding.selectionBar.getVisibility());
        // Back with a selection only clears it and keeps the screen open.
        screen.onBackPressed();
        assertEquals(View.GONE, screen.binding.selectionBar.getVisibility());
        assertFalse(screen.isFinishing());

        screen.binding.backButton.performClick();
        assertTrue(screen.isFinishing());
    }

    // ---- helpers ----

    /** Signs the local account in through the sign-in stand-in, as the app's sign-in client does. */
    private void signIn() {
        Intent request = com.google.android.gms.auth.api.signin.GoogleSignIn.getClient(app,
                new com.google.android.gms.auth.api.signin.GoogleSignInOptions.Builder(
                        com.google.android.gms.auth.api.signin.GoogleSignInOptions.DEFAULT_SIGN_IN).build()).getSignInIntent();
        // The sign-in activity completes the sign-in, after which getLastSignedInAccount returns
        // the account that upload and the screens use.
        Robolectric.buildActivity(SignInStandInActivity.class, request).setup();
    }

    /** Puts a file into the app's Drive folder, through the app's own Drive client. */
    private void upload(String name, String content) throws Exception {
        DriveFileManager drive = new DriveFileManager(DriveFileManager.Companion.buildDriveService(app,
                com.google.android.gms.auth.api.signin.GoogleSignIn.getLastSignedInAccount(app), "test"));
        // The folder is made through the app's own helper, so the uploaded file lands in the
        // folder the screen lists.
        String folder = DriveFileManager.Companion.createFolder(drive, "Photo Locker", null).getId();
        com.google.api.services.drive.model.File meta = new com.google.api.services.drive.model.File();
        meta.setName(name);
        meta.setParents(java.util.Collections.singletonList(folder));
        drive.getDrive().files().create(meta, new com.google.api.client.http.ByteArrayContent("image/jpeg",
                content.getBytes(StandardCharsets.UTF_8))).execute();
    }

    /** Long-presses the first file of the shown tab, which selects it. */
    private void select(GoogleDriveActivity screen) throws Exception {
        RecyclerView list = ((DriveFilesFragment) screen.getFragments().get(0)).getView().findViewById(R.id.driveFilesList);
        // Rows are bound asynchronously, so the first holder exists only after layout.
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        assertEquals(1, screen.getSelectedFiles().size());
    }

    private static void confirm() {
        // Idling first lets the dialog show; idling afterwards runs the work its positive button
        // posts.
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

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
        // The original path is empty and the sort is none; the test only needs a row linked to the
        // photos folder and a file on disk.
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
        // The sign-in button opens a dialog fragment tagged add_photo_dialog_fragment, and
        // choosing auto sync on there launches the sign-in request.
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("add_photo_dialog_fragment");
        dialog.getView().findViewById(R.id.autoSyncOn).performClick();
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        SignInStandInActivity signIn = Robolectric.buildActivity(SignInStandInActivity.class, request).setup().get();
        // The sign-in activity's own result code and intent are passed back to the screen, as on a
        // real return.
        shadowOf(screen).receiveResult(request, shadowOf(signIn).getResultCode(), shadowOf(signIn).getResultIntent());
        return screen;
    }

    private void runService(Class<?> type, GoogleDriveActivity screen) {
        Intent started = shadowOf(app).getNextStartedService();
        // The app-lock service's periodic check (ServiceCheckerWorker) may start it again meanwhile.
        while (started != null && AppLockerService.class.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(app).getNextStartedService();
        }
        assertNotNull(started);
        assertEquals(type.getName(), started.getComponent().getClassName());
        if (type == DriveSyncService.class) {
            // Creates the service and delivers the intent with flags 0 and start id 1, which runs
            // its start logic.
            Robolectric.buildService(DriveSyncService.class, started).create().startCommand(0, 1);
        } else {
            Robolectric.buildService(DownloadService.class, started).create().startCommand(0, 1);
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static void waitFor(Callable<Boolean> condition) throws Exception {
        // At most 300 rounds, each 50 ms of looper time plus 20 ms of real sleep so background
        // threads can progress, about 6 seconds of real time in all. The final assertion fails if
        // the condition still does not hold.
        for (int i = 0; i < 300 && !condition.call(); i++) {
            idle();
            Thread.sleep(20);
        }
        assertTrue(condition.call());
    }
}
