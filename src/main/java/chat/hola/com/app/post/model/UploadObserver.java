package chat.hola.com.app.post.model;

/**
 * App-wide observer of post uploads, provided once by AppUtilModule and injected where an upload is
 * started or watched.
 */
public class UploadObserver {
}
