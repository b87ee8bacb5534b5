/*
 * Publishes a local image, video or GIF file into the shared media collection on Android 10 and
 * later, then removes the local copy. addMediaToGallery builds a MediaStore row marked pending and
 * inserts it into the images or videos table. It then streams the file's bytes into that row's
 * file descriptor, deletes the source and clears the pending flag so the item appears.
 */
package chat.hola.com.app.postshare;

import android.annotation.TargetApi;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

@TargetApi(Build.VERSION_CODES.Q)
public class AndroidQMediaUtil {

    /**
     * mediaType selects the row: 0 is a JPEG under Pictures, 1 an MP4 under Movies, and any other
     * value a GIF under Pictures; inSampleDirName becomes a subfolder, e.g. 0 and "App" give
     * Pictures/App.
     */
    public static void addMediaToGallery(String fileName, int mediaType, Context context,
                                         File sourceFile, String inSampleDirName){
        String fileLocation, fileDirectory;
        Uri uri;
        ContentValues contentValues = new ContentValues();
        if (mediaType == 0){
            fileDirectory = Environment.DIRECTORY_PICTURES;
            fileLocation = fileDirectory + "/"+inSampleDirName;
            contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, fileLocation);
            contentValues.put(MediaStore.Images.Media.TITLE, fileName);
            contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
            contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        }else if (mediaType == 1){
            fileDirectory = Environment.DIRECTORY_MOVIES;
            fileLocation = fileDirectory + "/"+inSampleDirName;
            contentValues.put(MediaStore.Video.Media.RELATIVE_PATH, fileLocation);
            contentValues.put(MediaStore.Video.Media.TITLE, fileName);
            contentValues.put(MediaStore.Video.Media.DISPLAY_NAME, fileName);
            contentValues.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        } else {
            fileDirectory = Environment.DIRECTORY_PICTURES;
            fileLocation = fileDirectory + "/" + inSampleDirName;
            contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, fileLocation);
            contentValues.put(MediaStore.Images.Media.TITLE, fileName);
            contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
            contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/gif");
        }
        // DATE_ADDED is stored in seconds while DATE_TAKEN gets milliseconds, so the same moment
        // differs by a factor of 1000 between them.
        contentValues.put(MediaStore.MediaColumns.DATE_ADDED,System.currentTimeMillis() / 1000);
        contentValues.put(MediaStore.MediaColumns.DATE_TAKEN,System.currentTimeMillis());
        // Pending rows stay hidden from other apps until this flag is reset to 0 at the end of the
        // method.
        contentValues.put(MediaStore.Images.Media.IS_PENDING, 1);

        ContentResolver resolver = context.getContentResolver();

        // Only mediaType 1 goes to the video table; the JPEG and GIF cases share the images table.
        if (mediaType == 1)
            uri = resolver.insert(MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), contentValues);
        else
            uri = resolver.insert(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), contentValues);
        if (uri == null) {
            return;
        }
        try (ParcelFileDescriptor pdf = context.getContentResolver().openFileDescriptor(uri, "w");
             FileOutputStream out = new FileOutputStream(pdf.getFileDescriptor());
             FileInputStream in = new FileInputStream(sourceFile)) {
            byte[] buf = new byte[8192];
            int len;
            // read returns -1 at end of stream, which ends the loop; each pass writes exactly the
            // bytes just read.
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
            out.close();
            in.close();
            pdf.close();
        } catch (Exception e) {
            e.printStackTrace();
            resolver.delete(uri, null, null);
            return;
        }
        // Emptied so the later update changes only the pending flag and leaves the inserted
        // columns untouched.
        contentValues.clear();
        deleteFileFromDisk(sourceFile.getAbsolutePath());
        MediaScannerConnection.scanFile(context, new String[] { sourceFile.getAbsolutePath() }, null, null);
        contentValues.put(MediaStore.Images.Media.IS_PENDING, 0);
        context.getContentResolver().update(uri,contentValues,null,null);
    }

    private static void deleteFileFromDisk(String absolutePath) {
        try {
            File f = new File(absolutePath);
            if(f.exists()){
                f.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
