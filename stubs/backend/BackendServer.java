/*
 * Stand-in for the app's REST backend (the hosts behind chat.hola.com.app.Networking's Retrofit
 * services, the Volley calls and the IP lookup), on this machine. A small HTTP server on the JDK's
 * com.sun.net.httpserver that keeps its data in memory. Started by the tests (start(0) sets the
 * system property backend.url to its address) and by the start command (main).
 */
package backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class BackendServer {
    /** The setting that every base URL of the app reads (chat.hola.com.app.Networking.BackendUrl). */
    public static final String PROPERTY = "backend.url";
    public static final int DEFAULT_PORT = 8090;
    /** How long an access token lives; after that the calls answer 406 until a refresh. */
    public static long accessTokenMillis = 60 * 60 * 1000L;

    static final Gson GSON = new Gson();

    /** A part's endpoints, in a class of its own: answers a request it knows and returns true. */
    interface Routes {
        boolean handle(HttpExchange ex, String method, String path, Map<String, String> query, String auth)
                throws IOException;
    }

    /** Each part's routes, asked in turn for what the switch below doesn't answer. */
    final List<Routes> routes = new ArrayList<>();

    private final List<Map<String, Object>> languages = new ArrayList<>();
    private final List<Map<String, Object>> locales = new ArrayList<>();
    /** access token -> session; refresh token -> session. */
    private final Map<String, Session> byAccess = new ConcurrentHashMap<>();
    private final Map<String, Session> byRefresh = new ConcurrentHashMap<>();
    /** user id -> wallets. */
    final Map<String, List<Map<String, Object>>> wallets = new ConcurrentHashMap<>();
    /** user id -> the users they follow: one record for every part's follows (feed, profile, live). */
    final Map<String, Set<String>> follows = new ConcurrentHashMap<>();
    /** user id -> profile (also its KYC status and last position). */
    private final Map<String, Map<String, Object>> profiles = new ConcurrentHashMap<>();
    private HttpServer server;

    static final class Session {
        final String userId;
        final String refreshToken;
        String accessToken;
        long accessExpireAt;

        Session(String userId, String refreshToken) {
            this.userId = userId;
            this.refreshToken = refreshToken;
        }
    }

    private BackendServer() {
        String[][] langs = {{"en", "English", "1"}, {"hi", "Hindi", "1"}, {"es", "Spanish", "1"},
                {"ar", "Arabic", "1"}, {"fr", "French", "0"}};
        for (int i = 0; i < langs.length; i++) {
            languages.add(language(i + 1, langs[i][0], langs[i][1], Integer.parseInt(langs[i][2])));
        }
        String[][] locs = {{"en", "English"}, {"es", "Español"}, {"ar", "العربية"}, {"hi", "हिन्दी"}};
        for (int i = 0; i < locs.length; i++) {
            locales.add(language(i + 1, locs[i][0], locs[i][1], 1));
        }
        // each part's routes, one line a part: routes.add(new XRoutes(this));
        routes.add(new ShopRoutes(this));
        routes.add(new WalletRoutes(this));
        routes.add(new CoinsRoutes(this));
        routes.add(new HomeRoutes(this));
        routes.add(new AccountRoutes(this));
        routes.add(new LiveRoutes(this));
        routes.add(new ChatRoutes(this));
        routes.add(new GroupRoutes(this));
        routes.add(new CreateRoutes(this));
        routes.add(new ProfileRoutes(this));
        routes.add(new CallRoutes(this));
    }

    private static Map<String, Object> language(int id, String code, String name, int status) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", String.valueOf(id));
        m.put("languageCode", code);
        m.put("language", name);
        m.put("status", status);
        m.put("statusMsg", status == 1 ? "Active" : "Inactive");
        return m;
    }

    /** Starts on 127.0.0.1:port (0: a free port) and points the setting at it. */
    public static BackendServer start(int port) throws IOException {
        BackendServer backend = new BackendServer();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", backend::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        backend.server = server;
        System.setProperty(PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        return backend;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        start(port);
        System.out.println("backend stand-in at " + System.getProperty(PROPERTY));
    }

    private void handle(HttpExchange ex) throws IOException {
        URI uri = ex.getRequestURI();
        String path = uri.getPath();
        Map<String, String> query = query(uri.getRawQuery());
        String auth = ex.getRequestHeaders().getFirst("authorization");
        switch (ex.getRequestMethod() + " " + path) {
            case "GET /python/language":
                send(ex, 200, list(languages, query.get("status")));
                break;
            case "GET /python/localization":
                send(ex, 200, list(locales, query.get("status")));
                break;
            case "POST /v1/guest/signIn": {
                Session s = new Session("guest-" + UUID.randomUUID(), UUID.randomUUID().toString());
                byRefresh.put(s.refreshToken, s);
                send(ex, 200, newAccess(s, "Guest signed in."));
                break;
            }
            case "GET /v1/accessToken": {
                Session s = auth == null ? null : byRefresh.get(auth);
                if (s == null) {
                    send(ex, 401, message("Session not found, sign in again."));
                } else {
                    byAccess.remove(s.accessToken);
                    send(ex, 200, newAccess(s, "New session."));
                }
                break;
            }
            case "GET /v1/wallet": {
                Session s = session(ex, auth);
                if (s != null) {
                    Map<String, Object> data = new LinkedHashMap<>();
                    data.put("walletData", wallets.computeIfAbsent(query.getOrDefault("userId", s.userId), this::newWallets));
                    send(ex, 200, body("Wallet found.", data));
                }
                break;
            }
            case "GET /v1/profile": {
                Session s = session(ex, auth);
                if (s != null) routes(ProfileRoutes.class).counts(s.userId);
                if (s != null) send(ex, 200, body("Got the details.", profile(s.userId)));
                break;
            }
            case "GET /v1/kyc": {
                Session s = session(ex, auth);
                if (s != null) {
                    Map<String, Object> data = new LinkedHashMap<>();
                    data.put("status", profile(s.userId).get("kycStatus"));
                    send(ex, 200, body("Got the details.", data));
                }
                break;
            }
            case "PATCH /v1/location": {
                Session s = session(ex, auth);
                if (s != null) {
                    Map<?, ?> position = GSON.fromJson(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8), Map.class);
                    profile(s.userId).put("latitude", position.get("latitude"));
                    profile(s.userId).put("longitude", position.get("longitude"));
                    send(ex, 200, message("Location updated."));
                }
                break;
            }
            case "GET /json": {
                // The IP lookup: the caller's own address.
                Map<String, Object> ip = new LinkedHashMap<>();
                ip.put("ip", ex.getRemoteAddress().getAddress().getHostAddress());
                ip.put("city", "");
                ip.put("country", "");
                send(ex, 200, ip);
                break;
            }
            default:
                for (Routes r : routes) {
                    if (r.handle(ex, ex.getRequestMethod(), path, query, auth)) return;
                }
                send(ex, 404, message("No such endpoint: " + path));
        }
    }

    /** The session of a valid access token, or null after answering 406 (expired or unknown). */
    Session session(HttpExchange ex, String auth) throws IOException {
        Session s = auth == null ? null : byAccess.get(auth);
        if (s == null || s.accessExpireAt < System.currentTimeMillis()) {
            send(ex, 406, message("Session expired."));
            return null;
        }
        return s;
    }

    /** A new signed-in session for userId (the account routes' sign-in and sign-up). */
    Map<String, Object> signIn(String userId, String message) {
        Session s = new Session(userId, UUID.randomUUID().toString());
        byRefresh.put(s.refreshToken, s);
        return newAccess(s, message);
    }

    private Map<String, Object> newAccess(Session s, String message) {
        s.accessToken = UUID.randomUUID().toString();
        s.accessExpireAt = System.currentTimeMillis() + accessTokenMillis;
        byAccess.put(s.accessToken, s);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("accessToken", s.accessToken);
        data.put("refreshToken", s.refreshToken);
        data.put("accessExpireAt", s.accessExpireAt);
        return body(message, data);
    }

    Map<String, Object> profile(String userId) {
        return profiles.computeIfAbsent(userId, id -> {
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("userId", id);
            p.put("userName", id.startsWith("guest-") ? "Guest " + id.substring(6, 10) : id);
            p.put("profilePic", "");
            p.put("isActiveBussinessProfile", false);
            p.put("kycStatus", 1);
            p.put("qrCode", AccountRoutes.qrCode(id));
            return p;
        });
    }

    /** The users that userId follows (the one follow record). */
    Set<String> following(String userId) {
        return follows.computeIfAbsent(userId, k -> ConcurrentHashMap.newKeySet());
    }

    /** The routes of one part, for another part that reads or writes its store. */
    <T extends Routes> T routes(Class<T> type) {
        for (Routes r : routes) if (type.isInstance(r)) return type.cast(r);
        return null;
    }

    List<Map<String, Object>> newWallets(String userId) {
        List<Map<String, Object>> list = new ArrayList<>();
        String[][] kinds = {{"USD", "$"}, {"COIN", "C"}};
        for (String[] kind : kinds) {
            Map<String, Object> w = new LinkedHashMap<>();
            w.put("walletid", UUID.randomUUID().toString());
            w.put("userId", userId);
            w.put("currency", kind[0]);
            w.put("currencySymbol", kind[1]);
            w.put("balance", 0.0);
            list.add(w);
        }
        return list;
    }

    private static Map<String, Object> list(List<Map<String, Object>> all, String status) {
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> m : all) {
            if (status == null || String.valueOf(m.get("status")).equals(status)) result.add(m);
        }
        Map<String, Object> body = message(result.isEmpty() ? "No data found." : "Got the details.");
        body.put("result", result);
        return body;
    }

    static Map<String, Object> body(String message, Object data) {
        Map<String, Object> body = message(message);
        body.put("data", data);
        return body;
    }

    static Map<String, Object> message(String message) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("message", message);
        return body;
    }

    /** The request's JSON body as a map (empty for none). */
    static Map<String, Object> json(HttpExchange ex) throws IOException {
        Map<String, Object> m = GSON.fromJson(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8), Map.class);
        return m == null ? new LinkedHashMap<>() : m;
    }

    static Map<String, String> query(String raw) throws IOException {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                q.put(java.net.URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        java.net.URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return q;
    }

    static void send(HttpExchange ex, int code, Object body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
