package chat.hola.com.app;

import io.elvovel.groupstreaming.ui.ElvovelUiSdk;
import android.content.Context;
import android.database.ContentObserver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;

import androidx.appcompat.app.AlertDialog;

import chat.hola.com.app.Database.CouchDbController;
import chat.hola.com.app.Networking.BackendUrl;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.calling.video.call.CallerDetailsResponse;
import chat.hola.com.app.Database.PostDb;
import chat.hola.com.app.Networking.UnsafeOkHttpClient;
import chat.hola.com.app.post.model.Post;
import chat.hola.com.app.post.model.PostData;
import com.google.gson.Gson;
import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import java.io.File;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import chat.hola.com.app.Utilities.SessionApiCall;
import chat.hola.com.app.Utilities.MqttEvents;
import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.dagger.AppComponent;
import chat.hola.com.app.dagger.AppUtilModule;
import chat.hola.com.app.dagger.DaggerAppComponent;
import chat.hola.com.app.dagger.NetworkModule;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.models.NetworkConnector;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.ixdevia.data.preference.PreferenceManager;
import com.ixdevia.model.LoginDataDetails;
import com.lanrato.app.R;
import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The application: builds the Dagger graph, and holds what the whole app shares (the signed-in
 * user and API token, kept in the shared preferences; the event bus; the local database; the
 * Volley queue; the connectivity listener; the signed-in user's MQTT link).
 */
public class AppController extends DaggerApplication {
    /** Opened by the sign-in dialog's button; the login part declares it in the manifest. */
    private static final String LOGIN_ACTIVITY = "chat.hola.com.app.authentication.login.LoginActivity";
    /** Colours for the round letter avatars; callers take position % 19. */
    private static final String[] COLOR_CODES = {"#FFCD3243", "#FF3F51B5", "#FF009688", "#FFFF9800",
            "#FF9C27B0", "#FF2196F3", "#FF4CAF50", "#FFE91E63", "#FF795548", "#FF607D8B", "#FF00BCD4",
            "#FF8BC34A", "#FFFF5722", "#FF673AB7", "#FF03A9F4", "#FFCDDC39", "#FFFFC107", "#FF9E9E9E",
            "#FF5D4037"};
    /** The setting naming the MQTT broker; by default the broker on this machine. */
    private static final String MQTT_URL_PROPERTY = "mqtt.url";
    private static final String MQTT_URL_DEFAULT = "tcp://127.0.0.1:1883";
    private static final Bus bus = new Bus(ThreadEnforcer.ANY);
    private static AppController mInstance;

    @Inject
    SessionApiCall sessionApiCall;
    @Inject
    TypefaceManager typefaceManager;

    private AppComponent appComponent;
    private CouchDbController dbController;
    private RequestQueue requestQueue;
    private final NetworkConnector networkConnector = new NetworkConnector();
    private MqttAsyncClient mqttClient;
    private ContentObserver contactsObserver;
    private boolean friendsFetched;
    private boolean contactSynced;
    private boolean chatSynced;
    private boolean newPostCreated;
    private boolean activeOnACall;
    private boolean callMinimized;
    private boolean applicationKilled;
    private long timeDelta;
    /** The other side of the call in progress and the call's details (set by CallingActivity). */
    private LoginDataDetails callUserDetails;
    private CallerDetailsResponse callerDetailsResponse;

    public static synchronized AppController getInstance() {
        return mInstance;
    }

    public static Bus getBus() {
        return bus;
    }

    @Override
    public void onCreate() {
        mInstance = this;
        super.onCreate();
        appComponent.inject(this);
        VideoKitKoin.start(this);
        ElvovelUiSdk.getInstance().initialize(this);
        registerReceiver(networkConnector, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        if (getSignedIn()) connectMqtt();
    }

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        appComponent = DaggerAppComponent.builder()
                .application(this)
                .appUtilModule(new AppUtilModule())
                .netModule(new NetworkModule())
                .build();
        return appComponent;
    }

    /** The app's own preferences: the session (see SessionManager) and the app language. */
    public SharedPreferences getSharedPreferences() {
        return getSharedPreferences(SessionManager.PREF_NAME, MODE_PRIVATE);
    }

    public boolean getSignedIn() {
        return getSharedPreferences().getBoolean("signedIn", false);
    }

    /** Not signed in: the app runs on a guest token. */
    public boolean isGuest() {
        return !getSignedIn();
    }

    /** The signed-in user's id (SessionManager.getUserId reads the same value). */
    public String getUserId_2() {
        return getSharedPreferences().getString("userId", null);
    }

    /** The token the backend calls send as authorization: the user's, or the guest one. */
    public String getApiToken() {
        return getSharedPreferences().getString("token", null);
    }

    /** Keeps the token; a signed-in user's token and id also go to the shop, as the home hands them at its start. */
    public void setApiToken(String token) {
        getSharedPreferences().edit().putString("token", token).apply();
        if (getSignedIn()) {
            PreferenceManager.getInstance().setAuthToken(token);
            PreferenceManager.getInstance().setUserId(getUserId_2());
        }
    }

    /** Asks a guest to sign in before doing what needs an account. */
    public void openSignInDialog(Context context) {
        new AlertDialog.Builder(context)
                .setMessage(R.string.sign_in_dialog_message)
                .setPositiveButton(R.string.sign_in_dialog_button, (dialog, which) ->
                        context.startActivity(new Intent().setClassName(context, LOGIN_ACTIVITY)))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    public synchronized CouchDbController getDbController() {
        if (dbController == null) dbController = new CouchDbController(this);
        return dbController;
    }

    /** The local document that lists the user's chats. */
    public String getChatDocId() {
        return "chats_" + getUserId_2();
    }

    /** The local document that holds the user's friends. */
    public String getFriendsDocId() {
        return "friends_" + getUserId_2();
    }

    /**
     * The document of the chat with receiverUid under secretId ("" for the plain chat), or "" if
     * there is none yet.
     */
    public String findDocumentIdOfReceiver(String receiverUid, String secretId) {
        return getDbController().findChat(getChatDocId(), receiverUid, secretId);
    }

    /** Starts a chat with receiverUid in the local database and returns its document id. */
    public static String findDocumentIdOfReceiver(String receiverUid, String timestamp, String receiverName,
                                                  String receiverImage, String secretId, boolean invited,
                                                  String receiverIdentifier, String chatId, boolean groupChat,
                                                  boolean isStar) {
        Map<String, Object> chat = new HashMap<>();
        chat.put("receiverUid", receiverUid);
        chat.put("timestamp", timestamp);
        chat.put("receiverName", receiverName);
        chat.put("receiverImage", receiverImage);
        chat.put("secretId", secretId);
        chat.put("invited", invited);
        chat.put("receiverIdentifier", receiverIdentifier);
        chat.put("chatId", chatId);
        chat.put("groupChat", groupChat);
        chat.put("isStar", isStar);
        chat.put("hasNewMessage", false);
        return mInstance.getDbController().addChat(mInstance.getChatDocId(), chat);
    }

    public boolean isFriendsFetched() {
        return friendsFetched;
    }

    public void setFriendsFetched(boolean friendsFetched) {
        this.friendsFetched = friendsFetched;
    }

    public void setContactSynced(boolean contactSynced) {
        this.contactSynced = contactSynced;
    }

    /** After a contact sync: a later change to the device's contacts makes them unsynced again. */
    public void registerContactsObserver() {
        if (contactsObserver != null) return;
        contactsObserver = new ContactsObserver();
        getContentResolver().registerContentObserver(ContactsContract.Contacts.CONTENT_URI, true, contactsObserver);
    }

    public boolean getChatSynced() {
        return chatSynced;
    }

    public boolean isNewPostCreated() {
        return newPostCreated;
    }

    public void setNewPostCreated(boolean newPostCreated) {
        this.newPostCreated = newPostCreated;
    }

    public boolean isActiveOnACall() {
        return activeOnACall;
    }

    public boolean isCallMinimized() {
        return callMinimized;
    }

    public void setApplicationKilled(boolean applicationKilled) {
        this.applicationKilled = applicationKilled;
    }

    /** Device clock minus server clock, in milliseconds. */
    public long getTimeDelta() {
        return timeDelta;
    }

    /** The camera with the full-screen AR filters, rather than the camera in fragments. */
    public boolean isFullScreenCameraTobeOpened() {
        return false;
    }

    public String getColorCode(int position) {
        return COLOR_CODES[position];
    }

    public Typeface getRegularFont() {
        return typefaceManager.getRegularFont();
    }

    public Typeface getMediumFont() {
        return typefaceManager.getMediumFont();
    }

    public Typeface getSemiboldFont() {
        return typefaceManager.getSemiboldFont();
    }

    /** Tells listener when the device goes on or off line. */
    public void setConnectivityListener(NetworkConnector.ConnectivityReceiverListener listener) {
        NetworkConnector.connectivityReceiverListener = listener;
    }

    /**
     * Connects the signed-in user to the MQTT broker (system property mqtt.url). What arrives is
     * posted on the bus as a JSON object whose "eventName" is its topic. Called at the start when
     * signed in, and after a sign-in (LoginActivity.saveSession), whose link replaces the last one.
     */
    public void connectMqtt() {
        disconnectMqtt();
        try {
            mqttClient = new MqttAsyncClient(System.getProperty(MQTT_URL_PROPERTY, MQTT_URL_DEFAULT),
                    getUserId_2(), new MemoryPersistence());
            mqttClient.setCallback(new MqttListener());
            MqttConnectOptions options = new MqttConnectOptions();
            options.setAutomaticReconnect(true);
            options.setCleanSession(false);
            mqttClient.connect(options, null, new ChatTopics());
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    /** Leaves the broker: on signing out, and before a new link, which takes the same client id. */
    public void disconnectMqtt() {
        if (mqttClient == null) return;
        try {
            mqttClient.disconnectForcibly(0, 0, false);
            mqttClient.close();
        } catch (MqttException e) {
            e.printStackTrace();
        }
        mqttClient = null;
    }

    /** The MQTT link is up, so what is published or subscribed to reaches the broker. */
    public boolean canPublish() {
        return mqttClient != null && mqttClient.isConnected();
    }

    public void subscribeToTopic(String topic, int qos) {
        if (!canPublish()) return;
        try {
            mqttClient.subscribe(topic, qos);
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    /** Sends message to topic over the MQTT link; nothing is sent while the link is down. */
    public void publish(String topic, JSONObject message, int qos, boolean retained) {
        if (!canPublish()) return;
        try {
            mqttClient.publish(topic, message.toString().getBytes(StandardCharsets.UTF_8), qos, retained);
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    public void unsubscribeToTopic(String topic) {
        if (!canPublish()) return;
        try {
            mqttClient.unsubscribe(topic);
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    public <T> void addToRequestQueue(Request<T> request, String tag) {
        request.setTag(tag);
        getRequestQueue().add(request);
    }

    private synchronized RequestQueue getRequestQueue() {
        if (requestQueue == null) requestQueue = Volley.newRequestQueue(this);
        return requestQueue;
    }

    /** A call is on with details' user (callerDetailsResponse: the call); null: no call. */
    public void setActiveCall(LoginDataDetails details, CallerDetailsResponse callerDetailsResponse) {
        this.callUserDetails = details;
        this.callerDetailsResponse = callerDetailsResponse;
        this.activeOnACall = callerDetailsResponse != null;
    }

    /**
     * Sends a request of the call in progress to endPoint (a path under backend.url) with the API
     * token. A 406 (session expired) gets a new session, then the request is resent and the call's
     * FetchContactsEvent posted (AppController$18).
     */
    public void sendAPIRequest(String endPoint, int method, JSONObject body, boolean isRetry) {
        LoginDataDetails details = callUserDetails;
        CallerDetailsResponse callerDetailsResponse = this.callerDetailsResponse;
        addToRequestQueue(new ApiRequest(method, BackendUrl.get(endPoint), body,
                new AppController$18(this, endPoint, isRetry, details, callerDetailsResponse)), endPoint);
    }

    /** A JSON request that carries the API token and the language. */
    private static class ApiRequest extends JsonObjectRequest {
        ApiRequest(int method, String url, JSONObject body, Response.ErrorListener errorListener) {
            super(method, url, body, response -> { }, errorListener);
        }

        @Override
        public Map<String, String> getHeaders() {
            Map<String, String> headers = new HashMap<>();
            headers.put("authorization", mInstance.getApiToken());
            headers.put("lang", Constants.LANGUAGE);
            return headers;
        }
    }

    /**
     * Uploads a story saved in PostDb, off the main thread: its file to v1/upload, then the story
     * to v1/story; the row is then saved again as uploaded (status 1). A failure leaves it waiting.
     */
    public void addNewPost(PostData data) {
        Post post = new Gson().fromJson(data.getData(), Post.class);
        Completable.fromAction(() -> {
            File file = new File(post.getPathForCloudinary());
            boolean video = "video".equals(post.getTypeForCloudinary());
            JSONObject uploaded = backendCall(new okhttp3.Request.Builder().url(BackendUrl.get("v1/upload"))
                    .header("fileName", file.getName())
                    .post(RequestBody.create(MediaType.parse(video ? "video/mp4" : "image/jpeg"), file)));
            JSONObject story = new JSONObject();
            story.put("type", video ? 2 : 1);
            story.put("urlPath", uploaded.getJSONObject("data").getString("url"));
            story.put("isPrivate", post.isPrivateStory());
            if (post.getDuration() != null) story.put("duration", post.getDuration());
            if (post.getCaption() != null) story.put("caption", post.getCaption());
            if (post.getMusicId() != null) story.put("musicId", post.getMusicId());
            backendCall(new okhttp3.Request.Builder().url(BackendUrl.get("v1/story"))
                    .post(RequestBody.create(MediaType.parse("application/json"), story.toString())));
            data.setStatus(1);
            new PostDb(this).addData(data);
        }).subscribeOn(Schedulers.io()).subscribe(() -> {
        }, Throwable::printStackTrace);
    }

    /**
     * Uploads a picture picked from the gallery (its address may be content://) to v1/upload; its
     * served URL. Call it off the main thread.
     */
    public String uploadPicture(android.net.Uri picture) throws Exception {
        byte[] bytes;
        try (java.io.InputStream in = getContentResolver().openInputStream(picture)) {
            bytes = okio.Okio.buffer(okio.Okio.source(in)).readByteArray();
        }
        return backendCall(new okhttp3.Request.Builder().url(BackendUrl.get("v1/upload"))
                .header("fileName", String.valueOf(picture.getLastPathSegment()))
                .post(RequestBody.create(MediaType.parse("image/jpeg"), bytes)))
                .getJSONObject("data").getString("url");
    }

    private JSONObject backendCall(okhttp3.Request.Builder request) throws Exception {
        request.header("authorization", String.valueOf(getApiToken())).header("lan", Constants.LANGUAGE);
        try (okhttp3.Response response = UnsafeOkHttpClient.getUnsafeOkHttpClient(this).newCall(request.build()).execute()) {
            String body = response.body() == null ? "" : response.body().string();
            JSONObject json = body.isEmpty() ? new JSONObject() : new JSONObject(body);
            if (!response.isSuccessful()) throw new IllegalStateException(json.optString("message", "HTTP " + response.code()));
            return json;
        }
    }

    /**
     * Keeps what the broker delivers in the local store before the screens hear of it: a message
     * goes into its chat (started if new), an acknowledgement raises the status of the messages.
     */
    private void storeChatEvent(String topic, JSONObject event) throws JSONException {
        if (topic.equals(MqttEvents.Message.value + "/" + getUserId_2())) {
            String from = event.getString("from");
            String secretId = event.optString("secretId", "");
            String docId = findDocumentIdOfReceiver(from, secretId);
            if (docId.isEmpty()) {
                docId = findDocumentIdOfReceiver(from, event.optString("timestamp"), event.optString("name"),
                        event.optString("userImage", ""), secretId, false, event.optString("receiverIdentifier", ""),
                        "", false, false);
            }
            event.put("docId", docId);
            Map<String, Object> msg = new HashMap<>();
            msg.put("messageId", event.getString("id"));
            msg.put("messageType", event.optString("type", "0"));
            msg.put("message", event.optString("payload"));
            msg.put("timestamp", event.optString("timestamp"));
            msg.put("dataSize", event.optString("dataSize", ""));
            msg.put("self", false);
            msg.put("deliveryStatus", 0);
            getDbController().addMessage(docId, msg);
        } else if (topic.equals(MqttEvents.Acknowledgement.value + "/" + getUserId_2())) {
            getDbController().updateMessageStatus(event.getString("doc_id"), event.getString("msgId"),
                    event.getInt("status"));
        }
    }

    private static class MqttListener implements MqttCallback {
        @Override
        public void connectionLost(Throwable cause) {
        }

        @Override
        public void messageArrived(String topic, MqttMessage message) throws JSONException {
            try {
                JSONObject event = new JSONObject(new String(message.getPayload(), StandardCharsets.UTF_8));
                event.put("eventName", topic);
                mInstance.storeChatEvent(topic, event);
                bus.post(event);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void deliveryComplete(IMqttDeliveryToken token) {
        }
    }

    /** Once connected: the user's own message and acknowledgement topics. */
    private class ChatTopics implements IMqttActionListener {
        @Override
        public void onSuccess(IMqttToken asyncActionToken) {
            subscribeToTopic(MqttEvents.Message.value + "/" + getUserId_2(), 1);
            subscribeToTopic(MqttEvents.Acknowledgement.value + "/" + getUserId_2(), 1);
        }

        @Override
        public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
        }
    }

    private class ContactsObserver extends ContentObserver {
        ContactsObserver() {
            super(new Handler(Looper.getMainLooper()));
        }

        @Override
        public void onChange(boolean selfChange) {
            contactSynced = false;
        }
    }
}
