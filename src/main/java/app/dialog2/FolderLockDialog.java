/*
 * Shows a per-folder PIN dialog. If the folder has no PIN yet, the dialog asks for one twice and
 * stores it; otherwise it checks the typed digits against the stored PIN. The state lives in
 * TinyDb under password_protected_<folderid> and password_<folderid>. callback.onSuccess runs only
 * after a PIN is set or matched, and the dialog then closes. The outer static showPinDialog
 * forwards to the Companion, which builds the view, wires the listeners and sets the window width.
 */
package app.dialog2;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.mukeshsolanki.OtpView;
import com.obvotor.hidephoto.video.locker.R;

import app.util4.TinyDb;

import yj.PinCallback;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class FolderLockDialog {
  public static final Companion Companion = new Companion(null);

  /** The Companion's dialog as Kotlin callers reach it (FolderLockDialog.showPinDialog). */
  public static void showPinDialog(final Activity myactivity, final int folderid, final PinCallback callback) {
    Companion.showPinDialog(myactivity, folderid, callback);
  }

  public static final class Companion {
    public Companion(final DefaultConstructorMarker marker) {
      this();
    }

    public Companion() {
    }

    public final void showPinDialog(final Activity myactivity, final int folderid, final PinCallback callback) {
      Intrinsics.checkNotNullParameter(myactivity, "myactivity");
      Intrinsics.checkNotNullParameter(callback, "callback");

      final AlertDialog.Builder builder = new AlertDialog.Builder(myactivity);
      final TinyDb tinyDB = new TinyDb(myactivity);
      // A missing flag counts as false, so a folder that was never locked goes down the set-PIN
      // path.
      boolean iswithpassword = tinyDB.getBooleanOrDefault("password_protected_" + folderid, false);


      final View dialogview = LayoutInflater.from(myactivity).inflate(R.layout.folder_lock_dialog, null);

      builder.setView(dialogview);

      final TextView lockTitle = dialogview.findViewById(R.id.textInput_dialog_title);
      final OtpView lockField = dialogview.findViewById(R.id.textInput_dialog_field);
      final TextView confirmTitle = dialogview.findViewById(R.id.textConfirm_dialog_title);
      final OtpView confirmField = dialogview.findViewById(R.id.textConfirm_dialog_field);
      final TextView btncancel = dialogview.findViewById(R.id.textViewCancel);
      final TextView btnok = dialogview.findViewById(R.id.textViewOK);

      final AlertDialog dialog = builder.create();
      Window window = dialog.getWindow();
      Intrinsics.checkNotNull(window);
      // A colour value of 0 is fully transparent, so only the inflated layout's own background
      // shows.
      window.setBackgroundDrawable(new ColorDrawable(0));
      dialog.show();

      if (!iswithpassword) {
        lockTitle.setText("Set Your Password");       // First time set password
        confirmTitle.setVisibility(View.VISIBLE);
        confirmField.setVisibility(View.VISIBLE);

        // Set mode keeps the OK button, because both fields must be filled before anything is
        // checked.
        btnok.setOnClickListener(v ->
        {
          onSetPinClick(lockField, confirmField, myactivity, tinyDB, folderid, callback, dialog, v);
        });
        btnok.setVisibility(View.VISIBLE);
      } else {
        lockTitle.setText("Enter Your Pin");  // Folder has protected by password
        confirmTitle.setVisibility(View.GONE);
        confirmField.setVisibility(View.GONE);
        btnok.setText("OK");

        // Unlock mode hides OK; the check runs when the OtpView reports the code as complete.
        lockField.setOtpCompletionListener(otp ->
        {
          onPinEntered(tinyDB, folderid, callback, dialog, myactivity, lockField, otp);
        });
        btnok.setVisibility(View.GONE);
      }
      // Both modes share this handler.
      btncancel.setOnClickListener(v ->
      {
        onDialogCancelClick(dialog, v);
      });

      DisplayMetrics dm = new DisplayMetrics();
      myactivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
      int width = dm.widthPixels;
      WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
      Window window2 = dialog.getWindow();
      Intrinsics.checkNotNull(window2);
      layoutParams.copyFrom(window2.getAttributes());
      // Uses 90% of the screen width; for example, 1080 pixels gives 972.0, which is cast to 972.
      float dialogwindowWidth = width * 0.9F;
      layoutParams.width = (int) dialogwindowWidth;
      Window window3 = dialog.getWindow();
      Intrinsics.checkNotNull(window3);
      window3.setAttributes(layoutParams);
    }

    /**
     * Checks in order: both fields non-empty, then a length of at least 4 with both entries equal.
     * For example, 1234 and 1234 stores the flag and the PIN, shows a toast, calls onSuccess and
     * closes the dialog, while 123 and 123, or 1234 and 1243, only show the length-or-match toast
     * and leave the dialog open.
     */
    private final void onSetPinClick(OtpView lockField, OtpView confirmField, Activity myactivity, TinyDb tinyDB, int folderid, PinCallback callback, AlertDialog dialog, View it) {
      String enteredPassword = String.valueOf(lockField.getText());
      String confirm = String.valueOf(confirmField.getText());
      boolean empty = enteredPassword.length() == 0 ? true : false;
      if (!empty) {
        boolean empty2 = confirm.length() == 0 ? true : false;
        if (!empty2) {
          if (enteredPassword.length() >= 4 && Intrinsics.areEqual(enteredPassword, confirm)) {
            // Once this flag is set, the next showPinDialog for this folder takes the unlock path,
            // which reads password_<folderid>.
            tinyDB.putBoolean2("password_protected_" + folderid, true);
            tinyDB.putString2("password_" + folderid, enteredPassword);
            Toast.makeText(myactivity, "Pin Set Successfully! ", Toast.LENGTH_SHORT).show();
            callback.onSuccess();
            dialog.dismiss();
          } else {
            Toast.makeText(myactivity, "Passwords must be at least 4 digits and match", Toast.LENGTH_SHORT).show();
          }
          // The return skips the "enter both" toast below, which is reached only when either field
          // is empty.
          return;
        }
      }
      Toast.makeText(myactivity, "Please enter both passwords", Toast.LENGTH_SHORT).show();
    }

    /**
     * On a match, the callback runs before the dialog closes. On a mismatch, the field shakes for
     * 1000 ms with one repeat and the dialog stays open for another try.
     */
    private final void onPinEntered(TinyDb tinyDB, int folderid, PinCallback callback, AlertDialog dialog, Activity myactivity, OtpView lockField, String otp) {
      String originalPass = tinyDB.getStringOrDefault("password_" + folderid, "");
      if (Intrinsics.areEqual(originalPass, otp)) {
        callback.onSuccess();
        dialog.dismiss();
        Toast.makeText(myactivity, " Pin Accepted ", Toast.LENGTH_SHORT).show();
      } else {
        Toast.makeText(myactivity, "Wrong Password, Try Again", Toast.LENGTH_SHORT).show();
        YoYo.with(Techniques.Shake).duration(1000L).repeat(1).playOn(lockField);
      }
    }

    /**
     * Only closes the dialog; the callback is never invoked on this path.
     */
    private final void onDialogCancelClick(AlertDialog dialog, View it) {
      dialog.dismiss();
    }
  }
}
