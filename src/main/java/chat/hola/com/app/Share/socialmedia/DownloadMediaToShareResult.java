package chat.hola.com.app.Share.socialmedia;

/**
 * Told by DownloadMedia when a file to share has been downloaded (errorMessage null, filePath set)
 * or has failed (errorMessage set). The share flags come back as they were given.
 */
public interface DownloadMediaToShareResult {
    void downloadResult(
            String errorMessage,
            String filePath,
            boolean isImage,
            boolean shareToFacebook,
            boolean shareToInstagram,
            boolean shareToWhatsApp,
            boolean shareToTwitter,
            boolean shareToSnapchat);
}
