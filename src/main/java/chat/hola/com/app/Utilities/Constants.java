package chat.hola.com.app.Utilities;

/**
 * Values sent with every backend call.
 */
public class Constants {
    /** Language sent in the "lang" header of the backend calls. */
    public static final String LANGUAGE = "en";
}
