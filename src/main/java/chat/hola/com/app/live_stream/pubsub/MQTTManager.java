package chat.hola.com.app.live_stream.pubsub;

import android.content.Context;

import com.google.gson.Gson;

import chat.hola.com.app.manager.session.SessionManager;

/**
 * The live streams' MQTT link, one for the app (AppUtilModule), injected into the live screens. It
 * keeps the application context, the session (the user whose topics it serves) and the Gson that
 * reads the messages.
 */
public class MQTTManager {
    private final Context context;
    private final SessionManager sessionManager;
    private final Gson gson;

    public MQTTManager(Context context, SessionManager sessionManager, Gson gson) {
        this.context = context;
        this.sessionManager = sessionManager;
        this.gson = gson;
    }
}
