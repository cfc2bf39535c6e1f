/*
 * Robolectric tests of the duplicate-file finder. @Before writes three small files into external
 * storage. openAudios scans on the finder screen, taps the audio card and builds the delete screen
 * from the intent it started. The tests check grouping by name and by size. Deletion is checked
 * through MediaProvider, a content provider registered under MediaStore.AUTHORITY that records
 * delete requests and performs deletes. The deletion tests pass the user's consent back to the
 * screen as an activity result.
 */
package com.obvotor.hidephoto.video.locker.cyrelin.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.obvotor.hidephoto.video.locker.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import app.duplicate.DuplicateFile;
import cyrelin.DuplicateGroupAdapter;

/** The duplicate finder: scan from the finder screen, open a category, group, delete. */
@RunWith(RobolectricTestRunner.class)
public class DeleteDuplicateFilesActivityTest {
    private File copyA;
    private File copyB;
    private File other;

    /**
     * Creates the folder under the external storage directory if needed and writes text as UTF-8;
     * the text's byte length is the file's size for size grouping.
     */
    private File write(String dir, String name, String text) throws IOException {
        File folder = new File(Environment.getExternalStorageDirectory(), dir);
        folder.mkdirs();
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
        return file;
    }

    /**
     * The media provider as far as the screen uses it from API 30: audio rows by path, a delete
     * request answered with a confirmation PendingIntent, and delete removing row and file.
     */
    public static class MediaProvider extends ContentProvider {
        /**
         * Media id to file. The field is static because Robolectric creates the provider instance,
         * so tests fill the map through the class before registering it.
         */
        static final Map<Long, File> rows = new LinkedHashMap<>();
        /**
         * URIs received through delete requests, in arrival order; tests clear it before each use.
         */
        static final List<Uri> requested = new ArrayList<>();

        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The selection text is ignored: only args[0] is compared with each file's absolute
            // path. A path with no row gives an empty cursor.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Audio.Media._ID});
            for (Map.Entry<Long, File> row : rows.entrySet()) {
                if (row.getValue().getAbsolutePath().equals(args[0])) cursor.addRow(new Object[]{row.getKey()});
            }
            return cursor;
        }

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            // method and arg are ignored, so every call is answered as a delete request.
            return answerDeleteRequest(getContext(), extras, requested);
        }

        /**
         * Answers MediaStore.createDeleteRequest as the media provider does: its URIs (handed over in
         * ClipData) go into requested, and a PendingIntent to confirm comes back.
         */
        public static Bundle answerDeleteRequest(android.content.Context context, Bundle extras, List<Uri> requested) {
            ClipData clip = extras.getParcelable("clip_data");
            // Every URI in the clip is recorded, in clip order.
            for (int i = 0; i < clip.getItemCount(); i++) requested.add(clip.getItemAt(i).getUri());
            Bundle result = new Bundle();
            // The PendingIntent is created with request code 0 and FLAG_IMMUTABLE, which Android
            // 12 and later require either it or FLAG_MUTABLE to be set.
            result.putParcelable("result", PendingIntent.getActivity(context, 0,
                    new Intent("confirm.delete"), PendingIntent.FLAG_IMMUTABLE));
            return result;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // The id is the URI's last path segment. The result is 1 only when the row existed and
            // the file was deleted, so deleting the same URI a second time gives 0.
            File file = rows.remove(ContentUris.parseId(uri));
            return file != null && file.delete() ? 1 : 0;
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Before
    public void files() throws IOException {
        ShadowEnvironment.addExternalDir("sdcard");
        // Two copies of one song, and another song of the same size named as the first copy.
        copyA = write("Music", "song.mp3", "same notes");
        copyB = write("Download", "song (1).mp3", "same notes");
        other = write("Podcasts", "song.mp3", "other tune");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static void idle(int rounds, java.util.function.BooleanSupplier done) throws InterruptedException {
        // Each round advances 100 ms of looper time and sleeps 10 ms of real time so background
        // threads can progress. It returns quietly when rounds run out; the following assertions
        // report the failure.
        for (int i = 0; i < rounds && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    /** Scans on the finder screen, opens the audio card and waits for the delete screen's list. */
    private DeleteDuplicateFilesActivity openAudios() throws InterruptedException {
        FindDuplicateFilesActivity finder = Robolectric.buildActivity(FindDuplicateFilesActivity.class).setup().get();
        // Up to 300 rounds, 30 s of looper time, for the scan to finish and show the category
        // cards.
        idle(300, () -> finder.binding.scanTypeLayout.getVisibility() == View.VISIBLE);
        finder.binding.findDuplicateAudios.performClick();
        Intent open = shadowOf(finder).getNextStartedActivity();
        assertEquals(DeleteDuplicateFilesActivity.class.getName(), open.getComponent().getClassName());
        DeleteDuplicateFilesActivity screen = Robolectric.buildActivity(DeleteDuplicateFilesActivity.class, open).setup().get();
        // The delete screen counts as loaded once progressBar3 is gone.
        idle(300, () -> screen.binding.progressBar3.getVisibility() == View.GONE);
        return screen;
    }

    private static Set<File> group(DuplicateGroupAdapter adapter, int position) {
        Set<File> files = new HashSet<>();
        // getGroups maps a group key to its files, and getGroup(position) gives that key as a
        // String.
        for (DuplicateFile d : adapter.getGroups().get((String) adapter.getGroup(position))) files.add(d.getFile());
        return files;
    }

    @Test
    public void groupsByNameAndBySize() throws InterruptedException {
        DeleteDuplicateFilesActivity screen = openAudios();
        DuplicateGroupAdapter adapter = (DuplicateGroupAdapter) screen.binding.duplicateList.getExpandableListAdapter();

        screen.binding.radioByName.performClick();
        assertEquals(1, adapter.getGroupCount());
        // By name, only song.mp3 occurs twice (Music and Podcasts); "song (1).mp3" stands alone
        // and forms no group.
        assertEquals(Set.of(copyA, other), group(adapter, 0));

        screen.binding.radioBySize.performClick();
        assertEquals(1, adapter.getGroupCount());
        // By size, all three 10-byte files fall into one group.
        assertEquals(Set.of(copyA, copyB, other), group(adapter, 0));
    }

    @Test
    public void deletingTheCheckedCopyRemovesItAndKeepsTheOther() throws InterruptedException {
        MediaProvider.rows.clear();
        MediaProvider.requested.clear();
        MediaProvider.rows.put(1L, copyA);
        MediaProvider.rows.put(2L, copyB);
        MediaProvider.rows.put(3L, other);
        // Registered before the screens are built, so their media queries and delete requests
        // reach this provider.
        Robolectric.buildContentProvider(MediaProvider.class).create(MediaStore.AUTHORITY);
        DeleteDuplicateFilesActivity screen = openAudios();
        DuplicateGroupAdapter adapter = (DuplicateGroupAdapter) screen.binding.duplicateList.getExpandableListAdapter();
        // The scanner checks every copy of a group but one; the user taps both rows to swap that.
        File toDelete = null;
        File toKeep = null;
        for (DuplicateFile d : adapter.getGroups().get((String) adapter.getGroup(0))) {
            // Before the taps, the checked copy is the one to keep, because tapping both rows
            // flips both marks.
            if (d.isChecked()) toKeep = d.getFile(); else toDelete = d.getFile();
        }
        assertEquals(Set.of(copyA, copyB), Set.of(toDelete, toKeep));
        for (int i = 0; i < 2; i++) {
            // Idling before each click lets the inner list lay out its rows so getChildAt finds
            // them.
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView rows = screen.binding.duplicateList.findViewById(R.id.recyclerview_childs);
            rows.getChildAt(i).performClick();
        }

        screen.binding.deleteDuplicateBtn.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Up to 50 rounds, 5 s of looper time, for the request to reach the provider.
        idle(50, () -> !MediaProvider.requested.isEmpty());
        // Mirrors the ids put into rows above: copyA is 1 and copyB is 2.
        long id = toDelete.equals(copyA) ? 1L : 2L;
        // Only the checked copy's audio URI is requested, so other's row 3 is never touched.
        assertEquals(List.of(ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id)), MediaProvider.requested);

        // The user allows it: the system deletes the rows, and the screen hears RESULT_OK.
        for (Uri uri : MediaProvider.requested) screen.getContentResolver().delete(uri, null, null);
        shadowOf(screen).callOnActivityResult(1323, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        // The file deleted through the provider must be gone, and both unchecked files must
        // remain.
        assertTrue(!toDelete.exists() && toKeep.exists() && other.exists());
        boolean done = false;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Every dialog shown is searched, not only the latest, for one still showing that
            // holds deleteDoneText.
            done |= d.isShowing() && d.findViewById(R.id.deleteDoneText) != null;
        }
        assertTrue(done);
    }

    @Test
    public void deletingCheckedCopiesWithoutMediaRowsRequestsNothing() throws InterruptedException {
        MediaProvider.rows.clear();
        MediaProvider.requested.clear();
        // rows is empty, so every path query returns no id and the screen has no URI to put in a
        // request.
        Robolectric.buildContentProvider(MediaProvider.class).create(MediaStore.AUTHORITY);
        DeleteDuplicateFilesActivity screen = openAudios();

        screen.binding.deleteDuplicateBtn.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(50, () -> !MediaProvider.requested.isEmpty());
        // After 5 s of looper time nothing has been requested, and all three files are still on
        // disk.
        assertEquals(List.of(), MediaProvider.requested);
        assertTrue(copyA.exists() && copyB.exists() && other.exists());
    }
}
