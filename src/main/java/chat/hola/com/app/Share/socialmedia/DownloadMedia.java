/*
 * Starts a background thread that streams url into filename inside the share folder under the
 * app's files directory and posts percent progress to the bar through a main-looper handler. When
 * the transfer ends or fails at any step, downloadResult runs once on that thread. It gets either
 * an error text and no path, or no error and the file's absolute path, along with isImage and the
 * share flags unchanged.
 */
package chat.hola.com.app.Share.socialmedia;

import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a post's picture or video into the app's "share" folder (cleared by LandingActivity on
 * each start) so that it can be handed to a social media app. The progress bar follows the
 * download; the result goes to the caller on the download thread.
 */
public class DownloadMedia {

    public static void startMediaDownload(
            ProgressBar progressBar,
            String url,
            DownloadMediaToShareResult result,
            String filename,
            boolean isImage,
            boolean shareToFacebook,
            boolean shareToInstagram,
            boolean shareToWhatsApp,
            boolean shareToTwitter,
            boolean shareToSnapchat) {
        // The directory and handler are made on the calling thread, and the handler is bound to
        // the main looper so progress updates reach the view there.
        File directory = new File(progressBar.getContext().getFilesDir() + "/share/");
        Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            File file = new File(directory, filename);
            String errorMessage = null;
            HttpURLConnection connection = null;
            try {
                directory.mkdirs();
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.connect();
                // Any status other than 200 becomes an error message, for example "Server returned
                // HTTP 404".
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new Exception("Server returned HTTP " + connection.getResponseCode());
                }
                int length = connection.getContentLength();
                try (InputStream input = connection.getInputStream();
                     OutputStream output = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long total = 0;
                    int count;
                    while ((count = input.read(buffer)) != -1) {
                        output.write(buffer, 0, count);
                        total += count;
                        // getContentLength is -1 when the size is unknown, and progress is then
                        // skipped; total is a long, so total * 100 cannot overflow, and 4096 of
                        // 8192 bytes gives 50.
                        if (length > 0) {
                            int progress = (int) (total * 100 / length);
                            handler.post(() -> progressBar.setProgress(progress));
                        }
                    }
                }
            } catch (Exception e) {
                // Some exceptions carry no message, so the exception's own text keeps errorMessage
                // non-null and the failure visible to the caller.
                errorMessage = e.getMessage() == null ? e.toString() : e.getMessage();
            } finally {
                if (connection != null) connection.disconnect();
            }
            result.downloadResult(errorMessage, errorMessage == null ? file.getAbsolutePath() : null,
                    isImage, shareToFacebook, shareToInstagram, shareToWhatsApp, shareToTwitter,
                    shareToSnapchat);
        }).start();
    }
}
