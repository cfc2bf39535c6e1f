/*
 * Callback pair that reports either a resulting file or the error that prevented it.
 */
package app.core;

import java.io.File;

public interface FileResultListener {
    void onSuccess(File file);

    void onError(Throwable th);
}
