/*
 * Serves a test documents provider backed by one directory: the static dir, which the test sets
 * before use, maps each document id to a file name inside it. query returns one row for each file
 * that exists, with a fixed JPEG type and delete support. openFile opens that file in the
 * requested mode. call removes the file when the deleteDocument method arrives. Together these let
 * a picked document URI be read and then deleted. Insert, delete and update change nothing.
 */
package com.obvotor.hidephoto.video.locker.android11;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Test device's documents app (registered for DocumentsContract.PROVIDER_INTERFACE): each document
 * id is a file name in {@link #dir}. A plain provider, because Robolectric's resolver calls the
 * query form that DocumentsProvider makes final.
 */
public class FakeDocuments extends ContentProvider {
    /**
     * Shared by every instance and read on every request, so it must be set before the first URI
     * is resolved.
     */
    public static File dir;

    private static File file(Uri uri) {
        // The document id is used unchanged as a child name, so id "pic.jpg" resolves to
        // dir/pic.jpg.
        return new File(dir, DocumentsContract.getDocumentId(uri));
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File file = file(uri);
        MatrixCursor cursor = new MatrixCursor(new String[]{Document.COLUMN_DOCUMENT_ID, Document.COLUMN_DISPLAY_NAME,
                Document.COLUMN_SIZE, Document.COLUMN_MIME_TYPE, Document.COLUMN_FLAGS});
        // A file that does not exist gives an empty cursor rather than an exception.
        if (file.exists()) {
            cursor.addRow(new Object[]{file.getName(), file.getName(), file.length(), "image/jpeg", Document.FLAG_SUPPORTS_DELETE});
        }
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // parseMode turns strings such as "r" or "rw" into open flags; a file that does not exist
        // makes open throw FileNotFoundException.
        return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode));
    }

    /** DocumentsContract.deleteDocument arrives here. */
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        // Every other method name is ignored; an empty Bundle comes back in every case, and the
        // result of delete() is not checked.
        if ("android:deleteDocument".equals(method)) {
            file((Uri) extras.getParcelable(DocumentsContract.EXTRA_URI)).delete();
        }
        return new Bundle();
    }

    @Override
    public String getType(Uri uri) {
        return "image/jpeg";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
