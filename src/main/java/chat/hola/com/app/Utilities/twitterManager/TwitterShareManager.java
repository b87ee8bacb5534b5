package chat.hola.com.app.Utilities.twitterManager;

/**
 * The app-wide holder of Twitter sharing, one per app (AppUtilModule).
 */
public class TwitterShareManager {
}
