// Stand-in for the Facebook SDK's LoginResult; none is ever handed out here (nobody signs in).
package com.facebook.login;

public class LoginResult {
    private LoginResult() {
    }
}
