/*
 * Drives the Android 11 import screen under Robolectric. openImportScreen registers FakeDocuments
 * as a documents app, opens the vault's Photos folder, takes all-files access away and taps "add
 * photos" to reach ImportFileActivityR. pick answers the screen's ACTION_OPEN_DOCUMENT request
 * with document or media URIs, and idle pumps the main looper until a condition holds. The tests
 * check three things: picked documents end up in Photos and the hidden directory with the
 * originals gone, a media URI is the one named in the delete request, and a name already in the
 * vault leaves the original in place. tearDown closes and clears the DataBaseManager singleton
 * that all tests share.
 */
package com.obvotor.hidephoto.video.locker.android11;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.obvotor.hidephoto.video.locker.R;
import com.obvotor.hidephoto.video.locker.activities.HiddenFileActivity;
import com.obvotor.hidephoto.video.locker.cyrelin.activities.DeleteDuplicateFilesActivityTest;
import com.obvotor.hidephoto.video.locker.database.DataBaseManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import androidx.appcompat.app.AlertDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import app.data.FileItem;
import app.data.Folder;
import app.data.MediaCategory;
import app.data.SortOrder;
import app.util4.FileStorage;

/**
 * Android 11 import: without all-files access a folder's add opens the system picker; the photos picked
 * there are hidden into the folder and the originals deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class ImportFileActivityRTest {
    /**
     * Authority FakeDocuments is registered under; document() builds URIs with it, so the two must
     * match.
     */
    private static final String DOCUMENTS = "com.example.documents";
    private Application app;
    private DataBaseManager db;
    /**
     * The Photos folder read from the database; the tests compare its id against imported rows.
     */
    private Folder photos;

    @After
    public void tearDown() {
        // Closing and clearing the shared instance keeps one test's database from being handed to
        // the next test.
        if (DataBaseManager.getInstance() != null) DataBaseManager.getInstance().close();
        DataBaseManager.setInstance(null);
    }

    /**
     * The media provider with one photo, {@link #PHOTO}, served from {@link #file}; it records the
     * URIs of the delete request (MediaStore.createDeleteRequest hands them over in ClipData).
     */
    public static class Media extends ContentProvider {
        static final Uri PHOTO = Uri.parse("content://media/external/images/media/57");
        /**
         * Set by the test before the provider is used; both query and openFile read it.
         */
        static File file;
        /**
         * Static and shared across tests, so the test that reads it clears it first.
         */
        static final List<Uri> requested = new ArrayList<>();

        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // RowBuilder.add(column, value) skips columns missing from the projection, so any
            // projection the caller passes works with the row below.
            MatrixCursor cursor = new MatrixCursor(projection != null ? projection : new String[]{
                    MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.SIZE, MediaStore.Images.Media.DATA});
            // Only the exact PHOTO URI gets a row; every other URI gives an empty cursor.
            if (uri.equals(PHOTO)) {
                cursor.newRow().add(MediaStore.Images.Media._ID, 57L).add(MediaStore.Images.Media.DISPLAY_NAME, file.getName())
                        .add(MediaStore.Images.Media.SIZE, file.length()).add(MediaStore.Images.Media.DATA, file.getAbsolutePath());
            }
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Every URI opens the same file, whatever its id.
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            // Hands the extras and the requested list to the shared helper in
            // DeleteDuplicateFilesActivityTest; the test later reads the list.
            return DeleteDuplicateFilesActivityTest.MediaProvider.answerDeleteRequest(getContext(), extras, requested);
        }

        @Override public String getType(Uri uri) { return "image/jpeg"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void withoutAllFilesAccessAFoldersAddPicksDocumentsAndHidesThem() throws Exception {
        ImportFileActivityR screen = openImportScreen();
        File first = write(new File(FakeDocuments.dir, "pic.jpg"));
        File second = write(new File(FakeDocuments.dir, "sea.jpg"));
        pick(screen, document("pic.jpg"), document("sea.jpg"));

        // idle gives up quietly after its rounds run out, so if the import never completes it is
        // the assertions below that fail.
        idle(() -> !first.exists() && !second.exists() && screen.isFinishing());
        for (String name : new String[]{"pic.jpg", "sea.jpg"}) {
            // A name that was never imported gives a null row here, and the next line then throws.
            FileItem row = db.getFileDao().findByName(name);
            assertEquals(photos.getId(), row.getFolderId());
            assertTrue(new File(FileStorage.getHiddenDirectory(), name).isFile());
        }
        assertFalse(first.exists());
        assertFalse(second.exists());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aPickedMediaPhotoIsTheOneTheDeleteRequestNames() throws Exception {
        ImportFileActivityR screen = openImportScreen();
        // The file is written under FakeDocuments.dir only so that it has a real path; it is
        // reached through Media, not through the documents provider.
        Media.file = write(new File(FakeDocuments.dir, "beach.jpg"));
        Media.requested.clear();
        Robolectric.buildContentProvider(Media.class).create(MediaStore.AUTHORITY);
        pick(screen, Media.PHOTO);

        // After hiding it the screen asks to delete the original; the user agrees.
        idle(() -> positiveButton() != null);
        positiveButton().performClick();
        idle(() -> !Media.requested.isEmpty());
        // The list must hold PHOTO exactly once and nothing else.
        assertEquals(List.of(Media.PHOTO), Media.requested);
    }

    @Test
    public void aPickedDocumentNamedAsAFileInTheVaultIsKept() throws Exception {
        ImportFileActivityR screen = openImportScreen();
        File original = write(new File(FakeDocuments.dir, "pic.jpg"));
        // A vault row named pic.jpg already sits in Photos and points into the hidden directory,
        // so the picked document collides with it by name.
        db.getFileDao().insertFile(new FileItem(MediaCategory.typePhotos, photos.getId(), "pic.jpg", "/sdcard/Old/pic.jpg",
                new File(FileStorage.getHiddenDirectory(), "pic.jpg").getPath(), SortOrder.sortNone));
        pick(screen, document("pic.jpg"));

        idle(screen::isFinishing);
        assertTrue(screen.isFinishing());
        // The screen finishes, but the original must still exist, because the picked file was not
        // hidden.
        assertTrue(original.exists());
    }

    /**
     * Registers the documents app, waits for the vault's Photos folder and, with all-files access
     * taken away, opens the import screen through that folder's "add photos".
     */
    private ImportFileActivityR openImportScreen() throws Exception {
        app = RuntimeEnvironment.getApplication();
        FileStorage.initialize(app); // as the splash screen does
        // DCIM on the shadowed external storage serves as the documents app's directory; mkdirs
        // leaves an existing one in place.
        FakeDocuments.dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        FakeDocuments.dir.mkdirs();
        ProviderInfo info = new ProviderInfo();
        info.authority = DOCUMENTS;
        info.name = FakeDocuments.class.getName();
        info.packageName = app.getPackageName();
        // create(info) attaches the provider under DOCUMENTS; the next two calls make the package
        // manager list it with a PROVIDER_INTERFACE filter, so it shows up as a documents
        // provider.
        Robolectric.buildContentProvider(FakeDocuments.class).create(info);
        shadowOf(app.getPackageManager()).addOrUpdateProvider(info);
        shadowOf(app.getPackageManager()).addIntentFilterForProvider(new ComponentName(app, FakeDocuments.class),
                new IntentFilter(DocumentsContract.PROVIDER_INTERFACE));
        db = DataBaseManager.companion.getDatabase(app);
        // Reset so that a folder from an earlier test is not reused. The loop idles the main
        // looper for up to 500 rounds of 10 ms sleeps while it waits for Photos to appear; if it
        // never does, photos stays null and the next statement throws.
        photos = null;
        for (int i = 0; i < 500 && (photos = db.getFolderDao().findByName(MediaCategory.labelPhotos)) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        // All-files access is taken away after the start; the Photos folder's "add photos" follows.
        HiddenFileActivity folder = Robolectric.buildActivity(HiddenFileActivity.class, new Intent(app, HiddenFileActivity.class)
                .putExtra("foldername", photos.getName()).putExtra("foldertype", MediaCategory.typePhotos)
                .putExtra("folderid", photos.getId())).setup().get();
        // Maps the app's uid to its package, so the AppOps mode set below applies to this uid and
        // package pair.
        shadowOf(app.getPackageManager()).setPackagesForUid(app.getApplicationInfo().uid, app.getPackageName());
        ShadowEnvironment.addExternalDir("sdcard");
        // MODE_ERRORED is the state in which all-files access reads as not granted.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ERRORED);
        ViewGroup fab = folder.findViewById(R.id.fab);
        // The last child of the fab group is tapped first, then the first child of its second
        // child; both clicks rely on this order of views in the layout.
        fab.getChildAt(fab.getChildCount() - 1).performClick();
        ((ViewGroup) fab.getChildAt(1)).getChildAt(0).performClick(); // add photos
        Intent opened = shadowOf(folder).getNextStartedActivity();
        // The folder must have started ImportFileActivityR; that same intent then builds the
        // screen, so the screen gets the extras the folder put on it.
        assertEquals(ImportFileActivityR.class.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(ImportFileActivityR.class, opened).setup().get();
    }

    /** The system picker the screen opened returns these URIs. */
    private static void pick(ImportFileActivityR screen, Uri... uris) {
        // Takes the request the screen made and checks it is the document picker before answering
        // it.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        Intent picked = new Intent();
        // The first URI creates the ClipData and the rest are added as items, so at least one URI
        // is needed; with none, uris[0] throws ArrayIndexOutOfBoundsException.
        picked.setClipData(ClipData.newRawUri("", uris[0]));
        for (int i = 1; i < uris.length; i++) picked.getClipData().addItem(new ClipData.Item(uris[i]));
        // The result carries the URIs only in the clip data, with no data URI set.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, picked);
    }

    /** The positive button of the dialog shown last, if it is showing and has one. */
    private static Button positiveButton() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        Button button = dialog instanceof AlertDialog && dialog.isShowing()
                ? ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE) : null;
        // AlertDialog keeps the button but hides it when no positive text was given, so a button
        // that is not visible also counts as none.
        return button != null && button.getVisibility() == View.VISIBLE ? button : null;
    }

    private static Uri document(String name) {
        return DocumentsContract.buildDocumentUri(DOCUMENTS, name);
    }

    private static void idle(BooleanSupplier done) throws InterruptedException {
        // Runs up to 300 rounds. Each round advances the main looper's clock by 50 ms (15 s in
        // all) and sleeps 10 ms of real time so background threads can progress. It returns
        // without failing if the condition never holds.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    private static File write(File file) throws Exception {
        // Creates the file, or overwrites an existing one, with five fixed bytes, so its length is
        // nonzero; try-with-resources closes the stream before the file is returned.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        }
        return file;
    }
}
