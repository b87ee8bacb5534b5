/*
 * Runs one chat screen: it finds or creates the local chat document, fills the list from the local
 * store, then merges the backend's copy by message id. Outgoing text and uploaded media go through
 * sendMessage, which stores the message locally and publishes it; incoming messages and
 * acknowledgements arrive on the app bus in getMessage. mChatData is the list the adapter draws,
 * and changes to it after onCreate are made on the UI thread before the adapter is notified.
 * Subclasses can swap the layout, the adapter and the row type through three protected hooks.
 */
package chat.hola.com.app.Activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.Adapters.ChatMessageAdapter;
import chat.hola.com.app.AppController;
import chat.hola.com.app.ModelClasses.ChatMessageItem;
import chat.hola.com.app.Networking.BackendUrl;
import chat.hola.com.app.Networking.UnsafeOkHttpClient;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.Utilities.MqttEvents;
import chat.hola.com.app.Utilities.Utilities;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lanrato.app.R;
import com.squareup.otto.Subscribe;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The one-to-one chat with "receiverUid" ("receiverName"; its local chat "documentId", opened from
 * the contacts and the chat list). Its messages come from the local store and the backend; a text or a media
 * (uploaded to the backend first) goes out over MQTT to Message/receiverUid; the broker brings the
 * other side's messages and the acknowledgements (2 delivered, 3 read) that move the ticks.
 */
public class ChatMessageScreen extends AppCompatActivity {
    /** Media picked for sending, by message type: image, video, audio, doodle, document, the camera's picture. */
    private static final String[] MEDIA_TYPES = {"1", "2", "5", "7", "9", "1"};
    private static final String[] MEDIA_MIME = {"image/*", "video/*", "audio/*", "image/*", "*/*"};

