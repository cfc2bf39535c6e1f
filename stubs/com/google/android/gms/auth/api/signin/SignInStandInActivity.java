// Part of the Google Sign-In stand-in (play-services-auth is not used here): takes the place of
// Google's account picker, signs in the one local account with the requested scopes and returns
// it as the result.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

public class SignInStandInActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> scopes = getIntent().getStringArrayListExtra(GoogleSignIn.EXTRA_SCOPES);
        GoogleSignIn.remember(this, GoogleSignIn.LOCAL_EMAIL, GoogleSignIn.LOCAL_NAME, scopes);
        Intent result = new Intent()
                .putExtra(GoogleSignIn.EXTRA_EMAIL, GoogleSignIn.LOCAL_EMAIL)
                .putExtra(GoogleSignIn.EXTRA_NAME, GoogleSignIn.LOCAL_NAME)
                .putStringArrayListExtra(GoogleSignIn.EXTRA_SCOPES, scopes);
        setResult(RESULT_OK, result);
        finish();
    }
}
