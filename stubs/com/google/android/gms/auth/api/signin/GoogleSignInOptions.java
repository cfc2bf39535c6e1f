// Stand-in for Google Sign-In's options (play-services-auth is not used here): whether the e-mail
// is asked for and which scopes are requested.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class GoogleSignInOptions {
    /**
     * Asks for no scopes here; Google's DEFAULT_SIGN_IN requests the user ID and the basic
     * profile.
     */
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(false, new HashSet<Scope>());

    private final boolean emailRequested;
    private final Set<Scope> scopes;

    GoogleSignInOptions(boolean emailRequested, Set<Scope> scopes) {
        this.emailRequested = emailRequested;
        this.scopes = scopes;
    }

    public boolean isEmailRequested() {
        return emailRequested;
    }

    public Set<Scope> getScopes() {
        return Collections.unmodifiableSet(scopes);
    }

    public static final class Builder {
        private boolean emailRequested;
        private final Set<Scope> scopes = new HashSet<>();

        public Builder(GoogleSignInOptions options) {
            emailRequested = options.emailRequested;
            scopes.addAll(options.scopes);
        }

        public Builder requestEmail() {
            emailRequested = true;
            return this;
        }

        public Builder requestScopes(Scope scope, Scope... scopes) {
            this.scopes.add(scope);
            Collections.addAll(this.scopes, scopes);
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(emailRequested, new HashSet<>(scopes));
        }
    }
}
