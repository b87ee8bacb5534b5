/*
 * Launches the device camera so that it writes a full-size photo into a newly created file in the
 * app's own storage. The file is kept in a public field so the result handler can read it after
 * the camera returns. The request goes through the fragment when one is set, otherwise through the
 * activity, with request code 0.
 */
package chat.hola.com.app.live_stream.utility;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.IOException;

public class HandlePictureEvents {

    private Activity mContext;
    /**
     * Replaced on each captureImage call, so it always names the file of the latest launch.
     */
    public File newFile;
    private Fragment fragment = null;

    public HandlePictureEvents(Activity mContext) {
        this.mContext = mContext;
    }

    public void captureImage() {
        try {
            String stateStr = Environment.getExternalStorageState();
            // nanoTime keeps the names of quick successive captures distinct.
            final String fileName = "stream-"+ System.nanoTime() + ".png";
            String savePath;
            // Falls back to internal storage when external storage is not mounted.
            if (Environment.MEDIA_MOUNTED.equals(stateStr)) {
                savePath = (mContext.getExternalFilesDir(null)) + "/" + "lanrato";
            } else {
                savePath = (mContext.getFilesDir()) + "/" + "lanrato";

            }
            File sd = new File(savePath);
            sd.mkdirs();
            newFile = new File(savePath, fileName);
            try {
                // A failure here is only logged, and the camera is launched anyway.
                newFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            Uri mImageUri = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                mImageUri = FileProvider.getUriForFile(mContext, "com.jaibhim.app.provider", newFile);
            } else {
                mImageUri = Uri.fromFile(newFile);
            }
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri);

            if (fragment != null) {
                fragment.startActivityForResult(intent, 0);
            } else {
                mContext.startActivityForResult(intent, 0);
            }

        } catch (ActivityNotFoundException e) {
            // No camera app could handle the intent, so the file created above stays empty.
            e.printStackTrace();
        }
    }
}
