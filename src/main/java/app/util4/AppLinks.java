/*
 * Builds and starts outward intents: the app's store listing, a share sheet carrying a store link,
 * and an empty mail draft. Each method reads the package name and strings from its first activity
 * and starts the intent from the second. Opening the store tries the store app's scheme first and
 * falls back to the web form of the same path.
 */
package app.util4;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.obvotor.hidephoto.video.locker.R;

/**
 * Store, share and feedback intents. The first argument gives the package and texts, the second
 * starts the screen (callers pass the same activity twice).
 */
public final class AppLinks {
    /**
     * Prefix for the web fallback and for the link in the share text; paths such as
     * details?id=<package> are appended to it.
     */
    public static final String STORE_WEB = "https://play.google.com/store/apps/";

    private AppLinks() {
    }

    /** The app's store page: the store app if present, else the web page. */
    public static void openStore(Activity context, Activity activity) {
        // Example: package a.b gives the path details?id=a.b, used for both the market scheme and
        // the web page.
        openMarket(activity, "details?id=" + context.getPackageName());
    }

    public static void shareApp(Activity context, Activity activity) {
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name))
                .putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_app_text) + "\n"
                        + STORE_WEB + "details?id=" + context.getPackageName());
        // Wrapped in a chooser titled with the app name, so the user always gets the picker
        // instead of a default handler.
        activity.startActivity(Intent.createChooser(send, context.getString(R.string.app_name)));
    }

    /** A mail draft whose subject names the app; the user picks the recipient. */
    public static void openFeedback(Activity context, Activity activity) {
        // A mailto Uri with no address leaves the recipient empty, and ACTION_SENDTO with a mailto
        // Uri limits the handlers to mail apps.
        Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                .putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name) + " "
                        + context.getString(R.string.feedback_subject));
        try {
            activity.startActivity(mail);
        } catch (ActivityNotFoundException e) {
            // No mail app: nothing to open.
        }
    }

    /** Opens market://<path> in the store app, or the same path on the store's web site. */
    public static void openMarket(Context activity, String path) {
        try {
            // ActivityNotFoundException means no installed app handles market links; only then is
            // the web link tried.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://" + path)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_WEB + path)));
        }
    }
}
