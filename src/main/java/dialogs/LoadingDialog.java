/*
 * Each show first hides the open dialog, then builds a new AlertDialog from the loading layout
 * with the given message and cancelable flag. hide dismisses that dialog and forgets it, so at
 * most one is open per instance.
 */
package dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.obvotor.hidephoto.video.locker.R;

/**
 * A busy dialog (spinner and message) held by one shared instance: show replaces the one that is open,
 * hide closes it. dialog.LoadingDialog is the same dialog under its other names.
 */
public class LoadingDialog {
    private static LoadingDialog instance;

    private AlertDialog dialog;

    protected LoadingDialog() {
    }

    public static synchronized LoadingDialog getInstance() {
        if (instance == null) {
            instance = new LoadingDialog();
        }
        return instance;
    }

    public void show(Activity activity, String message, boolean cancelable) {
        hide();
        // A finishing activity can't host a new window, so nothing is shown, and the dialog field
        // stays null from the hide above.
        if (activity.isFinishing()) {
            return;
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_loading, null);
        ((TextView) view.findViewById(R.id.dialog_loading_message)).setText(message);
        dialog = new AlertDialog.Builder(activity).setView(view).setCancelable(cancelable).create();
        dialog.show();
    }

    public void hide() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Cleared even when the dialog was already closed, for example cancelled by the user, so a
        // second hide does nothing.
        dialog = null;
    }
}
