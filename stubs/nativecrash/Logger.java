// Stand-in for the crash-reporting SDK's logger (not in the build): lines go to the Android log
// under the tag "FirebaseCrashlytics" when that tag is loggable at the level.
package nativecrash;

import android.util.Log;

public final class Logger {
    private static final String TAG = "FirebaseCrashlytics";
    private static final Logger DEFAULT = new Logger();

    public static Logger getLogger() {
        return DEFAULT;
    }

    public void debug(String text) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, text);
        }
    }

    public void info(String text) {
        // The SDK's logger writes info lines without this loggable check; this stub needs it.
        if (Log.isLoggable(TAG, Log.INFO)) {
            Log.i(TAG, text);
        }
    }
}
