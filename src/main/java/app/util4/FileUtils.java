/*
 * Small path and MIME helpers. The outer static methods forward to one shared Companion, which
 * takes a file name from a path, guesses a MIME type from the name, tests MIME strings for an
 * image or video prefix, and reads the Wi-Fi connection state.
 */
package app.util4;

import android.content.Context;
import android.net.wifi.WifiManager;

import kotlin.text.StringsKt;

import java.io.File;
import java.net.URLConnection;

public abstract class FileUtils {
    public static final Companion Companion = new Companion();

    /** The same instance under the lower-case name Java callers use. */
    public static final Companion companion = Companion;

    // The Companion's members as Kotlin callers reach them (FileUtils.getMimeType(...)).
    public static String getFileName(String path) {
        return Companion.getFileName(path);
    }

    public static boolean isImage(String str) {
        return Companion.isImage(str);
    }

    public static boolean isVideo(String str) {
        return Companion.isVideo(str);
    }

    public static String getMimeType(String path) {
        return Companion.getMimeType(path);
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Returns the part after the last separator, so "/a/b/c.jpg" gives "c.jpg"; the file
         * system is never touched.
         */
        public final String getFileName(String path) {
            return new File(path).getName();
        }

        public final boolean isImage(String str) {
            // The prefix test ignores case, so "IMAGE/png" and "image/jpeg" both match; null gives
            // false.
            return str != null && StringsKt.startsWith(str, "image", true);
        }

        public final boolean isVideo(String str) {
            return str != null && StringsKt.startsWith(str, "video", true);
        }

        // Falls back to an empty string when no type can be guessed from the name.
        public final String getMimeType(String path) {
            String str = "";
            try {
                // The guess comes from the extension in the name alone, for example a ".png" name
                // gives "image/png"; its result can be passed straight to isImage or isVideo.
                String guessContentTypeFromName = URLConnection.guessContentTypeFromName(path);
                if (guessContentTypeFromName != null) {
                    str = guessContentTypeFromName;
                }
            } catch (Exception e) {
            }
            return str;
        }

        public final boolean isWifiConnected(Context context) {
            Object systemService = context.getSystemService("wifi");
            WifiManager wifiManager = (WifiManager) systemService;
            // Counts as connected only when Wi-Fi is enabled and the current connection has a
            // network id other than -1, the value WifiManager reports when no network is
            // associated.
            if (!wifiManager.isWifiEnabled() || wifiManager.getConnectionInfo().getNetworkId() == -1) {
                return false;
            }
            return true;
        }
    }
}
