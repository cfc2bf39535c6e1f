/*
 * Serves a list of files as MediaStore rows to screens under test. Tests fill the static files
 * list and register the provider under the "media" authority, and every query builds a
 * MatrixCursor from the list as it is at that moment. insert returns null, and delete and update
 * report zero rows.
 */
package com.obvotor.hidephoto.video.locker.activities;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Test device's MediaStore ("media" authority): every listed file is one row of album "1"
 * (Camera); images are media_type 1, anything else 3. Selections are not applied.
 */
public class FakeMediaStore extends ContentProvider {
    /**
     * Static and shared by every test in the JVM, so callers clear it before adding files. Rows
     * come out in list order.
     */
    public static final List<File> files = new ArrayList<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        // With no projection, eight fixed columns are used. Otherwise only the requested columns
        // appear, in the requested order.
        String[] columns = projection != null ? projection
                : new String[]{"_data", "bucket_id", "bucket_display_name", "media_type", "date_added", "duration", "_size", "title"};
        MatrixCursor cursor = new MatrixCursor(columns);
        for (int i = 0; i < files.size(); i++) {
            File file = files.get(i);
            // Only the ".jpg" suffix counts as an image; "song.mp3" gets media_type 3.
            boolean image = file.getName().endsWith(".jpg");
            // Paths containing "/images/" skip non-images, and paths containing "/video/" skip
            // images. Any other path lists every file. Selection, its args and the sort order are
            // ignored.
            if (uri.getPath().contains("/images/") && !image || uri.getPath().contains("/video/") && image) continue;
            Object[] row = new Object[columns.length];
            for (int c = 0; c < columns.length; c++) {
                switch (columns[c]) {
                    case "_data": row[c] = file.getPath(); break;
                    case "bucket_id": row[c] = "1"; break;
                    case "bucket_display_name": row[c] = "Camera"; break;
                    case "media_type": row[c] = image ? 1 : 3; break;
                    // The size is the file's byte length, given as a string.
                    case "_size": row[c] = String.valueOf(file.length()); break;
                    case "title": row[c] = file.getName(); break;
                    // Any other column, such as date_added or duration, holds the row index i, so
                    // the first file has 0 and each later file a larger value.
                    default: row[c] = i;
                }
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
