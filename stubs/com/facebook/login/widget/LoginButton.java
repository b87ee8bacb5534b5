// Stand-in for the Facebook SDK's LoginButton (sign-in is not rebuilt here): a plain button
// that signs nobody in.
package com.facebook.login.widget;

import android.content.Context;
import android.util.AttributeSet;

public class LoginButton extends android.widget.Button {
    public LoginButton(Context context) {
        super(context);
    }

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private com.facebook.FacebookCallback<com.facebook.login.LoginResult> callback;

    public void setReadPermissions(String... permissions) {
    }

    public void registerCallback(com.facebook.CallbackManager callbackManager,
                                 com.facebook.FacebookCallback<com.facebook.login.LoginResult> callback) {
        this.callback = callback;
    }

    /** No Facebook app here: the sign-in ends at once, signed out (canceled). */
    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        if (callback != null) callback.onCancel();
        return handled;
    }
}
