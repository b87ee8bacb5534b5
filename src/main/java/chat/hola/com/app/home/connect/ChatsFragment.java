/*
 * Builds the chat list from the local database and, on each resume, checks it against the
 * backend's chat list, creating local chats for any the backend has that the store lacks.
 * mChatData backs the adapter, and mSearchableData keeps a same-order copy for the search;
 * loadChats rebuilds both and is the one refresh path, run on resume, after the fetch and on every
 * bus event. A tap goes to the matching message screen, and a long press goes to a confirmation
 * dialog. deleteChatFromServer and deleteGroup send the authorized DELETE requests, and the
 * observers attached to their error listeners can send them again.
 */
package chat.hola.com.app.home.connect;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.Activities.ChatMessageScreen;
import chat.hola.com.app.Adapters.ChatlistAdapter;
import chat.hola.com.app.AppController;
import chat.hola.com.app.GroupChat.Activities.GroupChatMessageScreen;
import chat.hola.com.app.ModelClasses.ChatlistItem;
import chat.hola.com.app.Networking.BackendUrl;
import chat.hola.com.app.SecretChat.SecretChatMessageScreen;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.Utilities.RecyclerItemClickListener;
import chat.hola.com.app.Utilities.SessionApiCall;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lanrato.app.R;
import com.squareup.otto.Subscribe;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The Chats tab of the home's chat page: one row a chat (one-to-one, group or secret) with its last
 * message, time, unread count and tick, from the local store, joined by the chats the backend
 * keeps. A tap opens the chat; a long press asks to delete it (a group: to delete or leave it),
 * here and on the backend.
 */
