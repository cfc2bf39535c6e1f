/*
 * Keeps the application context when one exists, falling back to the given context only when it is
 * null.
 */
package app.files;

import android.content.Context;

/**
 * File helper of the app-lock service, bound to the application context.
 */
public final class FileHelper {
    public final Context context;

    public FileHelper(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
