/*
 * Chooses the loader model by prefix: content and file Uri strings stay Uris, and anything else is
 * treated as a filesystem path.
 */
package app.util2;

import android.net.Uri;

import java.io.File;

/** Turns a stored media location into an image-loader model. */
public final class MediaPathUtils {

    private MediaPathUtils() {
    }

    /** A content or file Uri string becomes a Uri; a plain path becomes a File. */
    public static Object toLoadModel(String path) {
        // The prefix test is case-sensitive; for example, "/sdcard/a.jpg" becomes a File.
        if (path.startsWith("content://") || path.startsWith("file://")) {
            return Uri.parse(path);
        }
        return new File(path);
    }
}
