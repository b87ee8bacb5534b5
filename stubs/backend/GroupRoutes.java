/*
 * Stand-in for the group chat's side of the app's backend: making a group with its name and
 * members (the maker joins it); the group's messages, and who each was delivered to and read by,
 * with the chat server's part for groups on the MQTT broker (mqtt.url): a message published to a
 * group (Message/<groupId>) is kept, handed to the members who use the app (Message/<member>, from
 * the group), and the made-up members (ChatRoutes.PEOPLE) get and read it at once, acknowledge it
 * to its sender (Acknowledgement/<sender>) and answer a text. The made-up group (ChatRoutes.GROUP)
 * is every user's own, with the made-up people, as the chats with them are. Group info (GroupInfo):
 * a member reads the group, renames it and leaves (there, or from the chat list: DELETE v1/groupChat);
 * the admin adds and removes members. The chat list (ChatRoutes) lists the groups kept here. Kept in memory.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class GroupRoutes implements BackendServer.Routes {
    private final BackendServer backend;
    /** group id -> the group: groupId, groupName, createdBy, members. */
    final Map<String, Map<String, Object>> groups = new ConcurrentHashMap<>();

    GroupRoutes(BackendServer backend) {
        this.backend = backend;
        connect();
    }

    @Override
    public boolean handle(HttpExchange ex, String method, String path, Map<String, String> query, String auth)
            throws IOException {
        if (handleMessages(ex, method, path, query, auth)) return true;
        if (!(method + " " + path).equals("POST /v1/groupChat")) return info(ex, method, path, query, auth);
        BackendServer.Session s = backend.session(ex, auth);
        if (s == null) return true;
        Map<String, Object> body = BackendServer.json(ex);
        String name = body.get("groupName") == null ? "" : String.valueOf(body.get("groupName")).trim();
        List<?> picked = body.get("members") instanceof List ? (List<?>) body.get("members") : new ArrayList<>();
        if (name.isEmpty() || picked.isEmpty()) {
            BackendServer.send(ex, 400, BackendServer.message("A group needs a name and a member."));
            return true;
        }
        List<Object> members = new ArrayList<>(picked);
        members.add(s.userId);
        Map<String, Object> group = new LinkedHashMap<>();
        group.put("groupId", "group-" + UUID.randomUUID());
        group.put("groupName", name);
        group.put("createdBy", s.userId);
        group.put("members", members);
        groups.put((String) group.get("groupId"), group);
        BackendServer.send(ex, 200, BackendServer.body("Group created.", group));
        return true;
    }

    // Group info (GroupInfo): a group's details, its name, adding and removing members, leaving.
    // Any member reads it, renames it and leaves; the admin (createdBy) alone adds and removes.

    /** The group groupId as userId sees it: the made-up group is the user's own (one who left stays out). */
    private Map<String, Object> infoGroup(String groupId, String userId) {
        return group(ChatRoutes.GROUP[0].equals(groupId) ? groupId + "/" + userId : groupId);
    }

    /** The group groupId as userId sees it, if userId is in it (the chat list's row), or null. */
    Map<String, Object> groupOfMember(String groupId, String userId) {
        Map<String, Object> group = infoGroup(groupId, userId);
        if (group == null) return null;
        synchronized (group) {
            return members(group).contains(userId) ? group : null;
        }
    }

    /** A member as GroupInfo lists it: the made-up people's names, the users' user names. */
    private Map<String, Object> infoMember(String memberId) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("memberId", memberId);
        String name = String.valueOf(backend.profile(memberId).get("userName"));
        for (String[] p : ChatRoutes.PEOPLE) {
            if (p[0].equals(memberId)) name = p[1] + " " + p[2];
        }
        m.put("memberName", name);
        m.put("profilePic", "");
        return m;
    }

    private boolean info(HttpExchange ex, String method, String path, Map<String, String> query, String auth)
            throws IOException {
        String route = method + " " + path;
        if (!route.equals("GET /v1/groupChat/info") && !route.equals("PUT /v1/groupChat/name")
                && !route.equals("POST /v1/groupChat/member") && !route.equals("DELETE /v1/groupChat/member")
                && !route.equals("DELETE /v1/groupChat")) {
            return false;
        }
        BackendServer.Session s = backend.session(ex, auth);
        if (s == null) return true;
        Map<String, Object> body = method.equals("PUT") || method.equals("POST")
                ? BackendServer.json(ex) : new LinkedHashMap<>(query);
        Map<String, Object> group = infoGroup(String.valueOf(body.get("groupId")), s.userId);
        if (group == null) {
            BackendServer.send(ex, 404, BackendServer.message("No such group."));
            return true;
        }
        synchronized (group) {
            List<Object> members = members(group);
            String memberId = String.valueOf(body.get("memberId"));
            boolean admin = s.userId.equals(group.get("createdBy")) && s.userId.equals(body.get("adminId"));
            if (!members.contains(s.userId)) {
                BackendServer.send(ex, 403, BackendServer.message("You are not in this group."));
            } else if (method.equals("GET")) {
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("groupId", group.get("groupId"));
                data.put("groupName", group.get("groupName"));
                data.put("admin", group.get("createdBy"));
                List<Map<String, Object>> list = new ArrayList<>();
                for (Object id : members) list.add(infoMember(String.valueOf(id)));
                data.put("members", list);
                BackendServer.send(ex, 200, BackendServer.body("Got the details.", data));
            } else if (method.equals("PUT")) {
                String name = body.get("groupName") == null ? "" : String.valueOf(body.get("groupName")).trim();
                if (name.isEmpty()) {
                    BackendServer.send(ex, 400, BackendServer.message("A group needs a name."));
                } else {
                    group.put("groupName", name);
                    BackendServer.send(ex, 200, BackendServer.message("Group renamed."));
                }
            } else if (method.equals("DELETE") && (memberId.equals(s.userId) || path.equals("/v1/groupChat"))) {
                members.remove(s.userId);
                BackendServer.send(ex, 200, BackendServer.message("Left the group."));
            } else if (!admin) {
                BackendServer.send(ex, 403, BackendServer.message("Only the group's admin adds or removes members."));
            } else if (method.equals("POST")) {
                boolean added = !members.contains(memberId);
                if (added) members.add(memberId);
                BackendServer.send(ex, added ? 200 : 409, BackendServer.message(added ? "Member added." : "Already in the group."));
            } else {
                boolean removed = members.remove(memberId);
                BackendServer.send(ex, removed ? 200 : 404, BackendServer.message(removed ? "Member removed." : "Not in the group."));
            }
        }
        return true;
    }

    // ---- The group's messages and their delivery (GroupChatMessageScreen, ReplyMessageAcknowledgement).

    /** group key (see key) -> its messages, oldest first. */
    private final Map<String, List<Map<String, Object>>> groupMessages = new ConcurrentHashMap<>();
    /** group key "/" message id -> (member id -> deliveredAt, readAt: epoch millis as text). */
    private final Map<String, Map<String, Map<String, String>>> receipts = new ConcurrentHashMap<>();
    /** The picture of the made-up group's photo message. */
    private static final byte[] PHOTO = "a small picture of the beach".getBytes(StandardCharsets.UTF_8);
    private MqttClient mqtt;

    /** The chat server's link to the broker for groups, if one runs at mqtt.url. */
    private synchronized void connect() {
        String url = System.getProperty("mqtt.url");
        if (url == null) return;
        try {
            mqtt = new MqttClient(url, "group-server-" + UUID.randomUUID(), new MemoryPersistence());
            MqttConnectOptions options = new MqttConnectOptions();
            options.setCleanSession(true);
            mqtt.connect(options);
            mqtt.subscribe("Message/+", 1, (topic, message) -> {
                String groupId = topic.substring("Message/".length());
                if (!ChatRoutes.GROUP[0].equals(groupId) && groups.get(groupId) == null) return;
                Map<?, ?> m = BackendServer.GSON.fromJson(new String(message.getPayload(), StandardCharsets.UTF_8), Map.class);
                new Thread(() -> relay(groupId, m)).start();
            });
        } catch (MqttException e) {
            mqtt = null;
        }
    }

    /**
     * Where the group groupId is kept for userId: the made-up group (ChatRoutes.GROUP) is every
     * user's own, with the made-up people (as each user's chats with them are), a made group is one.
     */
    private static String key(String groupId, String userId) {
        return ChatRoutes.GROUP[0].equals(groupId) ? groupId + "/" + userId : groupId;
    }

    /** The group kept under key, or null. */
    private Map<String, Object> group(String key) {
        if (key != null && key.startsWith(ChatRoutes.GROUP[0] + "/")) {
            return groups.computeIfAbsent(key, k -> {
                Map<String, Object> group = new LinkedHashMap<>();
                group.put("groupId", ChatRoutes.GROUP[0]);
                group.put("groupName", ChatRoutes.GROUP[1]);
                group.put("createdBy", ChatRoutes.PEOPLE[0][0]);
                List<Object> members = new ArrayList<>();
                for (String[] p : ChatRoutes.PEOPLE) members.add(p[0]);
                members.add(k.substring(ChatRoutes.GROUP[0].length() + 1));
                group.put("members", members);
                return group;
            });
        }
        return key == null ? null : groups.get(key);
    }

    @SuppressWarnings("unchecked")
    private static List<Object> members(Map<String, Object> group) {
        return (List<Object>) group.get("members");
    }

    private List<Map<String, Object>> history(String key) {
        return groupMessages.computeIfAbsent(key, k -> {
            List<Map<String, Object>> list = Collections.synchronizedList(new ArrayList<>());
            if (k.startsWith(ChatRoutes.GROUP[0] + "/")) {
                list.add(groupMessage("group-hello", ChatRoutes.PEOPLE[0][0], "0", "Who is in on Saturday?", ""));
                list.add(groupMessage("group-photo", ChatRoutes.PEOPLE[1][0], "1",
                        System.getProperty(BackendServer.PROPERTY) + "group/media/beach.jpg", PHOTO.length + " B"));
            }
            return list;
        });
    }

    private static Map<String, Object> groupMessage(String id, String senderId, String type, String payload, String dataSize) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("messageId", id);
        m.put("senderId", senderId);
        m.put("senderName", name(senderId));
        m.put("messageType", type);
        m.put("payload", payload);
        m.put("timestamp", tsInGmt());
        m.put("dataSize", dataSize);
        m.put("status", 1);
        return m;
    }

    private static String name(String userId) {
        for (String[] p : ChatRoutes.PEOPLE) {
            if (p[0].equals(userId)) return p[1] + " " + p[2];
        }
        return userId;
    }

    private static boolean madeUp(Object userId) {
        for (String[] p : ChatRoutes.PEOPLE) {
            if (p[0].equals(userId)) return true;
        }
        return false;
    }

    private static String tsInGmt() {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmssSSS z", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new Date());
    }

    private Map<String, Map<String, String>> receipts(String key, Object messageId) {
        return receipts.computeIfAbsent(key + "/" + messageId, id -> new ConcurrentHashMap<>());
    }

    /** Member memberId got (and, read, read) the message messageId of the group kept under key. */
    private void receipt(String key, Object messageId, Object memberId, boolean read) {
        Map<String, String> r = receipts(key, messageId).computeIfAbsent(String.valueOf(memberId), id -> new ConcurrentHashMap<>());
        String now = String.valueOf(System.currentTimeMillis());
        r.putIfAbsent("deliveredAt", now);
        if (read) r.putIfAbsent("readAt", now);
    }

    /** The status of message m for its sender: 3 when every other member read it, 2 when all got it. */
    private int status(String key, Map<String, Object> group, Map<String, Object> m) {
        Map<String, Map<String, String>> r = receipts(key, m.get("messageId"));
        boolean delivered = true, read = true;
        for (Object member : members(group)) {
            if (member.equals(m.get("senderId"))) continue;
            Map<String, String> mine = r.get(String.valueOf(member));
            delivered &= mine != null;
            read &= mine != null && mine.containsKey("readAt");
        }
        return read ? 3 : delivered ? 2 : 1;
    }

    /** A member's message to the group: kept, handed on, acknowledged, and a text answered. */
    private void relay(String groupId, Map<?, ?> in) {
        String from = String.valueOf(in.get("from"));
        String key = key(groupId, from);
        Map<String, Object> group = group(key);
        if (group == null || !members(group).contains(from)) return;
        String type = String.valueOf(in.get("type"));
        Map<String, Object> m = groupMessage(String.valueOf(in.get("id")), from, type, String.valueOf(in.get("payload")),
                in.get("dataSize") == null ? "" : String.valueOf(in.get("dataSize")));
        m.put("timestamp", String.valueOf(in.get("timestamp")));
        for (String k : new String[]{"replyType", "previousId", "previousType", "previousPayload", "previousName", "previousFileType"}) {
            if (in.get(k) != null) m.put(k, String.valueOf(in.get(k)));
        }
        m.put("toDocId", String.valueOf(in.get("toDocId")));
        history(key).add(m);
        try {
            hand(group, m);
            String answerer = null;
            for (Object member : members(group)) {
                if (member.equals(from) || !madeUp(member)) continue;
                receipt(key, m.get("messageId"), member, true);
                if (answerer == null) answerer = String.valueOf(member);
            }
            acknowledge(key, group, m);
            if (answerer != null && ("0".equals(type) || "10".equals(type) && "0".equals(m.get("replyType")))) {
                Map<String, Object> answer = groupMessage(String.valueOf(System.nanoTime()), answerer, "0", "Count me in!", "");
                history(key).add(answer);
                hand(group, answer);
            }
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    /** Hands message m to the group's members who use the app (all but its sender), from the group. */
    private void hand(Map<String, Object> group, Map<String, Object> m) throws MqttException {
        for (Object member : members(group)) {
            if (member.equals(m.get("senderId")) || madeUp(member)) continue;
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("from", group.get("groupId"));
            out.put("to", member);
            out.put("id", m.get("messageId"));
            out.put("timestamp", m.get("timestamp"));
            out.put("type", m.get("messageType"));
            out.put("payload", m.get("payload"));
            out.put("dataSize", m.get("dataSize"));
            out.put("secretId", "");
            out.put("name", group.get("groupName"));
            out.put("receiverIdentifier", group.get("groupId"));
            out.put("senderId", m.get("senderId"));
            out.put("senderName", m.get("senderName"));
            mqtt.publish("Message/" + member, BackendServer.GSON.toJson(out).getBytes(StandardCharsets.UTF_8), 1, false);
        }
    }

    /** Tells the sender of m (if it uses the app) how far it got: 2 delivered to all, 3 read by all. */
    private void acknowledge(String key, Map<String, Object> group, Map<String, Object> m) throws MqttException {
        if (madeUp(m.get("senderId")) || mqtt == null) return;
        int reached = status(key, group, m);
        m.put("status", reached);
        for (int status = 2; status <= reached; status++) {
            Map<String, Object> ack = new LinkedHashMap<>();
            ack.put("from", group.get("groupId"));
            ack.put("msgId", m.get("messageId"));
            ack.put("doc_id", m.get("toDocId"));
            ack.put("secretId", "");
            ack.put("status", status);
            mqtt.publish("Acknowledgement/" + m.get("senderId"), BackendServer.GSON.toJson(ack).getBytes(StandardCharsets.UTF_8), 1, false);
        }
    }

    private Map<String, Object> find(String key, String messageId) {
        List<Map<String, Object>> list = history(key);
        synchronized (list) {
            for (Map<String, Object> m : list) {
                if (m.get("messageId").equals(messageId)) return m;
            }
        }
        return null;
    }

    /** The group kept under key if userId is in it, or null (answered: 404 or 403). */
    private Map<String, Object> memberGroup(HttpExchange ex, String key, String userId) throws IOException {
        Map<String, Object> group = group(key);
        if (group == null) {
            BackendServer.send(ex, 404, BackendServer.message("No such group."));
        } else if (!members(group).contains(userId)) {
            BackendServer.send(ex, 403, BackendServer.message("Not a member of the group."));
            return null;
        }
        return group;
    }

    private boolean handleMessages(HttpExchange ex, String method, String path, Map<String, String> query, String auth)
            throws IOException {
        if (method.equals("GET") && path.equals("/group/media/beach.jpg")) {
            ex.getResponseHeaders().set("Content-Type", "image/jpeg");
            ex.sendResponseHeaders(200, PHOTO.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(PHOTO);
            }
            return true;
        }
        switch (method + " " + path) {
            case "GET /v1/GroupChat/Messages": {
                // The group's messages; what the caller had not got is delivered to it now.
                BackendServer.Session s = backend.session(ex, auth);
                if (s == null) return true;
                String key = key(query.get("chatId"), s.userId);
                if (memberGroup(ex, key, s.userId) == null) return true;
                List<Map<String, Object>> list;
                List<Map<String, Object>> kept = history(key);
                synchronized (kept) {
                    list = new ArrayList<>(kept);
                }
                for (Map<String, Object> m : list) {
                    if (!s.userId.equals(m.get("senderId"))) receipt(key, m.get("messageId"), s.userId, false);
                }
                BackendServer.send(ex, 200, BackendServer.body(list.isEmpty() ? "No messages." : "Got the details.", list));
                return true;
            }
            case "POST /v1/GroupChat/Message/Status": {
                // The caller read these messages of the group: their senders hear when all have.
                BackendServer.Session s = backend.session(ex, auth);
                if (s == null) return true;
                Map<String, Object> body = BackendServer.json(ex);
                String key = key(String.valueOf(body.get("chatId")), s.userId);
                Map<String, Object> group = memberGroup(ex, key, s.userId);
                if (group == null) return true;
                List<?> ids = body.get("messageIds") instanceof List ? (List<?>) body.get("messageIds") : new ArrayList<>();
                try {
                    for (Object id : ids) {
                        Map<String, Object> m = find(key, String.valueOf(id));
                        if (m == null || s.userId.equals(m.get("senderId"))) continue;
                        receipt(key, id, s.userId, true);
                        acknowledge(key, group, m);
                    }
                } catch (MqttException e) {
                    e.printStackTrace();
                }
                BackendServer.send(ex, 200, BackendServer.message("Status updated."));
                return true;
            }
            case "GET /v1/GroupChat/Message/Status": {
                // Who the message was delivered to (not read yet) and read by.
                BackendServer.Session s = backend.session(ex, auth);
                if (s == null) return true;
                String key = key(query.get("chatId"), s.userId);
                Map<String, Object> group = memberGroup(ex, key, s.userId);
                if (group == null) return true;
                Map<String, Object> m = find(key, query.getOrDefault("messageId", ""));
                if (m == null) {
                    BackendServer.send(ex, 404, BackendServer.message("No such message."));
                    return true;
                }
                List<Map<String, Object>> deliveredTo = new ArrayList<>();
                List<Map<String, Object>> readBy = new ArrayList<>();
                Map<String, Map<String, String>> r = receipts(key, m.get("messageId"));
                for (Object member : members(group)) {
                    Map<String, String> mine = r.get(String.valueOf(member));
                    if (mine == null || member.equals(m.get("senderId"))) continue;
                    Map<String, Object> entry = new LinkedHashMap<>();
                    entry.put("memberId", member);
                    entry.put("memberIdentifier", name(String.valueOf(member)));
                    entry.put("profilePic", "");
                    entry.put("deliveredAt", mine.get("deliveredAt"));
                    if (mine.containsKey("readAt")) {
                        entry.put("readAt", mine.get("readAt"));
                        readBy.add(entry);
                    } else {
                        deliveredTo.add(entry);
                    }
                }
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("deliveredTo", deliveredTo);
                data.put("readBy", readBy);
                data.put("totalMembers", members(group).size());
                Map<String, Object> answer = BackendServer.body("Got the details.", data);
                answer.put("code", 200);
                BackendServer.send(ex, 200, answer);
                return true;
            }
            default:
                return false;
        }
    }
}
