// Replacement for android-otpview-pinview's completion listener (JitPack only, not served).
package com.mukeshsolanki;

public interface OnOtpCompletionListener {
    void onOtpCompleted(String otp);
}
