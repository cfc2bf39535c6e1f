/*
 * Shows a PIN prompt for one folder and checks the entry against the PIN stored in TinyDb under
 * "password_<id>". The OK button's listener is set after show(), which replaces the default
 * close-on-click, so the dialog stays open until the right PIN is entered or Cancel is pressed. On
 * a match both keys are removed before the callback runs.
 */
package app.dialog2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.obvotor.hidephoto.video.locker.R;

import app.util4.TinyDb;

import yj.PinCallback;

/**
 * Takes the PIN off a folder that FolderLockDialog locked: the folder's PIN must be entered, then
 * "password_protected_<id>" and "password_<id>" are removed and the callback is told.
 */
public final class FolderUnlockDialog {
    private FolderUnlockDialog() {
    }

    public static void showPinDialog(final Activity activity, final int folderId, final PinCallback callback) {
        final TinyDb tinyDb = new TinyDb(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_folder_unlock, null);
        final EditText field = view.findViewById(R.id.dialog_folder_unlock_field);
        final AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.dialog_unlock_title)
                .setView(view)
                .setPositiveButton(R.string.dialog_ok, null)
                .setNegativeButton(R.string.dialog_cancel, null)
                .create();
        dialog.show();
        // A wrong PIN keeps the dialog open.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            // With no stored PIN the default "" fails the length check, so the folder cannot be
            // unlocked here whatever is typed.
            String saved = tinyDb.getStringOrDefault("password_" + folderId, "");
            String entered = field.getText().toString();
            if (saved.length() > 0 && saved.equals(entered)) {
                // Both keys are removed before onSuccess, so the callback already sees the folder
                // as unlocked.
                tinyDb.remove2("password_protected_" + folderId);
                tinyDb.remove2("password_" + folderId);
                Toast.makeText(activity, R.string.dialog_unlock_done, Toast.LENGTH_SHORT).show();
                dialog.dismiss();
                callback.onSuccess();
            } else {
                field.setText("");
                Toast.makeText(activity, R.string.dialog_unlock_wrong, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
