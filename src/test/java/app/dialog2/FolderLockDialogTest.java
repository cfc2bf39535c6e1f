/*
 * Robolectric test of FolderLockDialog.showPinDialog. The helper enter shows the dialog, types the
 * PIN and its confirmation, and presses OK. The tests then check the callback flag, whether the
 * dialog is still shown, and the TinyDb keys stored for that folder id.
 */
package app.dialog2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.TextView;

import com.obvotor.hidephoto.video.locker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import app.util4.TinyDb;

/** The folder PIN dialog: setting a PIN needs two equal entries of at least 4 digits. */
@RunWith(RobolectricTestRunner.class)
public class FolderLockDialogTest {
    /**
     * Set only by the success callback. JUnit builds a new instance for each test, so it starts
     * false every time.
     */
    private boolean unlocked;

    /**
     * The dialog to fill is taken as the latest one Robolectric recorded, which is the dialog just
     * shown. It is returned so tests can check whether it closed.
     */
    private AlertDialog enter(Activity activity, int folderId, String pin, String confirm) {
        FolderLockDialog.showPinDialog(activity, folderId, () -> unlocked = true);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.textInput_dialog_field)).setText(pin);
        ((TextView) dialog.findViewById(R.id.textConfirm_dialog_field)).setText(confirm);
        dialog.findViewById(R.id.textViewOK).performClick();
        return dialog;
    }

    @Test
    public void matchingPinsAreSavedForTheFolder() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // For folder 7 the PIN is stored under "password_7" and the lock flag under
        // "password_protected_7", so the key names follow the folder id.
        AlertDialog dialog = enter(activity, 7, "2468", "2468");
        TinyDb db = new TinyDb(activity);
        assertTrue(unlocked);
        assertFalse(dialog.isShowing());
        assertTrue(db.getBooleanOrDefault("password_protected_7", false));
        assertEquals("2468", db.getStringOrDefault("password_7", ""));
    }

    @Test
    public void differentPinsAreRefused() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The entries differ only in the last digit. That is enough to keep the dialog open, skip
        // the callback and leave the folder unflagged.
        AlertDialog dialog = enter(activity, 8, "2468", "2469");
        assertFalse(unlocked);
        assertTrue(dialog.isShowing());
        assertFalse(new TinyDb(activity).getBooleanOrDefault("password_protected_8", false));
    }
}
