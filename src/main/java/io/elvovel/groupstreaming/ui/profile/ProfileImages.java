package io.elvovel.groupstreaming.ui.profile;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * The profile screens' picture: picked from the gallery. No image host here, so the picked file
 * itself is the picture's address.
 */
final class ProfileImages {

  static final int PICK_IMAGE = 11;

  private ProfileImages() {
  }

  static void pick(Activity activity) {
    activity.startActivityForResult(new Intent(Intent.ACTION_PICK,
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*"), PICK_IMAGE);
  }

  /** The picked image's file, or null. */
  static File picked(Activity activity, Intent data) {
    if (data == null || data.getData() == null) {
      return null;
    }
    Uri uri = data.getData();
    if ("file".equals(uri.getScheme())) {
      return new File(uri.getPath());
    }
    try (Cursor cursor = activity.getContentResolver().query(uri,
        new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
      if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
        return new File(cursor.getString(0));
      }
    } catch (RuntimeException ignored) {
      // Not a gallery image.
    }
    return null;
  }

  /** The address of the picked file, or null when it can't be read. */
  static String upload(String path) {
    File file = new File(path);
    return file.isFile() ? Uri.fromFile(file).toString() : null;
  }
}
