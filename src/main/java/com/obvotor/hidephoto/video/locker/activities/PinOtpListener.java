/*
 * Checks the code typed into the OTP dialog against the code it was built with. A match clears the
 * pending savedcode and resets the lock through the activity; otherwise a toast reports an invalid
 * pin.
 */
package com.obvotor.hidephoto.video.locker.activities;

import android.widget.Toast;

import com.obvotor.hidephoto.video.locker.R;

import otp.OtpListener;

public final class PinOtpListener implements OtpListener {
    public final String correcpass;
    public final LockActivity activity;

    public PinOtpListener(String correcpass, LockActivity activity) {
        this.correcpass = correcpass;
        this.activity = activity;
    }

    @Override
    public void onCancelled() {
    }

    @Override
    public void onOtpEntered(String otp) {
        // Exact string match, so leading zeros count: "0042" and "42" differ.
        if (this.correcpass.equals(otp)) {
            Toast.makeText(this.activity, this.activity.getString(R.string.resetlock), Toast.LENGTH_SHORT).show();
            this.activity.tinyDB.putString("savedcode", "");
            this.activity.resetLockAndRestart();
            return;
        }
        Toast.makeText(this.activity, this.activity.getString(R.string.invalidpin), Toast.LENGTH_SHORT).show();
    }
}
