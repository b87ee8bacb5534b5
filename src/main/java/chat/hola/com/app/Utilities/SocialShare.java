package chat.hola.com.app.Utilities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Shares a picture or video made in the app to Instagram.
 */
public class SocialShare {
    private final Activity activity;

    public SocialShare(Activity activity) {
        this.activity = activity;
    }

    /** type is "image" or "video"; path is the file on this device. */
    public void instagramShare(String type, String path) {
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", new File(path));
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("video".equals(type) ? "video/*" : "image/*");
        share.putExtra(Intent.EXTRA_STREAM, uri);
        share.setPackage("com.instagram.android");
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(share);
    }
}