    /**
     * The rows the adapter draws, shared with it by reference; new rows are appended at the end
     * and found again by messageId.
     */
    public final ArrayList<ChatMessageItem> mChatData = new ArrayList<>();
    protected String receiverUid;
    public String documentId;
    /**
     * Empty for a plain chat; a secret chat carries its own id, and incoming messages must match
     * it.
     */
    protected String secretId;
    public android.view.View root;
    private ChatMessageAdapter mAdapter;
    private RecyclerView recyclerView;
    private EditText sendMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(contentLayout());
        Intent intent = getIntent();
        receiverUid = intent.getStringExtra("receiverUid");
        // Null becomes "" so the secretId comparisons in getMessage and the lookups below never
        // meet null.
        secretId = intent.getStringExtra("secretId") == null ? "" : intent.getStringExtra("secretId");
        documentId = intent.getStringExtra("documentId");
        // The chat document comes from the intent, else from a stored chat with this receiver and
        // secretId, else it is created from the receiver's details in the intent.
        if (documentId == null || documentId.isEmpty()) {
            documentId = AppController.getInstance().findDocumentIdOfReceiver(receiverUid, secretId);
        }
        // Reached when no stored chat matched, so a new one is made with the receiver's name,
        // image and identifier from the intent.
        if (documentId.isEmpty()) {
            documentId = AppController.findDocumentIdOfReceiver(receiverUid, Utilities.tsInGmt(),
                    intent.getStringExtra("receiverName"), intent.getStringExtra("receiverImage"), secretId,
                    false, intent.getStringExtra("receiverIdentifier"), "", false, intent.getBooleanExtra("isStar", false));
        }
        root = findViewById(R.id.root);
        ((TextView) findViewById(R.id.tvTitle)).setText(intent.getStringExtra("receiverName"));
        findViewById(R.id.ivBack).setOnClickListener(v -> onBackPressed());
        recyclerView = findViewById(R.id.list_of_messages);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Local messages fill the list before the adapter is attached, so the first layout already
        // shows them.
        for (Map<String, Object> m : AppController.getInstance().getDbController().getMessages(documentId)) {
            mChatData.add(item(m));
        }
        mAdapter = newAdapter();
        recyclerView.setAdapter(mAdapter);
        // Opening the chat counts its stored messages as read.
        AppController.getInstance().getDbController().clearUnreadCount(documentId);
        // Asynchronous: the backend's messages are merged in later, after the adapter exists.
        fetchMessages();
        sendMessage = findViewById(R.id.sendMessage);
        findViewById(R.id.enter_chat1).setOnClickListener(v -> sendTextMessage());
        // The picked position becomes the request code; the position equal to MEDIA_MIME.length
        // opens ChatCameraActivity, the others a content picker for MEDIA_MIME[which].
        findViewById(R.id.attachment).setOnClickListener(v -> new AlertDialog.Builder(this)
                .setItems(R.array.chat_attachments, (dialog, which) -> startActivityForResult(which == MEDIA_MIME.length
                        ? new Intent(this, ChatCameraActivity.class)
                        : new Intent(Intent.ACTION_GET_CONTENT).setType(MEDIA_MIME[which]), which))
                .show());
        // Registered here and unregistered in onDestroy, so getMessage receives bus events only
        // while this screen exists.
        AppController.getBus().register(this);
    }

    @Override
    protected void onDestroy() {
        AppController.getBus().unregister(this);
        super.onDestroy();
    }

    /**
     * Overridable hooks: a subclass can supply its own layout, adapter and row type while this
     * class keeps the flow.
     */
    protected int contentLayout() {
        return R.layout.activity_chat_message_screen;
    }

    protected ChatMessageAdapter newAdapter() {
        return new ChatMessageAdapter(this, mChatData, root);
    }

    protected ChatMessageItem newItem() {
        return new ChatMessageItem();
    }

    /** The chat's messages the backend keeps: those not here yet are kept and shown. */
    private void fetchMessages() {
        // Without a signed-in user id nothing is requested, and the list keeps only the local
        // messages.
        if (AppController.getInstance().getUserId_2() == null) return;
        // Both ids are URL-encoded; an empty secretId is sent as an empty parameter.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, BackendUrl.get("v1/messages?recipientId="
                + Uri.encode(receiverUid) + "&secretId=" + Uri.encode(secretId)), null, response -> {
            try {
                JSONArray data = response.getJSONArray("data");
                String me = AppController.getInstance().getUserId_2();
                for (int i = 0; i < data.length(); i++) {
                    JSONObject message = data.getJSONObject(i);
                    // Messages already in the list, loaded locally or received meanwhile, are
                    // skipped by messageId, so a message held both here and on the backend appears
                    // once.
                    if (has(message.getString("messageId"))) continue;
                    Map<String, Object> m = new HashMap<>();
                    m.put("messageId", message.getString("messageId"));
                    // A missing type falls back to "0", which item draws as text; a missing status
                    // falls back to 1.
                    m.put("messageType", message.optString("messageType", "0"));
                    m.put("message", message.optString("payload"));
                    m.put("timestamp", message.optString("timestamp"));
                    m.put("dataSize", message.optString("dataSize"));
                    // self is true only when the sender is the signed-in user.
                    m.put("self", me.equals(message.optString("senderId")));
                    m.put("deliveryStatus", message.optInt("status", 1));
                    // Each new message is stored before it is shown, so the next onCreate finds it
                    // locally.
                    AppController.getInstance().getDbController().addMessage(documentId, m);
                    mChatData.add(item(m));
                }
                // Counted as read again since the merge may have added rows; one full redraw
                // covers every appended row.
                AppController.getInstance().getDbController().clearUnreadCount(documentId);
                mAdapter.notifyDataSetChanged();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> {
        }) {
            // Every request carries the API token and the app language as headers.
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> header = new HashMap<>();
                header.put("authorization", String.valueOf(AppController.getInstance().getApiToken()));
                header.put("lang", Constants.LANGUAGE);
                return header;
            }
        };
        // The tag names this request in the shared request queue.
        AppController.getInstance().addToRequestQueue(request, "messagesApiRequest");
    }

    /**
     * Linear scan by messageId over the shown rows; a row with a null id never matches.
     */
    private boolean has(String messageId) {
        for (ChatMessageItem item : mChatData) {
            if (messageId.equals(item.getMessageId())) return true;
        }
        return false;
    }

    /** An empty message (or only spaces) is not sent. */
    private void sendTextMessage() {
        String text = sendMessage.getText().toString();
        // Only the emptiness test trims: "  hi " is sent as typed, while "   " is dropped.
        if (text.trim().isEmpty()) return;
        sendMessage.setText("");
        // Type "0" is text, sent with no data size.
        send("0", text, "");
    }

    /** Stores the message, shows it and publishes it to the receiver's topic. */
    protected void send(String type, String payload, String dataSize) {
        // The stored map itself becomes the row, so the row shows exactly what was kept.
        Map<String, Object> m = sendMessage(receiverUid, documentId, secretId, type, payload, dataSize);
        mChatData.add(item(m));
        // Only the new last row is inserted, and the list scrolls to it.
        mAdapter.notifyItemInserted(mChatData.size() - 1);
        recyclerView.scrollToPosition(mChatData.size() - 1);
    }

    /**
     * Keeps a message to receiverUid in the chat documentId and publishes it to Message/receiverUid
     * (also what the forward screen sends); returns the message as stored.
     */
    public static Map<String, Object> sendMessage(String receiverUid, String documentId, String secretId,
                                                  String type, String payload, String dataSize) {
        // Same as below with no extra fields.
        return sendMessage(receiverUid, documentId, secretId, type, payload, dataSize, new HashMap<>());
    }

    /** The same, with more fields (a reply's) kept and sent with the message. */
    public static Map<String, Object> sendMessage(String receiverUid, String documentId, String secretId,
                                                  String type, String payload, String dataSize,
                                                  Map<String, String> extra) {
        // The id is System.nanoTime as text; the same id is stored locally and published as "id",
        // so an acknowledgement's msgId can find the row.
        String messageId = String.valueOf(System.nanoTime());
        String timestamp = Utilities.tsInGmt();
        Map<String, Object> m = new HashMap<>();
        m.put("messageId", messageId);
        m.put("messageType", type);
        m.put("message", payload);
        m.put("timestamp", timestamp);
        m.put("dataSize", dataSize);
        m.put("self", true);
        // Status 1 when AppController can publish right now, otherwise 0; acknowledgements later
        // raise it to 2 or 3.
        m.put("deliveryStatus", AppController.getInstance().canPublish() ? 1 : 0);
        // Extra fields are added last, so an extra key with a base field's name replaces that
        // value, both here and in the published JSON.
        m.putAll(extra);
        // Stored before publishing, so the message is kept even if building the JSON fails.
        AppController.getInstance().getDbController().addMessage(documentId, m);
        try {
            JSONObject obj = new JSONObject();
            obj.put("from", AppController.getInstance().getUserId_2());
            obj.put("to", receiverUid);
            obj.put("toDocId", documentId);
            obj.put("id", messageId);
            obj.put("timestamp", timestamp);
            obj.put("type", type);
            obj.put("payload", payload);
            obj.put("dataSize", dataSize);
            obj.put("secretId", secretId);
            obj.put("name", AppController.getInstance().getUserId_2());
            for (Map.Entry<String, String> e : extra.entrySet()) obj.put(e.getKey(), e.getValue());
            // Published on the receiver's topic, Message/receiverUid; getMessage on the other side
            // listens on Message/its own id.
            AppController.getInstance().publish(MqttEvents.Message.value + "/" + receiverUid, obj, 1, false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Returned whether or not the publishing step threw.
        return m;
    }

    /** A picked media: uploaded to the backend, then sent as its url. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, empty results and request codes outside MEDIA_TYPES are ignored.
        if (resultCode != RESULT_OK || data == null || data.getData() == null
                || requestCode < 0 || requestCode >= MEDIA_TYPES.length) return;
        String type = MEDIA_TYPES[requestCode];
        Uri uri = data.getData();
        // Reading and uploading run on a new thread, off the UI thread; only the final send comes
        // back to the UI thread.
        new Thread(() -> {
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                // The whole media is read into memory and posted as one octet-stream body.
                byte[] bytes = readAll(in);
                // The upload is named after the uri's last path segment.
                String name = uri.getLastPathSegment();
                okhttp3.Request request = new okhttp3.Request.Builder()
                        .url(BackendUrl.get("chat/upload?name=" + Uri.encode(name)))
                        .header("authorization", String.valueOf(AppController.getInstance().getApiToken()))
                        .post(RequestBody.create(MediaType.parse("application/octet-stream"), bytes))
                        .build();
                try (Response response = UnsafeOkHttpClient.getUnsafeOkHttpClient(this).newCall(request).execute()) {
                    // A failed upload sends nothing and stores no message.
                    if (!response.isSuccessful()) return;
                    // The message payload is the url the backend returns under data.url.
                    String url = new JSONObject(response.body().string()).getJSONObject("data").getString("url");
                    // Integer division: 1,500 bytes gives "1 KB", 500 bytes gives "0 KB".
                    String size = bytes.length / 1024 + " KB";
                    // send changes the list and the adapter, so it runs on the UI thread.
                    runOnUiThread(() -> send(type, url, size));
                }
            } catch (IOException | JSONException e) {
                e.printStackTrace();
            }
        }).start();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int read;
        while ((read = in.read(buffer)) != -1) out.write(buffer, 0, read);
        return out.toByteArray();
    }

    /** The other side's messages of this chat, and the acknowledgements of ours. */
    @Subscribe
    public void getMessage(JSONObject object) {
        try {
            // A missing eventName or other required field ends in the catch, and the event is
            // dropped.
            String event = object.getString("eventName");
            String me = AppController.getInstance().getUserId_2();
            // A message counts only when it came on this user's own Message topic, from this
            // chat's receiver, with the same secretId (absent counts as ""), so secret and plain
            // chats with one person stay apart.
            if (event.equals(MqttEvents.Message.value + "/" + me) && receiverUid.equals(object.getString("from"))
                    && secretId.equals(object.optString("secretId", ""))) {
                Map<String, Object> m = new HashMap<>();
                m.put("messageId", object.getString("id"));
                m.put("messageType", object.optString("type", "0"));
                m.put("message", object.optString("payload"));
                m.put("timestamp", object.optString("timestamp"));
                m.put("dataSize", object.optString("dataSize", ""));
                m.put("self", false);
                // The duplicate check and the insert both run on the UI thread, where the list is
                // changed, so a message already fetched or received is not added twice.
                runOnUiThread(() -> {
                    if (has((String) m.get("messageId"))) return;
                    mChatData.add(item(m));
                    mAdapter.notifyItemInserted(mChatData.size() - 1);
                    AppController.getInstance().getDbController().clearUnreadCount(documentId);
                });
            } else if (event.equals(MqttEvents.Acknowledgement.value + "/" + me)
                    && documentId.equals(object.getString("doc_id"))) {
                String messageId = object.getString("msgId");
                int status = object.getInt("status");
                runOnUiThread(() -> {
                    for (int i = 0; i < mChatData.size(); i++) {
                        ChatMessageItem item = mChatData.get(i);
                        // Status only rises: a row at 2 takes a later 3, while a late 2 after 3 is
                        // ignored.
                        if (messageId.equals(item.getMessageId()) && item.getDeliveryStatus() < status) {
                            item.setDeliveryStatus(status);
                            mAdapter.notifyItemChanged(i);
                        }
                    }
                });
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** A stored message as the adapter draws it. */
    protected ChatMessageItem item(Map<String, Object> m) {
        // newItem lets a subclass supply its own row type.
        ChatMessageItem item = newItem();
        String type = String.valueOf(m.get("messageType"));
        String payload = (String) m.get("message");
        // A stored localPath, when present, is drawn instead of the payload url for media.
        String local = (String) m.get("localPath");
        String media = local != null ? local : payload;
        item.setMessageId((String) m.get("messageId"));
        item.setMessageType(type);
        item.setReceiverUid(receiverUid);
        item.setTimestamp((String) m.get("timestamp"));
        item.setSelf(Boolean.TRUE.equals(m.get("self")));
        item.setSize((String) m.get("dataSize"));
        Object status = m.get("deliveryStatus");
        // Missing numbers become 0; stored values may be any Number type, hence the cast to
        // Number.
        item.setDeliveryStatus(status == null ? 0 : ((Number) status).intValue());
        Object downloaded = m.get("downloadStatus");
        item.setDownloadStatus(downloaded == null ? 0 : ((Number) downloaded).intValue());
        // Types 1 and 7 are drawn as images, 2 as video, 5 as audio, 9 as a document; any other
        // type, "0" included, shows the payload as text.
        switch (type) {
            case "1":
            case "7":
                item.setImagePath(media);
                break;
            case "2":
                item.setVideoPath(media);
                break;
            case "5":
                item.setAudioPath(media);
                break;
            case "9":
                item.setDocumentUrl(media);
                break;
            default:
                item.setTextMessage(payload);
        }
        return item;
    }
}
