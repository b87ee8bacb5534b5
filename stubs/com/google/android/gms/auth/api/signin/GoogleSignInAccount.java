// Stand-in for Google Sign-In's account (play-services-auth); none is ever handed out here.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    private GoogleSignInAccount() {
    }
}
