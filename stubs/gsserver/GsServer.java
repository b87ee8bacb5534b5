/*
 * Stand-in for the group-stream service that the SDK io.elvovel.gs calls (its REST endpoints, from
 * the Retrofit services of io.elvovel.gs.network, and its realtime events), on this machine. A
 * small HTTP server on the JDK's com.sun.net.httpserver that keeps users, streams, members,
 * viewers, co-publish requests, messages and subscriptions in memory; every call must carry the
 * licence key header and the account, project and keyset ids (a wrong one is refused with 403).
 * The events that a call makes are published as JSON to the MQTT broker of the setting mqtt.url
 * (the chat's mosquitto), on the topic gs/USER_ID/KIND of each user they concern. Started by the
 * tests and the start command (start(0) sets the system property gs.url to its address); `main`
 * runs it alone.
 */
package gsserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

public final class GsServer {
    /** The setting that the SDK's base path reads (io.elvovel.gs.managers.BasePathManager). */
    public static final String PROPERTY = "gs.url";
    public static final String MQTT_PROPERTY = "mqtt.url";
    public static final int DEFAULT_PORT = 8091;
    /** The made-up account of the app (values/gssdk.xml holds the same). */
    public static final String ACCOUNT_ID = "gs-account-1";
    public static final String PROJECT_ID = "gs-project-1";
    public static final String KEYSET_ID = "gs-keyset-1";
    public static final String LICENSE_KEY = "gs-standin-licence-1";

    private static final Gson GSON = new Gson();

    private final Map<String, Map<String, Object>> users = new LinkedHashMap<>();
    private final Map<String, Stream> streams = new LinkedHashMap<>();
    /** Users subscribed to the stream-start channel, and to the presence one. */
    private final Set<String> streamStartSubscribers = new LinkedHashSet<>();
    private final Set<String> presenceSubscribers = new LinkedHashSet<>();
    private HttpServer server;
    private MqttClient publisher;

    static final class Stream {
        String streamId, description, image, initiatorId;
        boolean isPublic;
        long startTime;
        final Set<String> members = new LinkedHashSet<>();
        final Set<String> publishing = new LinkedHashSet<>();
        final Map<String, Long> viewers = new LinkedHashMap<>();
        final Map<String, Request> requests = new LinkedHashMap<>();
        final List<Map<String, Object>> messages = new ArrayList<>();
    }

    static final class Request {
        boolean pending = true, accepted;
        long requestTime = System.currentTimeMillis();
    }

    /** Thrown by a check: answered with its status and message. */
    static final class Refused extends Exception {
        final int code;

