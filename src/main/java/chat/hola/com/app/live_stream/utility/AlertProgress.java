package chat.hola.com.app.live_stream.utility;

import android.content.Context;

/**
 * Progress dialogs of the live screens, one for the app (AppUtilModule), built on the application
 * context.
 */
public class AlertProgress {
    private final Context context;

    public AlertProgress(Context context) {
        this.context = context;
    }
}
