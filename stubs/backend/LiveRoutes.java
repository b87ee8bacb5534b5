/*
 * The live streams' endpoints of the backend stand-in (BackendServer): the users who may co-host a
 * multi-guest live. The app's users are the group-stream service's users, so the list is the one
 * that service (its stand-in, stubs/gsserver, at the setting gs.url) holds (a user's identifier is
 * their app user id), each followed or not as the one follow record (BackendServer.following) says.
 * And the one-host live (LiveStreamService): the live broadcasters, a user's own live started and
 * ended, viewers joining and leaving (told on the live's topic of the broker, as its messages are),
 * following a broadcaster (the one follow record), the coins (the user's COIN wallet; a
 * purchase stays unpaid), the gifts and sending one (paid from the COIN wallet, refused when short).
 */
package backend;

import com.sun.net.httpserver.HttpExchange;

import gsserver.GsServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class LiveRoutes implements BackendServer.Routes {
    private final BackendServer server;

    LiveRoutes(BackendServer server) {
        this.server = server;
    }

    @Override
    public boolean handle(HttpExchange ex, String method, String path, Map<String, String> query, String auth)
            throws IOException {
        if (path.startsWith("/v1/liveStream")) return oneHostLive(ex, method, path, auth);
        if (!("GET".equals(method) && "/v1/multiLiveUsers".equals(path))) return false;
        BackendServer.Session session = server.session(ex, auth);
        if (session == null) return true;
        String search = query.getOrDefault("searchText", "").toLowerCase();
        List<Map<String, Object>> users = new ArrayList<>();
        for (Map<String, Object> u : groupStreamUsers()) {
            String name = String.valueOf(u.get("userName")), identifier = String.valueOf(u.get("userIdentifier"));
            if (!search.isEmpty() && !name.toLowerCase().contains(search) && !identifier.toLowerCase().contains(search)) continue;
            if (identifier.equals(session.userId)) continue;
            Map<String, Object> user = new LinkedHashMap<>();
            user.put("userId", u.get("userId"));
            user.put("userName", name);
            user.put("userIdentifier", identifier);
            user.put("userProfilePic", u.get("userProfilePic"));
            user.put("followStatus", server.following(session.userId).contains(identifier) ? 1 : 0);
            users.add(user);
        }
        BackendServer.send(ex, 200, BackendServer.body(users.isEmpty() ? "No data found." : "Got the details.", users));
        return true;
    }

    /** streamId to the live stream (a map), in start order; two made-up users are live from the start. */
    private final Map<String, Map<String, Object>> streams = new LinkedHashMap<>();
    /** streamId to who watches it (the viewer count is how many). */
    private final Map<String, java.util.Set<String>> watching = new java.util.HashMap<>();
    /** The users who were given the made-up live host Ana to follow, on their first call here. */
    private final java.util.Set<String> givenAna = new java.util.HashSet<>();

    {
        newStream("live-ana", "Ana", "webrtc");
        newStream("live-bo", "Bo", "rtmp");
    }

    private Map<String, Object> newStream(String userId, String userName, String type) {
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("streamId", java.util.UUID.randomUUID().toString());
        s.put("userId", userId);
        s.put("userName", userName);
        s.put("profilePic", "");
        s.put("streamType", type);
        s.put("viewers", 0);
        s.put("startedAt", System.currentTimeMillis());
        streams.put((String) s.get("streamId"), s);
        return s;
    }

    private synchronized boolean oneHostLive(HttpExchange ex, String method, String path, String auth) throws IOException {
        BackendServer.Session session = server.session(ex, auth);
        if (session == null) return true;
        String me = session.userId;
        java.util.Set<String> followed = server.following(me);
        if (givenAna.add(me)) followed.add("live-ana");
        Map<String, Object> in = "POST".equals(method) ? BackendServer.json(ex) : new LinkedHashMap<>();
        switch (method + " " + path) {
            case "GET /v1/liveStream/broadcasters": {
                List<Map<String, Object>> live = new ArrayList<>();
                for (Map<String, Object> s : streams.values()) {
                    if (followed.contains(String.valueOf(s.get("userId")))) live.add(s);
                }
                BackendServer.send(ex, 200, BackendServer.body(live.isEmpty() ? "No data found." : "Got the details.", live));
                return true;
            }
            case "POST /v1/liveStream": {
                if ("start".equals(in.get("action"))) {
                    streams.values().removeIf(s -> me.equals(s.get("userId")));
                    Map<String, Object> s = newStream(me, String.valueOf(server.profile(me).get("userName")),
                            String.valueOf(in.getOrDefault("streamType", "webrtc")));
                    BackendServer.send(ex, 200, BackendServer.body("Stream started.", s));
                } else {
                    Map<String, Object> s = streams.get(String.valueOf(in.get("streamId")));
                    if (s == null || !me.equals(s.get("userId"))) {
                        BackendServer.send(ex, 404, BackendServer.message("No such stream."));
                    } else {
                        streams.remove(s.get("streamId"));
                        s.put("duration", System.currentTimeMillis() - (Long) s.get("startedAt"));
                        BackendServer.send(ex, 200, BackendServer.body("Stream ended.", s));
                    }
                }
                return true;
            }
            case "POST /v1/liveStream/viewer": {
                Map<String, Object> s = streams.get(String.valueOf(in.get("streamId")));
                if (s == null) {
                    BackendServer.send(ex, 404, BackendServer.message("The stream has ended."));
                } else {
                    java.util.Set<String> viewers = watching.computeIfAbsent((String) s.get("streamId"), k -> new java.util.HashSet<>());
                    if ("join".equals(in.get("action"))) viewers.add(me); else viewers.remove(me);
                    s.put("viewers", viewers.size());
                    tellTheLive(s, String.valueOf(in.get("action")), me);
                    Map<String, Object> out = new LinkedHashMap<>(s);
                    out.put("followStatus", followed.contains(String.valueOf(s.get("userId"))) ? 1 : 0);
                    BackendServer.send(ex, 200, BackendServer.body("Got the details.", out));
                }
                return true;
            }
            case "POST /v1/liveStream/follow": {
                String userId = String.valueOf(in.get("userId"));
                if (Boolean.TRUE.equals(in.get("follow"))) followed.add(userId); else followed.remove(userId);
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("userId", userId);
                out.put("followStatus", followed.contains(userId) ? 1 : 0);
                BackendServer.send(ex, 200, BackendServer.body("Follow status changed.", out));
                return true;
            }
            case "GET /v1/liveStream/coins": {
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("coins", (int) balance(coinWallet(me)));
                BackendServer.send(ex, 200, BackendServer.body("Got the details.", out));
                return true;
            }
            case "POST /v1/liveStream/coins":
                // The store's billing answers unpaid here: no purchase completes, the coins stay.
                BackendServer.send(ex, 402, BackendServer.message("Payment not completed."));
                return true;
            case "GET /v1/liveStream/gifts":
                BackendServer.send(ex, 200, BackendServer.body("Got the details.", GIFTS));
                return true;
            case "POST /v1/liveStream/gift": {
                Map<String, Object> gift = null;
                for (Map<String, Object> g : GIFTS) if (g.get("giftId").equals(in.get("giftId"))) gift = g;
                Map<String, Object> wallet = coinWallet(me);
                // The live's host (userId) receives the coins, booked in both histories; a made-up host named as their live.
                Object host = in.get("userId");
                String name = null;
                for (Map<String, Object> s : streams.values()) if (s.get("userId").equals(host)) name = String.valueOf(s.get("userName"));
                if (gift == null) {
                    BackendServer.send(ex, 404, BackendServer.message("No such gift."));
                } else if (host == null) {
                    BackendServer.send(ex, 400, BackendServer.message("Whose live is the gift for?"));
                } else if (((Number) gift.get("coins")).intValue() > balance(wallet)) {
                    BackendServer.send(ex, 402, BackendServer.message("Not enough coins."));
                } else {
                    server.routes(CoinsRoutes.class).pay(wallet, host, name, ((Number) gift.get("coins")).intValue(),
                            "Gift " + gift.get("giftName"));
                    Map<String, Object> out = new LinkedHashMap<>(gift);
                    out.put("coins", balance(wallet));
                    BackendServer.send(ex, 200, BackendServer.body("Gift sent.", out));
                }
                return true;
            }
            default:
                return false;
        }
    }

    /** The live server's link to the broker (mqtt.url), on which it tells a live who joins and leaves. */
    private org.eclipse.paho.client.mqttv3.MqttClient mqtt;

    /** On the live's topic (the one its messages go on): the viewer who joined or left (followed by the host or not), and the count. */
    private void tellTheLive(Map<String, Object> s, String action, String viewer) {
        String url = System.getProperty("mqtt.url");
        if (url == null) return;
        Map<String, Object> event = new LinkedHashMap<>();
        event.put("userId", viewer);
        event.put("userName", server.profile(viewer).get("userName"));
        event.put("profilePic", server.profile(viewer).get("profilePic"));
        event.put("viewer", action);
        event.put("viewers", s.get("viewers"));
        event.put("followStatus", server.following(String.valueOf(s.get("userId"))).contains(viewer) ? 1 : 0);
        try {
            if (mqtt == null || !mqtt.isConnected()) {
                mqtt = new org.eclipse.paho.client.mqttv3.MqttClient(url, "live-server-" + java.util.UUID.randomUUID(),
                        new org.eclipse.paho.client.mqttv3.persist.MemoryPersistence());
                mqtt.connect();
            }
            mqtt.publish("liveStream/" + s.get("streamId"),
                    BackendServer.GSON.toJson(event).getBytes(StandardCharsets.UTF_8), 1, false);
        } catch (org.eclipse.paho.client.mqttv3.MqttException e) {
            mqtt = null;
        }
    }

    /** The gifts a viewer can send (the store's catalogue), each for its coins. */
    private static final List<Map<String, Object>> GIFTS = new ArrayList<>();

    static {
        String[][] gifts = {{"rose", "Rose", "1"}, {"heart", "Heart", "5"}, {"crown", "Crown", "50"}};
        for (String[] g : gifts) {
            Map<String, Object> gift = new LinkedHashMap<>();
            gift.put("giftId", g[0]);
            gift.put("giftName", g[1]);
            gift.put("coins", Integer.parseInt(g[2]));
            gift.put("category", "gifts");
            GIFTS.add(gift);
        }
    }

    /** The user's COIN wallet: the one store of their coins (BackendServer.wallets). */
    private Map<String, Object> coinWallet(String userId) {
        for (Map<String, Object> w : server.wallets.computeIfAbsent(userId, server::newWallets)) {
            if ("COIN".equals(w.get("currency"))) return w;
        }
        return null;
    }

    private static double balance(Map<String, Object> wallet) {
        return Double.parseDouble(String.valueOf(wallet.get("balance")));
    }

    /** The users of the group-stream stand-in; none when it isn't running. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> groupStreamUsers() {
        String base = System.getProperty(GsServer.PROPERTY);
        if (base == null) return new ArrayList<>();
        try {
            URL url = new URL(base + "gs/v1/users?count=100&accountId=" + enc(GsServer.ACCOUNT_ID) + "&projectId="
                    + enc(GsServer.PROJECT_ID) + "&keysetId=" + enc(GsServer.KEYSET_ID));
            HttpURLConnection c = (HttpURLConnection) url.openConnection();
            c.setRequestProperty("licenseKey", GsServer.LICENSE_KEY);
            if (c.getResponseCode() != 200) return new ArrayList<>();
            Map<String, Object> page = BackendServer.GSON.fromJson(
                    new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8), Map.class);
            return (List<Map<String, Object>>) page.get("users");
        } catch (IOException e) {
            return new ArrayList<>();
        }
    }

    private static String enc(String s) throws IOException {
        return URLEncoder.encode(s, "UTF-8");
    }
}
