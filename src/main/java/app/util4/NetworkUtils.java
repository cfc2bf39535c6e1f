/*
 * Static front for FileUtils.Companion.isWifiConnected, giving callers a plain static method.
 */
package app.util4;

import android.content.Context;

public final class NetworkUtils {

    private NetworkUtils() {
    }

    /** Same test as FileUtils.Companion.isWifiConnected: Wi-Fi on and associated with a network. */
    public static boolean isWifiConnected(Context context) {
        return FileUtils.Companion.isWifiConnected(context);
    }
}
