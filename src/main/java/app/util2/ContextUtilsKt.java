/*
 * Static helpers: a log hook that does nothing, a conversion of a file path into a file URI, and a
 * toast built from a string resource and shown at once.
 */
package app.util2;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

public abstract class ContextUtilsKt {
    public static final void logMessage(String message) {
    }

    public static final Uri toFileUri(String path) {
        return Uri.parse("file://" + path);
    }

    public static final Toast showToast(Context context, int messageRes, int duration) {
        Toast toast = Toast.makeText(context, context.getString(messageRes), duration);
        toast.show();
        // Returns the toast that is already shown, so the caller can cancel it.
        return toast;
    }

    // Default-argument bridge: bit 2 of the mask selects the default duration
    public static Toast showToast$default(Context context, int messageRes, int duration, int mask, Object marker) {
        if ((mask & 2) != 0) {
            // 0 is Toast.LENGTH_SHORT.
            duration = 0;
        }
        return showToast(context, messageRes, duration);
    }
}
