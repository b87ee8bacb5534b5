package chat.hola.com.app.GroupChat.Activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.Activities.ChatMessageScreen;
import chat.hola.com.app.Adapters.ChatMessageAdapter;
import chat.hola.com.app.AppController;
import chat.hola.com.app.GroupChat.Adapters.GroupChatMessageAdapter;
import chat.hola.com.app.GroupChat.ModelClasses.GroupChatMessageItem;
import chat.hola.com.app.ModelClasses.ChatMessageItem;
import chat.hola.com.app.Networking.BackendUrl;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.Utilities.SessionApiCall;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lanrato.app.R;
import com.squareup.otto.Subscribe;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The chat of the group "receiverUid" ("receiverName"; its local chat "documentId", opened from the
 * chat list): the one-to-one chat's screen, whose messages go to the group over MQTT
 * (Message/groupId) and come from its members (the broker brings them from the group); the group's
 * messages come from the backend, and what was read here is told back to it. A long press on a
 * message offers a reply (the message header above the input), the info of a sent reply (who it
 * was delivered to and read by, ReplyMessageAcknowledgement) and its delete (GroupChatMessageScreen$72).
 */
public class GroupChatMessageScreen extends ChatMessageScreen {
    GroupChatMessageAdapter mAdapter;
    ProgressDialog pDialog;
    SessionApiCall sessionApiCall = new SessionApiCall();
    /** The message a reply answers, while the message header shows it. */
    private GroupChatMessageItem replyTo;
    private View messageHeader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        messageHeader = findViewById(R.id.messageHeader);
        findViewById(R.id.closeReply).setOnClickListener(v -> hideMessageHeader(true));
        findViewById(R.id.tvTitle).setOnClickListener(v -> startActivity(new Intent(this, GroupInfo.class)
                .putExtra("groupId", receiverUid).putExtra("documentId", documentId)));
        fetchGroupMessages();
    }

    /**
     * Back at the front (from GroupInfo, after a rename): the title is the group's stored name; once
     * the user left the group there, its chat here is gone and the title stays.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Map<String, Object> chat = AppController.getInstance().getDbController().getParticularChatInfo(documentId);
        if (chat != null) ((TextView) findViewById(R.id.tvTitle)).setText((String) chat.get("receiverName"));
    }

    @Override
    protected int contentLayout() {
        return R.layout.activity_group_chat_message_screen;
    }

    @Override
    protected ChatMessageAdapter newAdapter() {
        mAdapter = new GroupChatMessageAdapter(this, mChatData, root);
        return mAdapter;
    }

    @Override
    protected ChatMessageItem newItem() {
        return new GroupChatMessageItem();
    }

    /** The bus finds subscribers on the screen's own class. */
    @Subscribe
    @Override
    public void getMessage(JSONObject object) {
        super.getMessage(object);
    }

    /** A stored message as the adapter draws it: with its sender, and a reply with what it answers. */
    @Override
    protected ChatMessageItem item(Map<String, Object> m) {
        GroupChatMessageItem item = (GroupChatMessageItem) super.item(m);
        item.setSenderName((String) m.get("senderName"));
        item.setThumbnail((String) m.get("thumbnail"));
        item.setMsg1((String) m.get("message"));
        if ("10".equals(item.getMessageType())) {
            String replyType = String.valueOf(m.get("replyType"));
            String media = m.get("localPath") != null ? (String) m.get("localPath") : (String) m.get("message");
            item.setReplyType(replyType);
            item.setPreviousType((String) m.get("previousType"));
            item.setPreviousPayload((String) m.get("previousPayload"));
            item.setPreviousName((String) m.get("previousName"));
            item.setPreviousFileType((String) m.get("previousFileType"));
            if (replyType.equals("1") || replyType.equals("7")) {
                item.setImagePath(media);
            } else if (replyType.equals("2")) {
                item.setVideoPath(media);
            } else if (replyType.equals("5")) {
                item.setAudioPath(media);
            } else if (replyType.equals("9")) {
                item.setDocumentUrl(media);
            }
        }
        return item;
    }

    /** With the message header up, a message goes as a reply ("10") to the message it shows. */
    @Override
    protected void send(String type, String payload, String dataSize) {
        if (replyTo == null) {
            super.send(type, payload, dataSize);
            return;
        }
        Map<String, String> reply = new HashMap<>();
        reply.put("replyType", type);
        reply.put("previousId", replyTo.getMessageId());
        reply.put("previousType", replyTo.getMessageType().equals("10") ? replyTo.getReplyType() : replyTo.getMessageType());
        reply.put("previousPayload", ChatMessageAdapter.payload(replyTo));
        reply.put("previousName", replyTo.isSelf() ? getString(R.string.you) : replyTo.getSenderName());
        String fileName = ChatMessageAdapter.payload(replyTo);
        reply.put("previousFileType", fileName != null && fileName.contains(".")
                ? fileName.substring(fileName.lastIndexOf('.') + 1) : "");
        Map<String, Object> m = sendMessage(receiverUid, documentId, secretId, "10", payload, dataSize, reply);
        mChatData.add(item(m));
        mAdapter.notifyItemInserted(mChatData.size() - 1);
        ((RecyclerView) findViewById(R.id.list_of_messages)).scrollToPosition(mChatData.size() - 1);
        hideMessageHeader(true);
    }

    /** The group's messages the backend keeps: those not here yet are kept and shown, then told read. */
    void fetchGroupMessages() {
        if (AppController.getInstance().getUserId_2() == null) return;
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage(getString(R.string.Load_Messages));
        dialog.show();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, BackendUrl.get("v1/GroupChat/Messages?chatId="
                + Uri.encode(receiverUid)), null, response -> {
            if (dialog.isShowing() && !isFinishing() && !isDestroyed()) dialog.dismiss();
            try {
                JSONArray data = response.getJSONArray("data");
                String me = AppController.getInstance().getUserId_2();
                JSONArray read = new JSONArray();
                for (int i = 0; i < data.length(); i++) {
                    JSONObject message = data.getJSONObject(i);
                    boolean self = me.equals(message.optString("senderId"));
                    if (!self) read.put(message.getString("messageId"));
                    if (has(message.getString("messageId"))) {
                        // Kept here from the chat list: the backend names its sender.
                        for (ChatMessageItem item : mChatData) {
                            if (item.getMessageId().equals(message.getString("messageId")) && item.getSenderName() == null) {
                                item.setSenderName(message.optString("senderName"));
                            }
                        }
                        continue;
                    }
                    Map<String, Object> m = new HashMap<>();
                    m.put("messageId", message.getString("messageId"));
                    m.put("messageType", message.optString("messageType", "0"));
                    m.put("message", message.optString("payload"));
                    m.put("timestamp", message.optString("timestamp"));
                    m.put("dataSize", message.optString("dataSize"));
                    m.put("self", self);
                    m.put("senderName", message.optString("senderName"));
                    m.put("deliveryStatus", message.optInt("status", 1));
                    for (String key : new String[]{"thumbnail", "replyType", "previousType", "previousPayload",
                            "previousName", "previousFileType"}) {
                        if (message.has(key)) m.put(key, message.getString(key));
                    }
                    // One deleted here is not shown again.
                    if (AppController.getInstance().getDbController().addMessage(documentId, m)) mChatData.add(item(m));
                }
                AppController.getInstance().getDbController().clearUnreadCount(documentId);
                mAdapter.notifyDataSetChanged();
                if (read.length() > 0) markRead(read);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, new GroupChatMessageScreen$67(this, 0, dialog)) {
            @Override
            public Map<String, String> getHeaders() {
                return headers();
            }
        };
        AppController.getInstance().addToRequestQueue(request, "groupMessagesApiRequest");
    }

    /** Tells the backend that the members' messages messageIds were read here. */
    void markRead(JSONArray messageIds) {
        JSONObject body = new JSONObject();
        try {
            body.put("chatId", receiverUid);
            body.put("messageIds", messageIds);
            body.put("status", 3);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                BackendUrl.get("v1/GroupChat/Message/Status"), body, response -> {
        }, new GroupChatMessageScreen$90(this, messageIds)) {
            @Override
            public Map<String, String> getHeaders() {
                return headers();
            }
        };
        AppController.getInstance().addToRequestQueue(request, "groupMessageStatusApiRequest");
    }

    private static Map<String, String> headers() {
        Map<String, String> header = new HashMap<>();
        header.put("authorization", String.valueOf(AppController.getInstance().getApiToken()));
        header.put("lang", Constants.LANGUAGE);
        return header;
    }

    private boolean has(String messageId) {
        for (ChatMessageItem item : mChatData) {
            if (messageId.equals(item.getMessageId())) return true;
        }
        return false;
    }

    /** A long press on the message at index: reply, its info (a sent reply's) or delete. */
    public void showMessageOptions(int index) {
        if (index < 0 || index >= mChatData.size()) return;
        GroupChatMessageItem item = (GroupChatMessageItem) mChatData.get(index);
        boolean info = item.isSelf() && "10".equals(item.getMessageType());
        String[] options = info ? new String[]{getString(R.string.reply), getString(R.string.MessageInfo), getString(R.string.delete)}
                : new String[]{getString(R.string.reply), getString(R.string.delete)};
        new AlertDialog.Builder(this).setItems(options, (dialog, which) -> {
            if (which == 0) {
                showMessageHeader(item);
            } else if (info && which == 1) {
                openMessageInfo(item);
            } else {
                new AlertDialog.Builder(this).setMessage(R.string.delete_message_question)
                        .setPositiveButton(R.string.delete, new GroupChatMessageScreen$72(this, index))
                        .setNegativeButton(R.string.string_591, (d, w) -> d.cancel())
                        .show();
            }
        }).show();
    }

    /** Who the reply item was delivered to and read by. */
    private void openMessageInfo(GroupChatMessageItem item) {
        Intent intent = new Intent(this, ReplyMessageAcknowledgement.class);
        intent.putExtra("documentId", documentId);
        intent.putExtra("groupId", receiverUid);
        intent.putExtra("messageId", item.getMessageId());
        intent.putExtra("replyType", item.getReplyType());
        intent.putExtra("previousType", item.getPreviousType());
        intent.putExtra("previousPayload", item.getPreviousPayload());
        intent.putExtra("previousName", item.getPreviousName());
        intent.putExtra("previousFileType", item.getPreviousFileType());
        startActivity(intent);
    }

    /** The message header: the next message answers item. */
    private void showMessageHeader(GroupChatMessageItem item) {
        replyTo = item;
        ((TextView) findViewById(R.id.replyName)).setText(item.isSelf() ? getString(R.string.you) : item.getSenderName());
        String payload = ChatMessageAdapter.payload(item);
        ((TextView) findViewById(R.id.replyMessage)).setText(item.getTextMessage() != null ? item.getTextMessage()
                : payload == null ? "" : payload.substring(payload.lastIndexOf('/') + 1));
        messageHeader.setVisibility(View.VISIBLE);
    }

    /** Drops the message header (and the reply it stood for). */
    void hideMessageHeader(boolean hide) {
        if (hide) replyTo = null;
        messageHeader.setVisibility(hide ? View.GONE : View.VISIBLE);
    }
}
