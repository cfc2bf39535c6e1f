// Part of the Google Sign-In stand-in (play-services-auth is not used here): the OAuth token source
// that the Google API client's GoogleAccountCredential asks. It hands out a local token naming the
// one signed-in local account ("local:" + e-mail), which the Drive replacement in
// stubs/drivestandin accepts; no Google server is asked.
package com.google.android.gms.auth;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class GoogleAuthUtil {
    private GoogleAuthUtil() {
    }

    public static String getToken(Context context, String accountName, String scope) throws GoogleAuthException {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(context);
        if (account == null || !account.getEmail().equals(accountName)) {
            throw new GoogleAuthException("No signed-in account " + accountName);
        }
        return "local:" + accountName;
    }

    /**
     * Does nothing here; Play services drops the token from its cache so getToken fetches a new
     * one.
     */
    public static void clearToken(Context context, String token) {
    }
}
