/*
 * Builds a system alert on the given activity: the exit button calls finishAffinity, which closes
 * this activity and those below it in its task, and cancel only closes the alert.
 */
package dialogs;

import android.app.Activity;
import android.app.AlertDialog;

import com.obvotor.hidephoto.video.locker.R;

/** Asks before the main screen closes the app. */
public final class ExitDialogHelper {
    private ExitDialogHelper() {
    }

    public static void showExitDialog(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.dialog_exit_title)
                .setMessage(R.string.dialog_exit_message)
                .setPositiveButton(R.string.dialog_exit, (dialog, which) -> activity.finishAffinity())
                .setNegativeButton(R.string.dialog_cancel, null)
                .show();
    }
}
