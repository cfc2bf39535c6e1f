package app.docfile;

import android.content.Context;
import android.net.Uri;
import m2.a_2;

public abstract class DocumentFiles {
    /**
     * A null document yields null, so fromUri can also return null.
     */
    public static DocumentFileAdapter wrap(a_2 document) {
        return document == null ? null : new DocumentFileAdapter(document);
    }

    public static DocumentFileAdapter fromUri(Context context, Uri uri) {
        return wrap(a_2.g(context, uri));
    }
}