public class ChatsFragment extends Fragment {
    /**
     * Held by reference by ChatlistAdapter, so it is cleared and refilled in place and never
     * replaced; a new list here would leave the adapter drawing the old one.
     */
    final ArrayList<ChatlistItem> mChatData = new ArrayList<>();
    /** The rows the search runs on, in the same order as mChatData. */
    final ArrayList<ChatlistItem> mSearchableData = new ArrayList<>();
    final SessionApiCall sessionApiCall = new SessionApiCall();
    /**
     * Created in onCreateView; loadChats calls notifyDataSetChanged on it, so loadChats may only
     * run once the view has been created.
     */
    ChatlistAdapter mAdapter;
    View root;
    /**
     * Made visible with the searched text by showNoSearchResults.
     */
    private TextView noMatch;

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chats, container, false);
        root = view.findViewById(R.id.root);
        noMatch = view.findViewById(R.id.noMatch);
        RecyclerView recyclerView = view.findViewById(R.id.rvChats);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new ChatlistAdapter(getActivity(), mChatData, this);
        recyclerView.setAdapter(mAdapter);
        // Taps and long presses come from a touch listener on the RecyclerView; a negative
        // position, such as RecyclerView's NO_POSITION of -1, is ignored in both handlers.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), recyclerView,
                new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, int position) {
                        // The row is read from the adapter's current list, so the position is
                        // taken as the adapter shows it.
                        if (position >= 0) openChat(mAdapter.getList().get(position));
                    }

                    @Override
                    public void onItemLongClick(View v, int position) {
                        if (position >= 0) askToDelete(position);
                    }
                }));
        // Registered here and unregistered in onDestroyView, so getMessage only receives bus
        // events while this view exists.
        AppController.getBus().register(this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Local rows come first so the list fills at once; fetchChats runs asynchronously and
        // rebuilds the rows again when its response is parsed.
        loadChats();
        fetchChats();
    }

    @Override
    public void onDestroyView() {
        AppController.getBus().unregister(this);
        super.onDestroyView();
    }

    /** The rows from the local store. */
    @SuppressWarnings("unchecked")
    void loadChats() {
        // Both lists are cleared even when no user id is set, so that case shows no rows rather
        // than the previous ones.
        mChatData.clear();
        mSearchableData.clear();
        if (AppController.getInstance().getUserId_2() != null) {
            Map<String, Object> chats = AppController.getInstance().getDbController()
                    .getAllChatDetails(AppController.getInstance().getChatDocId());
            if (chats != null) {
                // The order of receiverDocIdArray sets the row order; a doc id whose chat info
                // comes back null is skipped, not shown as an empty row.
                for (String docId : (List<String>) chats.get("receiverDocIdArray")) {
                    Map<String, Object> chat = AppController.getInstance().getDbController().getParticularChatInfo(docId);
                    if (chat != null) mChatData.add(row(docId, chat));
                }
            }
        }
        // Copied only after all rows are built, so the search list mirrors mChatData in the same
        // order.
        mSearchableData.addAll(mChatData);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Turns one stored chat map into a row. The last element of "messages" supplies the preview,
     * time and tick; with no messages, the chat's own lastMessage and timestamp are used and the
     * tick fields keep their defaults.
     */
    @SuppressWarnings("unchecked")
    private ChatlistItem row(String docId, Map<String, Object> chat) {
        ChatlistItem item = new ChatlistItem();
        item.setDocumentId(docId);
        item.setReceiverUid((String) chat.get("receiverUid"));
        item.setReceiverName((String) chat.get("receiverName"));
        item.setReceiverImage((String) chat.get("receiverImage"));
        item.setReceiverIdentifier((String) chat.get("receiverIdentifier"));
        String secretId = (String) chat.get("secretId");
        // A missing secretId becomes "", so the intent extra and the delete URL never get null; a
        // chat counts as secret only when the id is non-empty.
        item.setSecretId(secretId == null ? "" : secretId);
        item.setSecretChat(secretId != null && !secretId.isEmpty());
        // Boolean.TRUE.equals treats a missing or non-Boolean value as false.
        item.setGroupChat(Boolean.TRUE.equals(chat.get("groupChat")));
        item.setStar(Boolean.TRUE.equals(chat.get("isStar")));
        Object count = chat.get("newMessageCount");
        // The count may be stored as any Number: a Long 3 becomes "3", and a missing count becomes
        // "0".
        item.setNewMessageCount(String.valueOf(count == null ? 0 : ((Number) count).intValue()));
        item.setHasNewMessage(Boolean.TRUE.equals(chat.get("hasNewMessage")));
        List<Map<String, Object>> messages = (List<Map<String, Object>>) chat.get("messages");
        if (messages != null && !messages.isEmpty()) {
            // The last element of the list is taken as the newest message.
            Map<String, Object> last = messages.get(messages.size() - 1);
            String type = String.valueOf(last.get("messageType"));
            // The type is compared as text after String.valueOf, so both the string "0" and the
            // integer 0 count as text; any other value, such as "1", shows the chat_media string
            // instead of the message.
            item.setNewMessage("0".equals(type) ? (String) last.get("message") : getString(R.string.chat_media));
            item.setNewMessageTime((String) last.get("timestamp"));
            boolean self = Boolean.TRUE.equals(last.get("self"));
            // A tick is shown only for a message the user sent (self true).
            item.setShowTick(self);
            Object status = last.get("deliveryStatus");
            // deliveryStatus may be any Number; a missing one becomes 0.
            item.setTickStatus(status == null ? 0 : ((Number) status).intValue());
        } else {
            item.setNewMessage((String) chat.get("lastMessage"));
            item.setNewMessageTime((String) chat.get("timestamp"));
        }
        return item;
    }

    /** The chats the backend keeps: one it has and the store lacks is started in the store. */
    private void fetchChats() {
        // With no user id, no request is sent and the local rows stand.
        if (AppController.getInstance().getUserId_2() == null) return;
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, BackendUrl.get("v1/chats"), null,
                response -> {
                    try {
                        JSONArray data = response.getJSONArray("data");
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject chat = data.getJSONObject(i);
                            String uid = chat.getString("recipientId");
                            String secretId = chat.optString("secretId", "");
                            // A chat is created only when no local document exists for this
                            // recipient id and secretId together, so the same recipient with a
                            // different secretId gets a separate document.
                            if (AppController.getInstance().findDocumentIdOfReceiver(uid, secretId).isEmpty()) {
                                AppController.findDocumentIdOfReceiver(uid, chat.optString("timestamp"),
                                        chat.optString("userName"), chat.optString("profilePic"), secretId, false,
                                        chat.optString("receiverIdentifier"), chat.optString("chatId"),
                                        chat.optBoolean("groupChat"), false);
                                // The document id is looked up again after the creating call, so
                                // the seeded message is written into the chat just created.
                                String docId = AppController.getInstance().findDocumentIdOfReceiver(uid, secretId);
                                // The backend's last payload is stored as a text message (type
                                // "0") with self false, so row() shows it as the preview without a
                                // tick.
                                Map<String, Object> last = new HashMap<>();
                                last.put("messageId", chat.optString("messageId"));
                                last.put("messageType", "0");
                                last.put("message", chat.optString("payload"));
                                last.put("timestamp", chat.optString("timestamp"));
                                last.put("self", false);
                                AppController.getInstance().getDbController().addMessage(docId, last);
                            }
                        }
                        // Runs once after the whole array, whether or not anything was added; a
                        // JSONException part-way skips it, and chats added before the bad entry
                        // appear at the next load.
                        loadChats();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }, error -> {
                }) {
            @Override
            public Map<String, String> getHeaders() {
                // Each request built here adds the same token and language headers through
                // headers().
                return headers();
            }
        };
        // Sent through the app's shared request queue under the tag "chatsApiRequest".
        AppController.getInstance().addToRequestQueue(request, "chatsApiRequest");
    }

    /**
     * The token goes through String.valueOf, so a null token is sent as the text "null".
     */
    private static Map<String, String> headers() {
        Map<String, String> header = new HashMap<>();
        header.put("authorization", String.valueOf(AppController.getInstance().getApiToken()));
        header.put("lang", Constants.LANGUAGE);
        return header;
    }

    private void openChat(ChatlistItem item) {
        // Group is checked before secret, so a row flagged as both opens GroupChatMessageScreen.
        Intent intent = new Intent(getActivity(), item.isGroupChat() ? GroupChatMessageScreen.class
                : item.isSecretChat() ? SecretChatMessageScreen.class : ChatMessageScreen.class);
        intent.putExtra("receiverUid", item.getReceiverUid());
        intent.putExtra("receiverName", item.getReceiverName());
        intent.putExtra("documentId", item.getDocumentId());
        intent.putExtra("receiverIdentifier", item.getReceiverIdentifier());
        intent.putExtra("receiverImage", item.getReceiverImage());
        // For a chat that is not secret this is "", as set in row().
        intent.putExtra("secretId", item.getSecretId());
        intent.putExtra("isStar", item.isStar());
        startActivity(intent);
    }

    /** The confirmation of a delete (ChatsFragment$34), or of leaving a group; a cancel redraws the row. */
    private void askToDelete(int position) {
        // The row is read from mChatData by the position the touch listener gave.
        ChatlistItem item = mChatData.get(position);
        // 1 for a group, 0 for a one-to-one or secret chat; it picks the question text and is
        // passed to ChatsFragment$34 with the position and receiver uid.
        int type = item.isGroupChat() ? 1 : 0;
        new AlertDialog.Builder(getActivity())
                .setMessage(type == 0 ? R.string.chat_delete_question : R.string.group_delete_question)
                .setPositiveButton(R.string.string_580, new ChatsFragment$34(this, position, type, item.getReceiverUid()))
                .setOnCancelListener(new ChatsFragment$36(this, position))
                .show();
    }

    /** Drops the chat here and asks the backend to drop it; a failure is ChatsFragment$30's. */
    void deleteChatFromServer(ChatlistItem item) {
        // The local chat is deleted before the request is sent, so the row is gone locally
        // whatever the backend answers.
        AppController.getInstance().getDbController().deleteChat(AppController.getInstance().getChatDocId(), item.getDocumentId());
        // The query is built by concatenation; a chat that is not secret sends an empty
        // "secretId=" value.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.DELETE,
                BackendUrl.get("v1/chats?recipientId=" + item.getReceiverUid() + "&secretId=" + item.getSecretId()), null,
                response -> {
                }, new ChatsFragment$30(this, item)) {
            @Override
            public Map<String, String> getHeaders() {
                return headers();
            }
        };
        AppController.getInstance().addToRequestQueue(request, "deleteChatApiRequest");
    }

    /**
     * Leaves (or, its last member, deletes) the group groupId; its chat here goes when the backend
     * agrees. A failure is ChatsFragment$38's (the chat stays).
     */
    void deleteGroup(ChatlistItem item, String groupId) {
        // Unlike a one-to-one chat, the local chat is deleted only in the success listener, after
        // the backend answers.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.DELETE,
                BackendUrl.get("v1/groupChat?groupId=" + groupId), null,
                response -> AppController.getInstance().getDbController()
                        .deleteChat(AppController.getInstance().getChatDocId(), item.getDocumentId()),
                new ChatsFragment$38(this, item, groupId)) {
            @Override
            public Map<String, String> getHeaders() {
                return headers();
            }
        };
        AppController.getInstance().addToRequestQueue(request, "deleteGroupApiRequest");
    }

    /** A search with no match. */
    public void showNoSearchResults(CharSequence constraint) {
        // When the fragment is not attached to an activity, nothing is shown.
        if (getActivity() == null) return;
        // Posted to the UI thread, so callers on any thread can use it.
        getActivity().runOnUiThread(() -> {
            noMatch.setText(getString(R.string.no_match_found, constraint));
            noMatch.setVisibility(View.VISIBLE);
        });
    }

    /** A message or an acknowledgement came: the rows are read again. */
    @Subscribe
    public void getMessage(JSONObject object) {
        // Every JSONObject posted on the bus triggers a full rebuild, run on the UI thread because
        // loadChats touches the adapter; the object's content is never read.
        if (getActivity() != null) getActivity().runOnUiThread(this::loadChats);
    }
}
