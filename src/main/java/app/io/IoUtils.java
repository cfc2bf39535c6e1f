/*
 * Closes a Closeable, ignoring null and any IOException from close; other exceptions still reach
 * the caller.
 */
package app.io;

import java.io.Closeable;
import java.io.IOException;

public final class IoUtils {
    /**
     * Closes the stream if there is one; a failure to close is dropped.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null)
            return;
        try {
            closeable.close();
        } catch (IOException ignored) {
            // nothing to do
        }
    }
}