        Refused(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private GsServer() {
        String[][] seed = {{"Ana Lima", "ana.lima"}, {"Ben Okafor", "ben.okafor"}, {"Chen Wei", "chen.wei"}};
        for (String[] s : seed) {
            addUser(s[0], s[1], "");
        }
        // One stream live from the start, so that the grid has something to show.
        String host = users.keySet().iterator().next();
        Stream stream = newStream(host, "Morning live", "", true, new ArrayList<>());
        stream.publishing.add(host);
    }

    /** Starts on 127.0.0.1:port (0: a free port) and points the setting at it. */
    public static GsServer start(int port) throws IOException {
        GsServer gs = new GsServer();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", gs::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        gs.server = server;
        System.setProperty(PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        return gs;
    }

    public void stop() {
        server.stop(0);
        synchronized (this) {
            if (publisher != null) {
                try {
                    if (publisher.isConnected()) publisher.disconnect();
                    publisher.close();
                } catch (MqttException ignored) {
                    // gone already
                }
                publisher = null;
            }
        }
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("group-stream stand-in at " + System.getProperty(PROPERTY));
    }

    private void handle(HttpExchange ex) throws IOException {
        URI uri = ex.getRequestURI();
        Map<String, String> q = query(uri.getRawQuery());
        Map<String, Object> b = "GET".equals(ex.getRequestMethod()) || "DELETE".equals(ex.getRequestMethod())
                ? new LinkedHashMap<>() : json(ex);
        try {
            String key = ex.getRequestHeaders().getFirst("licenseKey");
            if (!LICENSE_KEY.equals(key)) throw new Refused(403, "Invalid licence key");
            Map<String, Object> in = new LinkedHashMap<>(b);
            in.putAll(q);
            if (!ACCOUNT_ID.equals(in.get("accountId")) || !PROJECT_ID.equals(in.get("projectId"))
                    || !KEYSET_ID.equals(in.get("keysetId"))) {
                throw new Refused(403, "Unknown account, project or keyset");
            }
            Object answer;
            synchronized (this) {
                answer = answer(ex.getRequestMethod() + " " + uri.getPath(), in);
            }
            send(ex, 200, answer);
        } catch (Refused r) {
            Map<String, Object> error = new LinkedHashMap<>();
            error.put("errorCode", r.code);
            error.put("error", r.getMessage());
            send(ex, r.code, error);
        }
    }

    private Object answer(String call, Map<String, Object> in) throws Refused {
        switch (call) {
            case "POST /gs/v1/user": {
                String name = str(in, "userName", true), identifier = str(in, "userIdentifier", true);
                for (Map<String, Object> u : users.values()) {
                    if (identifier.equals(u.get("userIdentifier"))) throw new Refused(409, "User identifier already taken");
                }
                Map<String, Object> u = addUser(name, identifier, str(in, "userProfilePic", false));
                return msg("User created", "userId", u.get("userId"));
            }
            case "PUT /gs/v1/user": {
                Map<String, Object> u = user(str(in, "userId", true));
                for (String k : new String[]{"userName", "userIdentifier", "userProfilePic"}) {
                    if (in.get(k) != null) u.put(k, in.get(k));
                }
                return msg("User updated");
            }
            case "DELETE /gs/v1/user":
                users.remove(user(str(in, "userId", true)).get("userId"));
                return msg("User deleted");
            case "GET /gs/v1/user":
                return user(str(in, "userId", true));
            case "GET /gs/v1/users": {
                Map<String, Object> page = page(new ArrayList<>(users.values()), in);
                page.put("users", page.remove("items"));
                return page;
            }
            case "POST /gs/v1/stream": {
                String host = user(str(in, "createdBy", true)).get("userId").toString();
                List<String> members = new ArrayList<>();
                if (in.get("members") instanceof List) {
                    for (Object m : (List<?>) in.get("members")) members.add(user(String.valueOf(m)).get("userId").toString());
                }
                Stream s = newStream(host, str(in, "streamDescription", false), str(in, "streamImage", false),
                        Boolean.TRUE.equals(in.get("isPublic")), members);
                s.publishing.add(host);
                Set<String> to = new LinkedHashSet<>(streamStartSubscribers);
                to.addAll(s.members);
                publish(to, "stream", streamEvent("streamStarted", s));
                return msg("Stream started", "streamId", s.streamId, "startTime", s.startTime);
            }
            case "PUT /gs/v1/stream/stop": {
                Stream s = stream(in);
                if (!s.initiatorId.equals(str(in, "createdBy", true))) throw new Refused(403, "Only the stream's initiator can stop it");
                Set<String> to = audience(s);
                to.addAll(streamStartSubscribers);
                streams.remove(s.streamId);
                Map<String, Object> e = event("streamStopped", s);
                e.put("initiatorId", s.initiatorId);
                publish(to, "stream", e);
                return msg("Stream stopped");
            }
            case "GET /gs/v1/streams": {
                List<Map<String, Object>> all = new ArrayList<>();
                List<Stream> newestFirst = new ArrayList<>(streams.values());
                java.util.Collections.reverse(newestFirst);
                for (Stream s : newestFirst) all.add(streamEvent(null, s));
                Map<String, Object> page = page(all, in);
                page.put("streams", page.remove("items"));
                return page;
            }
            case "PUT /gs/v1/stream/publish": {
                Stream s = stream(in);
                String member = member(s, str(in, "memberId", true));
                boolean start = Boolean.TRUE.equals(in.get("startPublish"));
                if (start) s.publishing.add(member);
                else s.publishing.remove(member);
                publish(audience(s), "member", userEvent(start ? "publishStarted" : "publishStopped", s, member, "user"));
                return msg(start ? "Publishing started" : "Publishing stopped");
            }
            case "PUT /gs/v1/user/publish": {
                String userId = user(str(in, "userId", true)).get("userId").toString();
                for (Stream s : streams.values()) {
                    if (s.publishing.remove(userId)) {
                        publish(audience(s), "member", userEvent("publishStopped", s, userId, "user"));
                    }
                }
                return msg("Publishing status updated");
            }
            case "POST /gs/v1/member": {
                Stream s = stream(in);
                initiator(s, in);
                String member = user(str(in, "memberId", true)).get("userId").toString();
                if (s.members.contains(member)) throw new Refused(409, "Already a member of the stream");
                s.viewers.remove(member);
                s.members.add(member);
                Map<String, Object> e = withInitiator(userEvent("memberAdded", s, member, "member"), s);
                publish(audience(s), "member", e);
                return msg("Member added");
            }
            case "GET /gs/v1/members": {
                Stream s = stream(in);
                List<Map<String, Object>> list = new ArrayList<>();
                for (String id : s.members) {
                    Map<String, Object> m = person(id, "member");
                    m.put("isAdmin", id.equals(s.initiatorId));
                    m.put("isPublishing", s.publishing.contains(id));
                    list.add(m);
                }
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("members", list);
                return out;
            }
            case "DELETE /gs/v1/member/leave": {
                Stream s = stream(in);
                String member = member(s, str(in, "memberId", true));
                Set<String> to = audience(s);
                s.members.remove(member);
                s.publishing.remove(member);
                publish(to, "member", userEvent("memberLeft", s, member, "member"));
                return msg("Member left");
            }
            case "DELETE /gs/v1/member": {
                Stream s = stream(in);
                initiator(s, in);
                String member = member(s, str(in, "memberId", true));
                Set<String> to = audience(s);
                s.members.remove(member);
                s.publishing.remove(member);
                publish(to, "member", withInitiator(userEvent("memberRemoved", s, member, "member"), s));
                return msg("Member removed");
            }
            case "POST /gs/v1/viewer": {
                Stream s = stream(in);
                String viewer = user(str(in, "viewerId", true)).get("userId").toString();
                if (s.viewers.containsKey(viewer)) throw new Refused(409, "Already a viewer of the stream");
                if (s.members.contains(viewer)) throw new Refused(409, "A member of the stream can't join it as a viewer");
                s.viewers.put(viewer, System.currentTimeMillis());
                publish(audience(s), "viewer", userEvent("viewerJoined", s, viewer, "viewer"));
                return msg("Viewer added", "viewersCount", s.viewers.size(), "membersCount", s.members.size());
            }
            case "GET /gs/v1/viewers": {
                Stream s = stream(in);
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map.Entry<String, Long> v : s.viewers.entrySet()) {
                    Map<String, Object> m = person(v.getKey(), "viewer");
                    m.put("joinTime", v.getValue());
                    list.add(m);
                }
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("viewers", list);
                return out;
            }
            case "GET /gs/v1/viewers/count": {
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("viewersCount", stream(in).viewers.size());
                return out;
            }
            case "DELETE /gs/v1/viewer/leave": {
                Stream s = stream(in);
                String viewer = viewer(s, str(in, "viewerId", true));
                Set<String> to = audience(s);
                s.viewers.remove(viewer);
                publish(to, "viewer", userEvent("viewerLeft", s, viewer, "viewer"));
                return msg("Viewer left");
            }
            case "DELETE /gs/v1/viewer": {
                Stream s = stream(in);
                initiator(s, in);
                String viewer = viewer(s, str(in, "viewerId", true));
                Set<String> to = audience(s);
                s.viewers.remove(viewer);
                publish(to, "viewer", withInitiator(userEvent("viewerRemoved", s, viewer, "viewer"), s));
                return msg("Viewer removed");
            }
            case "POST /gs/v1/copublish/request": {
                Stream s = stream(in);
                String userId = user(str(in, "userId", true)).get("userId").toString();
                if (s.members.contains(userId)) throw new Refused(409, "Already a member of the stream");
                Request r = s.requests.get(userId);
                if (r != null && r.pending) throw new Refused(409, "A request is already pending");
                s.requests.put(userId, new Request());
                Set<String> to = new LinkedHashSet<>(s.members);
                to.add(userId);
                publish(to, "copublish", userEvent("copublishRequestAdded", s, userId, "user"));
                return msg("Co-publish request added");
            }
            case "PUT /gs/v1/copublish/accept":
            case "PUT /gs/v1/copublish/deny": {
                Stream s = stream(in);
                initiator(s, in);
                String userId = str(in, "userId", true);
                Request r = s.requests.get(userId);
                if (r == null || !r.pending) throw new Refused(404, "No pending request of this user");
                boolean accept = call.endsWith("accept");
                r.pending = false;
                r.accepted = accept;
                Set<String> to = audience(s);
                to.add(userId);
                if (accept) {
                    s.viewers.remove(userId);
                    s.members.add(userId);
                }
                publish(to, "copublish", withInitiator(userEvent(accept ? "copublishRequestAccepted"
                        : "copublishRequestDenied", s, userId, "user"), s));
                return msg(accept ? "Co-publish request accepted" : "Co-publish request denied");
            }
            case "DELETE /gs/v1/copublish/request": {
                Stream s = stream(in);
                String userId = str(in, "userId", true);
                Request r = s.requests.get(userId);
                if (r == null || !r.pending) throw new Refused(404, "No pending request of this user");
                s.requests.remove(userId);
                Set<String> to = new LinkedHashSet<>(s.members);
                to.add(userId);
                publish(to, "copublish", userEvent("copublishRequestRemoved", s, userId, "user"));
                return msg("Co-publish request deleted");
            }
            case "GET /gs/v1/copublish/status": {
                Request r = stream(in).requests.get(str(in, "userId", true));
                if (r == null) throw new Refused(404, "No request of this user");
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("pending", r.pending);
                out.put("accepted", r.accepted);
                out.put("requestTime", r.requestTime);
                return out;
            }
            case "GET /gs/v1/copublish/requests": {
                Stream s = stream(in);
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map.Entry<String, Request> e : s.requests.entrySet()) {
                    Map<String, Object> m = person(e.getKey(), "user");
                    m.put("pending", e.getValue().pending);
                    m.put("accepted", e.getValue().accepted);
                    m.put("requestTime", e.getValue().requestTime);
                    list.add(m);
                }
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("requests", list);
                return out;
            }
            case "PUT /gs/v1/copublish/switchProfile": {
                // The initiator opens the stream to everyone or keeps it to the members it picks.
                Stream s = stream(in);
                if (!s.initiatorId.equals(str(in, "userId", true))) throw new Refused(403, "Only the stream's initiator can switch it");
                s.isPublic = Boolean.TRUE.equals(in.get("isPublic"));
                return msg(s.isPublic ? "The stream is public" : "The stream is private");
            }
            case "POST /gs/v1/message": {
                Stream s = stream(in);
                String sender = str(in, "senderId", true);
                if (!s.members.contains(sender) && !s.viewers.containsKey(sender)) {
                    throw new Refused(403, "Only the stream's members and viewers can send messages");
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("messageId", UUID.randomUUID().toString());
                m.put("message", str(in, "message", true));
                m.put("messageType", in.get("messageType") == null ? 0 : ((Number) in.get("messageType")).intValue());
                for (String k : new String[]{"senderId", "senderName", "senderIdentifier", "senderImage"}) m.put(k, in.get(k));
                m.put("sentAt", System.currentTimeMillis());
                s.messages.add(m);
                Map<String, Object> e = new LinkedHashMap<>(m);
                e.put("action", "messageSent");
                e.put("streamId", s.streamId);
                publish(audience(s), "message", e);
                return msg("Message sent", "messageId", m.get("messageId"), "sentAt", m.get("sentAt"));
            }
            case "GET /gs/v1/messages": {
                Map<String, Object> page = page(new ArrayList<>(stream(in).messages), in);
                page.put("messages", page.remove("items"));
                return page;
            }
            case "DELETE /gs/v1/message": {
                Stream s = stream(in);
                String memberId = str(in, "memberId", true);
                Map<String, Object> m = null;
                for (Map<String, Object> x : s.messages) {
                    if (x.get("messageId").equals(in.get("messageId"))) m = x;
                }
                if (m == null) throw new Refused(404, "No such message");
                if (!memberId.equals(m.get("senderId")) && !memberId.equals(s.initiatorId)) {
                    throw new Refused(403, "Only the sender or the initiator can delete a message");
                }
                s.messages.remove(m);
                Map<String, Object> e = event("messageRemoved", s);
                e.put("messageId", m.get("messageId"));
                e.put("memberId", memberId);
                e.put("memberName", users.containsKey(memberId) ? users.get(memberId).get("userName") : null);
                e.put("sentAt", m.get("sentAt"));
                publish(audience(s), "message", e);
                return msg("Message deleted");
            }
            case "PUT /gs/v1/subscription": {
                String client = user(str(in, "clientId", true)).get("userId").toString();
                (Boolean.TRUE.equals(in.get("streamStartChannel")) ? streamStartSubscribers : presenceSubscribers).add(client);
                return msg("Subscribed");
            }
            case "DELETE /gs/v1/subscription": {
                String client = str(in, "clientId", true);
                ("true".equals(in.get("streamStartChannel")) ? streamStartSubscribers : presenceSubscribers).remove(client);
                return msg("Unsubscribed");
            }
            default:
                throw new Refused(404, "No such endpoint: " + call);
        }
    }

    private Map<String, Object> addUser(String name, String identifier, String pic) {
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("userId", UUID.randomUUID().toString());
        u.put("userName", name);
        u.put("userIdentifier", identifier);
        u.put("userProfilePic", pic == null ? "" : pic);
        u.put("createdAt", System.currentTimeMillis());
        users.put(u.get("userId").toString(), u);
        return u;
    }

    private Stream newStream(String host, String description, String image, boolean isPublic, List<String> members) {
        Stream s = new Stream();
        s.streamId = UUID.randomUUID().toString();
        s.description = description;
        s.image = image;
        s.initiatorId = host;
        s.isPublic = isPublic;
        s.startTime = System.currentTimeMillis();
        s.members.add(host);
        s.members.addAll(members);
        streams.put(s.streamId, s);
        return s;
    }

    private Map<String, Object> user(String userId) throws Refused {
        Map<String, Object> u = users.get(userId);
        if (u == null) throw new Refused(404, "No such user");
        return u;
    }

    private Stream stream(Map<String, Object> in) throws Refused {
        Stream s = streams.get(str(in, "streamId", true));
        if (s == null) throw new Refused(404, "No such stream");
        return s;
    }

    private static void initiator(Stream s, Map<String, Object> in) throws Refused {
        if (!s.initiatorId.equals(str(in, "initiatorId", true))) {
            throw new Refused(403, "Only the stream's initiator can do this");
        }
    }

    private static String member(Stream s, String id) throws Refused {
        if (!s.members.contains(id)) throw new Refused(404, "Not a member of the stream");
        return id;
    }

    private static String viewer(Stream s, String id) throws Refused {
        if (!s.viewers.containsKey(id)) throw new Refused(404, "Not a viewer of the stream");
        return id;
    }

    /** Who hears of a stream's changes: its members and viewers, and the presence subscribers. */
    private Set<String> audience(Stream s) {
        Set<String> to = new LinkedHashSet<>(s.members);
        to.addAll(s.viewers.keySet());
        to.addAll(presenceSubscribers);
        return to;
    }

    private Map<String, Object> event(String action, Stream s) {
        Map<String, Object> e = new LinkedHashMap<>();
        if (action != null) e.put("action", action);
        e.put("streamId", s.streamId);
        e.put("membersCount", s.members.size());
        e.put("viewersCount", s.viewers.size());
        e.put("timestamp", System.currentTimeMillis());
        return e;
    }

    private Map<String, Object> streamEvent(String action, Stream s) {
        Map<String, Object> e = event(action, s);
        Map<String, Object> host = users.get(s.initiatorId);
        e.put("streamDescription", s.description);
        e.put("streamImage", s.image);
        e.put("initiatorId", s.initiatorId);
        e.put("initiatorName", host == null ? null : host.get("userName"));
        e.put("initiatorIdentifier", host == null ? null : host.get("userIdentifier"));
        e.put("initiatorImage", host == null ? null : host.get("userProfilePic"));
        e.put("isPublic", s.isPublic);
        e.put("startTime", s.startTime);
        e.put("members", new ArrayList<>(s.members));
        return e;
    }

    /** An event about one user: its id, name, identifier and picture under the prefix (member, viewer, user). */
    private Map<String, Object> userEvent(String action, Stream s, String userId, String prefix) {
        Map<String, Object> e = event(action, s);
        e.putAll(person(userId, prefix));
        return e;
    }

    private Map<String, Object> withInitiator(Map<String, Object> e, Stream s) {
        e.put("initiatorId", s.initiatorId);
        e.put("initiatorName", users.containsKey(s.initiatorId) ? users.get(s.initiatorId).get("userName") : null);
        return e;
    }

    private Map<String, Object> person(String userId, String prefix) {
        Map<String, Object> u = users.getOrDefault(userId, new LinkedHashMap<>());
        Map<String, Object> p = new LinkedHashMap<>();
        p.put(prefix + "Id", userId);
        p.put(prefix + "Name", u.get("userName"));
        p.put(prefix + "Identifier", u.get("userIdentifier"));
        p.put(prefix + "ProfilePic", u.get("userProfilePic"));
        return p;
    }

    /** A page of the list: pageToken is the offset to start at, count its size (20 if none). */
    private static Map<String, Object> page(List<Map<String, Object>> all, Map<String, Object> in) throws Refused {
        int from, count;
        try {
            from = in.get("pageToken") == null ? 0 : Integer.parseInt(in.get("pageToken").toString());
            count = in.get("count") == null ? 20 : Integer.parseInt(in.get("count").toString());
        } catch (NumberFormatException e) {
            throw new Refused(422, "Invalid pageToken or count");
        }
        if (from < 0 || from > all.size() || count < 1) throw new Refused(422, "Invalid pageToken or count");
        int to = Math.min(all.size(), from + count);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("items", new ArrayList<>(all.subList(from, to)));
        page.put("pageToken", to < all.size() ? String.valueOf(to) : null);
        return page;
    }

    /** Publishes the event to each user's topic gs/USER_ID/KIND; without a broker, nobody hears it. */
    private void publish(Collection<String> to, String kind, Map<String, Object> event) {
        MqttClient client = publisher();
        if (client == null) return;
        byte[] payload = GSON.toJson(event).getBytes(StandardCharsets.UTF_8);
        for (String userId : to) {
            try {
                client.publish("gs/" + userId + "/" + kind, payload, 1, false);
            } catch (MqttException e) {
                System.err.println("group-stream stand-in: event not published: " + e);
            }
        }
    }

    private MqttClient publisher() {
        if (publisher != null && publisher.isConnected()) return publisher;
        try {
            if (publisher == null) {
                publisher = new MqttClient(System.getProperty(MQTT_PROPERTY, "tcp://127.0.0.1:1883"),
                        "gs-server-" + UUID.randomUUID().toString().substring(0, 8), new MemoryPersistence());
            }
            MqttConnectOptions options = new MqttConnectOptions();
            options.setConnectionTimeout(2);
            options.setCleanSession(true);
            publisher.connect(options);
            return publisher;
        } catch (MqttException e) {
            publisher = null;
            return null;
        }
    }

    private static Map<String, Object> msg(String message, Object... pairs) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("msg", message);
        for (int i = 0; i + 1 < pairs.length; i += 2) m.put(pairs[i].toString(), pairs[i + 1]);
        return m;
    }

    /** A string parameter; a required one missing or empty is refused with 422. */
    private static String str(Map<String, Object> in, String key, boolean required) throws Refused {
        Object v = in.get(key);
        if (v == null || v.toString().isEmpty()) {
            if (required) throw new Refused(422, key + " is missing");
            return null;
        }
        return v.toString();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> json(HttpExchange ex) throws IOException {
        Map<String, Object> m = GSON.fromJson(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8), Map.class);
        return m == null ? new LinkedHashMap<>() : m;
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                q.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return q;
    }

    private static void send(HttpExchange ex, int code, Object body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
