// Part of the Google Sign-In stand-in (play-services-auth-base's exception type, which
// GoogleAccountCredential catches): a token could not be had.
package com.google.android.gms.auth;

public class GoogleAuthException extends Exception {
    public GoogleAuthException(String message) {
        super(message);
    }
}
