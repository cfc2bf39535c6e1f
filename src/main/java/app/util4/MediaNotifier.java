/*
 * Deletes a file given by Uri, asks the media scanner to rescan its path, and returns whether the
 * delete happened. The scan is requested even when nothing was deleted and is skipped only for a
 * null context.
 */
package app.util4;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

/**
 * Called on the source of a finished copy (the original after hide, the hidden copy after
 * restore, a trash or backup copy, a hidden file on permanent delete): removes that file and
 * tells MediaStore, whose scan of a path that is gone drops its entry. The three names are the
 * same step as the callers name it. All Uris are file Uris.
 */
public final class MediaNotifier {

    private MediaNotifier() {
    }

    public static boolean scanFile(Context context, Uri uri) {
        String path = uri.getPath();
        // A Uri with no path returns false without requesting a scan.
        if (path == null) {
            return false;
        }
        File file = new File(path);
        // Only regular files are deleted; a folder or a missing path leaves removed false.
        boolean removed = file.isFile() && file.delete();
        if (context != null) {
            // Uses the application context and passes no completion callback, so the caller is not
            // told when the scan finishes.
            MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{path}, null, null);
        }
        return removed;
    }

    public static boolean notifyFile(Context context, Uri uri) {
        return scanFile(context, uri);
    }

    public static boolean notifyMediaChanged(Context context, Uri uri) {
        return scanFile(context, uri);
    }
}
