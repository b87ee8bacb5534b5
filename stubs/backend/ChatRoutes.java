/*
 * Stand-in for the chat's side of the app's backend (the one-to-one and secret chat): the chats
 * list (a group's row while the user is in the group, under its name: GroupRoutes keeps the groups)
 * and the deletes of chats, each chat's messages, the contact sync, the media upload and download, and the chat server's
 * part on the MQTT broker (mqtt.url): it hears every Message/<user>, and for the made-up people it
 * answers as they would, publishing the acknowledgements (2 delivered, 3 read) and their reply.
 * Kept in memory.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class ChatRoutes implements BackendServer.Routes {
    /** The made-up people every user has as friends: id, first name, last name. */
    static final String[][] PEOPLE = {{"anna-lee", "Anna", "Lee"}, {"ben-ode", "Ben", "Ode"}, {"cara-moss", "Cara", "Moss"}};
    /** The made-up group every user is in at first: id, name. */
    static final String[] GROUP = {"group-weekend", "Weekend plans"};

    private final BackendServer backend;
    /** user id -> (recipient id "/" secret id -> the chat as the chats list gives it). */
    private final Map<String, Map<String, Map<String, Object>>> chats = new ConcurrentHashMap<>();
    /** user id -> (recipient id "/" secret id -> the messages of that chat, oldest first). */
    private final Map<String, Map<String, List<Map<String, Object>>>> messages = new ConcurrentHashMap<>();
    /** media id -> bytes. */
    private final Map<String, byte[]> media = new ConcurrentHashMap<>();
    private MqttClient mqtt;

    ChatRoutes(BackendServer backend) {
        this.backend = backend;
        connect();
    }

    /** The chat server's link to the broker, if one runs at mqtt.url. */
    private synchronized boolean connect() {
        if (mqtt != null && mqtt.isConnected()) return true;
        String url = System.getProperty("mqtt.url");
        if (url == null) return false;
        try {
            mqtt = new MqttClient(url, "chat-server-" + UUID.randomUUID(), new MemoryPersistence());
            MqttConnectOptions options = new MqttConnectOptions();
            options.setCleanSession(true);
            mqtt.connect(options);
            mqtt.subscribe("Message/+", 1, (topic, message) -> {
                Map<?, ?> m = BackendServer.GSON.fromJson(new String(message.getPayload(), StandardCharsets.UTF_8), Map.class);
                new Thread(() -> relay(topic.substring("Message/".length()), m)).start();
            });
            return true;
        } catch (MqttException e) {
            mqtt = null;
            return false;
        }
    }

    /** A message to user `to`: kept in the sender's chats; a made-up person acknowledges and answers. */
    private void relay(String to, Map<?, ?> m) {
        if (to.startsWith("group-")) return; // a group's message is GroupRoutes'
        String from = String.valueOf(m.get("from"));
        if (name(from) != null) return; // a made-up person's reply is this server's own, kept as it was sent
        String secretId = m.get("secretId") == null ? "" : String.valueOf(m.get("secretId"));
        String text = "0".equals(String.valueOf(m.get("type"))) ? String.valueOf(m.get("payload")) : "Media";
        remember(from, to, secretId, String.valueOf(m.get("id")), text, name(to), 0);
        Map<String, Object> sent = message(String.valueOf(m.get("id")), from, String.valueOf(m.get("type")),
                String.valueOf(m.get("payload")), String.valueOf(m.get("timestamp")),
                m.get("dataSize") == null ? "" : String.valueOf(m.get("dataSize")));
        history(from, to, secretId).add(sent);
        history(to, from, secretId).add(sent);
        if (name(to) == null) return;
        sent.put("status", 3);
        try {
            for (int status = 2; status <= 3; status++) {
                Map<String, Object> ack = new LinkedHashMap<>();
                ack.put("from", to);
                ack.put("msgId", m.get("id"));
                ack.put("doc_id", m.get("toDocId"));
                ack.put("secretId", secretId);
                ack.put("status", status);
                publish("Acknowledgement/" + from, ack);
            }
            Map<String, Object> reply = new LinkedHashMap<>();
            String id = String.valueOf(System.nanoTime());
            String answer = "0".equals(String.valueOf(m.get("type"))) ? "You said: " + text : "Got your media, thanks";
            reply.put("from", to);
            reply.put("to", from);
            reply.put("id", id);
            reply.put("timestamp", tsInGmt());
            reply.put("type", "0");
            reply.put("payload", answer);
            reply.put("dataSize", "");
            reply.put("secretId", secretId);
            reply.put("name", name(to));
            reply.put("receiverIdentifier", to);
            remember(from, to, secretId, id, answer, name(to), 1);
            Map<String, Object> answered = message(id, to, "0", answer, String.valueOf(reply.get("timestamp")), "");
            history(from, to, secretId).add(answered);
            history(to, from, secretId).add(answered);
            publish("Message/" + from, reply);
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    private static Map<String, Object> message(String id, String senderId, String type, String payload,
                                               String timestamp, String dataSize) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("messageId", id);
        m.put("senderId", senderId);
        m.put("messageType", type);
        m.put("payload", payload);
        m.put("timestamp", timestamp);
        m.put("dataSize", dataSize);
        m.put("status", 1);
        return m;
    }

    /** The messages between userId and other under secretId; the first person's welcome opens each user's. */
    private List<Map<String, Object>> history(String userId, String other, String secretId) {
        return messages.computeIfAbsent(userId, id -> new ConcurrentHashMap<>())
                .computeIfAbsent(other + "/" + secretId, key -> {
                    List<Map<String, Object>> list = java.util.Collections.synchronizedList(new ArrayList<>());
                    if (key.equals(PEOPLE[0][0] + "/")) {
                        list.add(message("welcome", PEOPLE[0][0], "0", "Welcome to the chat", tsInGmt(), ""));
                    }
                    return list;
                });
    }

    private void publish(String topic, Object body) throws MqttException {
        publish(topic, body, false);
    }

    private void publish(String topic, Object body, boolean retained) throws MqttException {
        mqtt.publish(topic, BackendServer.GSON.toJson(body).getBytes(StandardCharsets.UTF_8), 1, retained);
    }

    private static String name(String userId) {
        for (String[] p : PEOPLE) {
            if (p[0].equals(userId)) return p[1] + " " + p[2];
        }
        return null;
    }

    private static String tsInGmt() {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmssSSS z", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new Date());
    }

    /** The chats of userId; at first the welcome chat with the first person and the group. */
    private Map<String, Map<String, Object>> chats(String userId) {
        return chats.computeIfAbsent(userId, id -> {
            Map<String, Map<String, Object>> list = new ConcurrentHashMap<>();
            list.put(PEOPLE[0][0] + "/", chat(PEOPLE[0][0], "", "welcome", "Welcome to the chat", name(PEOPLE[0][0]), 1, false));
            list.put(GROUP[0] + "/", chat(GROUP[0], "", "group-hello", "Who is in on Saturday?", GROUP[1], 1, true));
            return list;
        });
    }

    private static Map<String, Object> chat(String recipientId, String secretId, String messageId, String payload,
                                            String userName, int unread, boolean group) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("recipientId", recipientId);
        c.put("chatId", recipientId + "/" + secretId);
        c.put("secretId", secretId);
        c.put("userName", userName);
        c.put("profilePic", "");
        c.put("receiverIdentifier", recipientId);
        c.put("messageId", messageId);
        c.put("payload", payload);
        c.put("timestamp", tsInGmt());
        c.put("totalUnread", unread);
        c.put("groupChat", group);
        return c;
    }

    private void remember(String userId, String other, String secretId, String messageId, String payload,
                          String otherName, int unread) {
        String key = other + "/" + secretId;
        Map<String, Object> old = chats(userId).get(key);
        int total = old == null ? unread : ((Number) old.get("totalUnread")).intValue() + unread;
        chats(userId).put(key, chat(other, secretId, messageId, payload, otherName == null ? other : otherName, total, false));
    }

    @Override
    public boolean handle(HttpExchange ex, String method, String path, Map<String, String> query, String auth)
            throws IOException {
        if (method.equals("GET") && path.startsWith("/chat/media/")) {
            String id = path.substring("/chat/media/".length()).split("/")[0];
            byte[] bytes = media.get(id);
            if (bytes == null) {
                BackendServer.send(ex, 404, BackendServer.message("No such file."));
            } else {
                ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
                ex.sendResponseHeaders(200, bytes.length);
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(bytes);
                }
            }
            return true;
        }
        switch (method + " " + path) {
            case "GET /v1/chats": {
                BackendServer.Session s = backend.session(ex, auth);
                if (s != null) {
                    List<Map<String, Object>> list = new ArrayList<>();
                    for (Map<String, Object> chat : chats(s.userId).values()) {
                        if (Boolean.TRUE.equals(chat.get("groupChat"))) {
                            Map<String, Object> group = backend.routes(GroupRoutes.class)
                                    .groupOfMember(String.valueOf(chat.get("recipientId")), s.userId);
                            if (group == null) continue;
                            chat.put("userName", group.get("groupName"));
                        }
                        list.add(chat);
                    }
                    BackendServer.send(ex, 200, BackendServer.body(list.isEmpty() ? "No chats." : "Got the details.", list));
                }
                return true;
            }
            case "GET /v1/messages": {
                BackendServer.Session s = backend.session(ex, auth);
                if (s != null) {
                    List<Map<String, Object>> list;
                    List<Map<String, Object>> kept = history(s.userId, query.getOrDefault("recipientId", ""),
                            query.getOrDefault("secretId", ""));
                    synchronized (kept) {
                        list = new ArrayList<>(kept);
                    }
                    BackendServer.send(ex, 200, BackendServer.body(list.isEmpty() ? "No messages." : "Got the details.", list));
                }
                return true;
            }
            case "DELETE /v1/chats": {
                BackendServer.Session s = backend.session(ex, auth);
                if (s != null) {
                    String key = query.get("recipientId") + "/" + query.getOrDefault("secretId", "");
                    boolean removed = chats(s.userId).remove(key) != null;
                    if (messages.containsKey(s.userId)) messages.get(s.userId).remove(key);
                    BackendServer.send(ex, removed ? 200 : 404, BackendServer.message(removed ? "Chat deleted." : "No such chat."));
                }
                return true;
            }
            case "POST /chat/upload": {
                BackendServer.Session s = backend.session(ex, auth);
                if (s != null) {
                    String id = UUID.randomUUID().toString();
                    media.put(id, readAll(ex.getRequestBody()));
                    Map<String, Object> data = new LinkedHashMap<>();
                    data.put("url", System.getProperty(BackendServer.PROPERTY) + "chat/media/" + id + "/"
                            + query.getOrDefault("name", "file"));
                    BackendServer.send(ex, 200, BackendServer.body("Uploaded.", data));
                }
                return true;
            }
            case "GET /followersFollowee": {
                // The contact sync: answered at once, the contacts follow over MQTT.
                BackendServer.Session s = backend.session(ex, auth);
                if (s != null) {
                    BackendServer.send(ex, 200, BackendServer.message("Syncing contacts."));
                    new Thread(() -> syncContacts(s.userId)).start();
                }
                return true;
            }
            default:
                return false;
        }
    }

    private void syncContacts(String userId) {
        if (!connect()) return;
        List<Map<String, Object>> contacts = new ArrayList<>();
        for (String[] p : PEOPLE) {
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("_id", p[0]);
            c.put("userName", p[0]);
            c.put("firstName", p[1]);
            c.put("lastName", p[2]);
            c.put("profilePic", "");
            c.put("socialStatus", "Hey there");
            c.put("isStar", false);
            c.put("isChatEnable", true);
            c.put("private", 0);
            c.put("friendStatusCode", 2);
            c.put("followStatus", 1);
            contacts.add(c);
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("contacts", contacts);
        try {
            // As the server, after the sync's work; kept by the broker for a subscription that
            // comes late (the app subscribes just before its request, without waiting).
            Thread.sleep(500);
            publish("ContactSync/" + userId, body, true);
        } catch (MqttException | InterruptedException e) {
            e.printStackTrace();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int read;
        while ((read = in.read(buffer)) != -1) out.write(buffer, 0, read);
        return out.toByteArray();
    }
}
