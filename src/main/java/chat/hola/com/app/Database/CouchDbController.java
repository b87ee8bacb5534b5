package chat.hola.com.app.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The app's local document store: each document is a map of values under an id (the chat list,
 * one chat, the friends list), kept as JSON in a SQLite table.
 */
public class CouchDbController {
    private static final Type DOCUMENT = new TypeToken<Map<String, Object>>() {
    }.getType();

    private final Documents documents;
    private final Gson gson = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    public CouchDbController(Context context) {
        documents = new Documents(context);
    }

    /** The chat list document (receiverUidArray, receiverDocIdArray), or null if there is none. */
    public Map<String, Object> getAllChatDetails(String docId) {
        return getDocument(docId);
    }

    /** One chat's document, or null if there is none. */
    public Map<String, Object> getParticularChatInfo(String docId) {
        return getDocument(docId);
    }

    /** Replaces the friends kept in the document docId with friends. */
    public void insertFriendsInfo(List<Map<String, Object>> friends, String docId) {
        Map<String, Object> document = getDocument(docId);
        if (document == null) document = new HashMap<>();
        document.put("contacts", friends);
        putDocument(docId, document);
    }

    /** The friends kept in the document docId; empty if none were stored. */
    @SuppressWarnings("unchecked")
    public ArrayList<Map<String, Object>> loadFriends(String docId) {
        Map<String, Object> document = getDocument(docId);
        ArrayList<Map<String, Object>> friends = new ArrayList<>();
        if (document != null && document.get("contacts") != null) {
            friends.addAll((List<Map<String, Object>>) document.get("contacts"));
        }
        return friends;
    }

    /** The name of the friend userId, as the contacts list shows it, or null if userId is no friend. */
    public String getFriendName(String docId, String userId) {
        for (Map<String, Object> friend : loadFriends(docId)) {
            if (userId.equals(friend.get("userId"))) {
                return friend.get("firstName") + " " + friend.get("lastName");
            }
        }
        return null;
    }

    /**
     * The document id of the chat with receiverUid under secretId ("" for the plain chat) in the
     * chat list chatsDocId, or "" if there is no such chat.
     */
    @SuppressWarnings("unchecked")
    public String findChat(String chatsDocId, String receiverUid, String secretId) {
        Map<String, Object> chats = getDocument(chatsDocId);
        if (chats == null) return "";
        List<String> receivers = (List<String>) chats.get("receiverUidArray");
        List<String> secretIds = (List<String>) chats.get("secretIdArray");
        for (int i = 0; i < receivers.size(); i++) {
            if (receivers.get(i).equals(receiverUid) && secretIds.get(i).equals(secretId)) {
                return ((List<String>) chats.get("receiverDocIdArray")).get(i);
            }
        }
        return "";
    }

    /** Stores chat as a new document, lists it in the chat list chatsDocId and returns its id. */
    @SuppressWarnings("unchecked")
    public synchronized String addChat(String chatsDocId, Map<String, Object> chat) {
        String docId = UUID.randomUUID().toString();
        putDocument(docId, chat);
        Map<String, Object> chats = getDocument(chatsDocId);
        if (chats == null) {
            chats = new HashMap<>();
            chats.put("receiverUidArray", new ArrayList<String>());
            chats.put("receiverDocIdArray", new ArrayList<String>());
            chats.put("secretIdArray", new ArrayList<String>());
        }
        ((List<String>) chats.get("receiverUidArray")).add((String) chat.get("receiverUid"));
        ((List<String>) chats.get("receiverDocIdArray")).add(docId);
        ((List<String>) chats.get("secretIdArray")).add((String) chat.get("secretId"));
        putDocument(chatsDocId, chats);
        return docId;
    }

    /**
     * Adds message to the chat docId: its last message, and one more unread if it came in. A message
     * already kept (the same messageId, come both over MQTT and from the backend) is kept once, and
     * one deleted here is not kept again; true if it was added.
     */
    @SuppressWarnings("unchecked")
    public synchronized boolean addMessage(String docId, Map<String, Object> message) {
        Map<String, Object> chat = getDocument(docId);
        if (chat == null || findMessage(chat, (String) message.get("messageId")) != null) return false;
        List<String> deleted = (List<String>) chat.get("deletedMessageIds");
        if (deleted != null && deleted.contains(message.get("messageId"))) return false;
        List<Map<String, Object>> messages = (List<Map<String, Object>>) chat.get("messages");
        if (messages == null) messages = new ArrayList<>();
        messages.add(message);
        chat.put("messages", messages);
        if (!Boolean.TRUE.equals(message.get("self"))) {
            Object count = chat.get("newMessageCount");
            chat.put("newMessageCount", (count == null ? 0 : ((Number) count).intValue()) + 1);
            chat.put("hasNewMessage", true);
        }
        putDocument(docId, chat);
        return true;
    }

    /** The messages of the chat docId, oldest first; empty if none. */
    @SuppressWarnings("unchecked")
    public ArrayList<Map<String, Object>> getMessages(String docId) {
        Map<String, Object> chat = getDocument(docId);
        ArrayList<Map<String, Object>> messages = new ArrayList<>();
        if (chat != null && chat.get("messages") != null) {
            messages.addAll((List<Map<String, Object>>) chat.get("messages"));
        }
        return messages;
    }

    /** The chat docId was opened: its messages are read. */
    public synchronized void clearUnreadCount(String docId) {
        Map<String, Object> chat = getDocument(docId);
        if (chat == null) return;
        chat.put("newMessageCount", 0);
        chat.put("hasNewMessage", false);
        putDocument(docId, chat);
    }

