/*
 * Static helpers that turn DocumentFile instances into DocumentFileAdapter objects, passing null
 * through instead of failing.
 */
package app.docfile;

import android.content.Context;
import android.net.Uri;
import androidx.documentfile.provider.DocumentFile;

public abstract class DocumentFiles {
    public static DocumentFileAdapter wrap(DocumentFile document) {
        return document == null ? null : new DocumentFileAdapter(document);
    }

    /**
     * fromSingleUri builds a document for exactly this Uri; if it returns null, this method
     * returns null too.
     */
    public static DocumentFileAdapter fromUri(Context context, Uri uri) {
        return wrap(DocumentFile.fromSingleUri(context, uri));
    }
}
