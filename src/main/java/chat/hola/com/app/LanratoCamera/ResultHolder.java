package chat.hola.com.app.LanratoCamera;

/**
 * What the camera screens hand on to their previews besides the intent: what the capture is for
 * ("call": "story" saves it as a story, anything else goes on to the post screen) and its type
 * ("image" or "video"). dispose() clears both when the preview is left.
 */
public class ResultHolder {
    private static String call;
    private static String type;

    public static String getCall() {
        return call;
    }

    public static void setCall(String call) {
        ResultHolder.call = call;
    }

    public static String getType() {
        return type;
    }

    public static void setType(String type) {
        ResultHolder.type = type;
    }

    public static void dispose() {
        call = null;
        type = null;
    }
}