    /** The chat docId is now called name (a group renamed). */
    public synchronized void updateChatName(String docId, String name) {
        Map<String, Object> chat = getDocument(docId);
        if (chat == null) return;
        chat.put("receiverName", name);
        putDocument(docId, chat);
    }

    /** Raises the delivery status of messageId in the chat docId to status (never lowers it). */
    public synchronized void updateMessageStatus(String docId, String messageId, int status) {
        Map<String, Object> chat = getDocument(docId);
        Map<String, Object> message = findMessage(chat, messageId);
        if (message == null) return;
        Object old = message.get("deliveryStatus");
        if (old == null || ((Number) old).intValue() < status) {
            message.put("deliveryStatus", status);
            putDocument(docId, chat);
        }
    }

    /** The media of messageId was downloaded to path. */
    public synchronized void updateDownloadStatusAndPath(String docId, String path, String messageId) {
        Map<String, Object> chat = getDocument(docId);
        Map<String, Object> message = findMessage(chat, messageId);
        if (message == null) return;
        message.put("downloadStatus", 1);
        message.put("localPath", path);
        putDocument(docId, chat);
    }

    /**
     * What the info of a message shows: its text or media ("message"), delivery status (as text),
     * download status, send time ("Ts") and, for a document, its file name and extension; null if
     * the chat docId has no messageId.
     */
    public Map<String, Object> getMessageDetails(String docId, String messageId) {
        Map<String, Object> message = findMessage(getDocument(docId), messageId);
        if (message == null) return null;
        Map<String, Object> details = new HashMap<>(message);
        Object status = message.get("deliveryStatus");
        details.put("deliveryStatus", String.valueOf(status == null ? 0 : ((Number) status).intValue()));
        Object downloaded = message.get("downloadStatus");
        details.put("downloadStatus", downloaded == null ? 0 : ((Number) downloaded).intValue());
        if (message.get("localPath") != null) details.put("message", message.get("localPath"));
        details.put("Ts", message.get("timestamp"));
        String payload = String.valueOf(details.get("message"));
        String fileName = payload.substring(payload.lastIndexOf('/') + 1);
        details.put("fileName", fileName);
        details.put("extension", fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.') + 1) : "");
        return details;
    }

    /** The wallpaper of the chat docId (wallpaperType, wallpaperData), or null if it has none. */
    public Map<String, Object> getWallpaperDetails(String docId) {
        Map<String, Object> chat = getDocument(docId);
        if (chat == null || chat.get("wallpaperType") == null) return null;
        Map<String, Object> wallpaper = new HashMap<>();
        wallpaper.put("wallpaperType", ((Number) chat.get("wallpaperType")).intValue());
        wallpaper.put("wallpaperData", chat.get("wallpaperData"));
        return wallpaper;
    }

    /** Drops the message messageId from the chat docId; the backend's copy is not kept again. */
    @SuppressWarnings("unchecked")
    public synchronized void deleteParticularChatMessage(String docId, String messageId) {
        Map<String, Object> chat = getDocument(docId);
        Map<String, Object> message = findMessage(chat, messageId);
        if (message == null) return;
        ((List<Map<String, Object>>) chat.get("messages")).remove(message);
        List<String> deleted = (List<String>) chat.get("deletedMessageIds");
        if (deleted == null) deleted = new ArrayList<>();
        deleted.add(messageId);
        chat.put("deletedMessageIds", deleted);
        putDocument(docId, chat);
    }

    /** Drops the chat docId and its line in the chat list chatsDocId. */
    @SuppressWarnings("unchecked")
    public synchronized void deleteChat(String chatsDocId, String docId) {
        Map<String, Object> chats = getDocument(chatsDocId);
        if (chats != null) {
            int i = ((List<String>) chats.get("receiverDocIdArray")).indexOf(docId);
            if (i >= 0) {
                ((List<String>) chats.get("receiverUidArray")).remove(i);
                ((List<String>) chats.get("receiverDocIdArray")).remove(i);
                ((List<String>) chats.get("secretIdArray")).remove(i);
                putDocument(chatsDocId, chats);
            }
        }
        documents.getWritableDatabase().delete(Documents.TABLE, "id = ?", new String[]{docId});
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> findMessage(Map<String, Object> chat, String messageId) {
        if (chat == null || chat.get("messages") == null) return null;
        for (Map<String, Object> m : (List<Map<String, Object>>) chat.get("messages")) {
            if (messageId.equals(m.get("messageId"))) return m;
        }
        return null;
    }

    private Map<String, Object> getDocument(String docId) {
        if (docId == null) return null;
        try (Cursor cursor = documents.getReadableDatabase().query(Documents.TABLE,
                new String[]{"body"}, "id = ?", new String[]{docId}, null, null, null)) {
            return cursor.moveToFirst() ? gson.fromJson(cursor.getString(0), DOCUMENT) : null;
        }
    }

    private void putDocument(String docId, Map<String, Object> document) {
        ContentValues values = new ContentValues();
        values.put("id", docId);
        values.put("body", gson.toJson(document));
        documents.getWritableDatabase().insertWithOnConflict(Documents.TABLE, null, values,
                SQLiteDatabase.CONFLICT_REPLACE);
    }

    private static class Documents extends SQLiteOpenHelper {
        static final String TABLE = "documents";

        Documents(Context context) {
            super(context, "documents.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE + " (id TEXT PRIMARY KEY, body TEXT NOT NULL)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
