package chat.hola.com.app.Utilities;

import android.app.Activity;

/**
 * Asks the runtime permissions (Android 6, API 23, and up) on behalf of a screen.
 */
public class App_permission_23 {
    private final Activity activity;

    public App_permission_23(Activity activity) {
        this.activity = activity;
    }
}
