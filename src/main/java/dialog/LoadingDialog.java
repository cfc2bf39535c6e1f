/*
 * Gives the shared busy dialog the method names one screen calls. showDialog and dismissDialog
 * pass straight to the base class's show and hide, on the instance the companion creates on the
 * first request.
 */
package dialog;

import android.app.Activity;

/** dialogs.LoadingDialog as FindDuplicateFilesActivity reaches it: companion.getInstance(), showDialog, dismissDialog. */
public final class LoadingDialog extends dialogs.LoadingDialog {
    public static final Companion companion = new Companion();

    /**
     * This instance is separate from the base class's own instance, so each one hides only a
     * dialog it showed itself.
     */
    private static LoadingDialog instance;

    private LoadingDialog() {
    }

    public void showDialog(Activity activity, String message, boolean cancelable) {
        show(activity, message, cancelable);
    }

    public void dismissDialog() {
        hide();
    }

    public static final class Companion {
        public synchronized LoadingDialog getInstance() {
            if (instance == null) {
                instance = new LoadingDialog();
            }
            return instance;
        }
    }
}
