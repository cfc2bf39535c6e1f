/*
 * Wraps a picked document Uri as a DocumentFile through DocumentFile.fromSingleUri, so callers can
 * query that one document without a tree Uri.
 */
package app.docfile;

import android.content.Context;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

/** The document behind a single document Uri (as picked through the system picker). */
public final class DocumentFileResolver {

    private DocumentFileResolver() {
    }

    /** Null before API 19, where there are no document Uris. */
    public static DocumentFile resolve(Context context, Uri uri) {
        return DocumentFile.fromSingleUri(context, uri);
    }
}
