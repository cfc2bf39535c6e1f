/*
 * Static entry points that pass each drawer action on to AppLinks. Only openMoreApps builds its
 * own target: a store search for the publisher name, which it reads through context and opens
 * through activity.
 */
package utils;

import android.app.Activity;

import com.obvotor.hidephoto.video.locker.R;

import app.util4.AppLinks;

/** The drawer's store, share and feedback entries; the same intents as AppLinks. */
public final class AppActions {

    private AppActions() {
    }

    /** The publisher's other apps in the store. */
    public static void openMoreApps(Activity context, Activity activity) {
        AppLinks.openMarket(activity, "search?q=pub:" + context.getString(R.string.store_publisher_name));
    }

    /**
     * Both activities go to AppLinks unchanged, as they do in sendFeedback and shareApp.
     */
    public static void rateApp(Activity context, Activity activity) {
        AppLinks.openStore(context, activity);
    }

    public static void sendFeedback(Activity context, Activity activity) {
        AppLinks.openFeedback(context, activity);
    }

    public static void shareApp(Activity context, Activity activity) {
        AppLinks.shareApp(context, activity);
    }
}
