package chat.hola.com.app.live_stream.pubsub;

import android.content.Context;

import com.google.gson.Gson;

import chat.hola.com.app.AppController;
import chat.hola.com.app.manager.session.SessionManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The live streams' MQTT link, one for the app (AppUtilModule), injected into the live screens. It
 * keeps the application context, the session (the user whose topics it serves) and the Gson that
 * reads the messages. A live's messages go over the app's MQTT link on the live's topic; what
 * arrives there is posted on the app's bus (AppController), its "eventName" the topic.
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

    /** The topic of a live's messages. */
    public static String topic(String streamId) {
        return "liveStream/" + streamId;
    }

    public void subscribe(String streamId) {
        AppController.getInstance().subscribeToTopic(topic(streamId), 1);
    }

    public void unsubscribe(String streamId) {
        AppController.getInstance().unsubscribeToTopic(topic(streamId));
    }

    /** Shows a gift the user paid for to everyone in the live. */
    public void sendGift(String streamId, String giftName, int coins) {
        try {
            AppController.getInstance().publish(topic(streamId), new JSONObject()
                    .put("userId", sessionManager.getUserId())
                    .put("userName", sessionManager.getUserName())
                    .put("gift", giftName)
                    .put("coins", coins), 1, false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** Sends the user's message to everyone in the live: the broadcaster and the viewers. */
    public void sendMessage(String streamId, String message) {
        try {
            AppController.getInstance().publish(topic(streamId), new JSONObject()
                    .put("userId", sessionManager.getUserId())
                    .put("userName", sessionManager.getUserName())
                    .put("message", message), 1, false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
