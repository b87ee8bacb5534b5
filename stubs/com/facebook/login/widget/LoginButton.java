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
}
