package chat.hola.com.app.Share.socialmedia;

import android.content.pm.PackageManager;

/**
 * Tells which of the social media apps that the share sheet offers are installed.
 */
public class SupportedSocialMediaAppsConfig {
    private static final String FACEBOOK_PACKAGE = "com.facebook.katana";

    public boolean isFacebookInstalled(PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(FACEBOOK_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
