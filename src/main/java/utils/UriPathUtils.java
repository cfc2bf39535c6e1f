/*
 * Turns a Uri into a file path. A file-scheme Uri gives its own path, and any other Uri is looked
 * up through the ContentResolver in the DATA column of the row it points at.
 */
package utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/** The file path behind a file or MediaStore Uri (such as a camera app's video result). */
public final class UriPathUtils {

    private UriPathUtils() {
    }

    /** Null when the provider keeps no path for the Uri. */
    public static String getPath(Context context, Uri uri) {
        // A file Uri already carries the path, so no provider query is made.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.MediaColumns.DATA};
        // The query may return null, which the next check covers; try-with-resources closes the
        // cursor on every return path.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                // getColumnIndex gives -1 when the provider's result lacks the column.
                if (column >= 0) {
                    return cursor.getString(column);
                }
            }
        } catch (RuntimeException e) {
            // A provider without a _data column.
        }
        // Reached for an empty result, an absent column or a thrown RuntimeException.
        return null;
    }
}
