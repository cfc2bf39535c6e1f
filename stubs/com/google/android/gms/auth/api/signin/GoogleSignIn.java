// Stand-in for Google Sign-In (play-services-auth is not used here): one local account, kept in
// the app's preferences once signed in, and none before.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * One local account lives in private preferences: remember stores it, getLastSignedInAccount
 * rebuilds it (null before any sign-in) and forget erases it. getSignedInAccountFromIntent returns
 * a finished Task, failing with a CANCELED ApiException when the intent or its email extra is
 * absent.
 */
public final class GoogleSignIn {
    static final String EXTRA_SCOPES = "signin.scopes";
    static final String EXTRA_EMAIL = "signin.email";
    static final String EXTRA_NAME = "signin.name";
    static final String LOCAL_EMAIL = "local.user@localhost";
    static final String LOCAL_NAME = "Local account";
    private static final String PREFS = "google_sign_in_standin";

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        SharedPreferences prefs = prefs(context);
        String email = prefs.getString("email", null);
        if (email == null) {
            return null;
        }
        Set<Scope> scopes = new HashSet<>();
        for (String uri : prefs.getStringSet("scopes", new HashSet<String>())) {
            scopes.add(new Scope(uri));
        }
        return new GoogleSignInAccount(email, prefs.getString("name", null), scopes);
    }

    /** Reads the result that SignInStandInActivity returned and keeps the account it names. */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null || data.getStringExtra(EXTRA_EMAIL) == null) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.CANCELED, "Sign-in cancelled")));
        }
        List<String> scopeUris = data.getStringArrayListExtra(EXTRA_SCOPES);
        Set<Scope> scopes = new HashSet<>();
        if (scopeUris != null) {
            for (String uri : scopeUris) {
                scopes.add(new Scope(uri));
            }
        }
        return Tasks.forResult(new GoogleSignInAccount(data.getStringExtra(EXTRA_EMAIL), data.getStringExtra(EXTRA_NAME), scopes));
    }

    /**
     * A null scope list is stored as an empty set.
     */
    static void remember(Context context, String email, String name, ArrayList<String> scopes) {
        prefs(context).edit().putString("email", email).putString("name", name)
                .putStringSet("scopes", new HashSet<>(scopes == null ? new ArrayList<String>() : scopes)).apply();
    }

    static void forget(Context context) {
        prefs(context).edit().clear().apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
