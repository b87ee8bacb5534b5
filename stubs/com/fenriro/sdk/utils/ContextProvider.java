/* Stand-in for the face-AR effect player native SDK (not served by any registry): called members only, no native code; nothing is drawn or tracked. */
package com.fenriro.sdk.utils;

import android.content.Context;

public final class ContextProvider {
    private static Context context;

    public static void setContext(Context value) {
        context = value.getApplicationContext();
    }
}
