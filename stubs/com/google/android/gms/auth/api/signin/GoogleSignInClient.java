// Stand-in for Google Sign-In's client (play-services-auth): its sign-in screen is an intent
// that no activity here answers, so the caller hears a canceled result.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

public class GoogleSignInClient {
    GoogleSignInClient() {
    }

    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }
}
