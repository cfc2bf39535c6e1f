package otp;

/** Replies of the verification-code dialog. */
public interface OtpListener {
    void onCancelled();

    void onOtpEntered(String otp);
}
