package chat.hola.com.app.Utilities;

/**
 * Extras and values passed between the chat screens.
 */
public class AppConstants {
    /** Extra: the local path of the media being forwarded. */
    public static final String AudioPath = "audioPath";
    /** Extra: the chat message type of what is forwarded. */
    public static final String MESSAGE_TYPE = "messageType";
    /** Chat message type of an image. */
    public static final String IMAGE = "1";
}
