/*
 * Stand-in for the backend's account endpoints (sign-in, sign-up, the SMS and email codes,
 * passwords, blocked users, friends and friend requests, user search, activities, channel
 * requests, QR lookups and the profile's QR picture), in memory, for BackendServer. A few made-up users come with it (dave a star); codes
 * that a real backend would text or mail are kept in sentCodes, where a test reads them as the
 * phone or mailbox would.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Base64;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class AccountRoutes implements BackendServer.Routes {
    /** The last code sent to a phone ("+91 9000000001") or an email. */
    public static final Map<String, String> sentCodes = new ConcurrentHashMap<>();

    private final BackendServer server;
    private final Random random = new Random();
    /** user id -> account (userName, names, email, countryCode, number, ...): the user's profile record. */
    private final Map<String, Map<String, Object>> accounts = new ConcurrentHashMap<>();
    /** user id -> password (kept out of the profile record that the profile answers show). */
    private final Map<String, Object> passwords = new ConcurrentHashMap<>();
    private final Map<String, Set<String>> friends = new ConcurrentHashMap<>();
    /** user id -> (sender id -> message) of the friend requests received. */
    private final Map<String, Map<String, String>> requests = new ConcurrentHashMap<>();
    private final Map<String, Set<String>> blocked = new ConcurrentHashMap<>();
    private final Map<String, List<Map<String, Object>>> activities = new ConcurrentHashMap<>();
    private final Map<String, List<Map<String, Object>>> channelRequests = new ConcurrentHashMap<>();
    /** Emails whose code was checked, for a password reset. */
    private final Set<String> verifiedEmails = ConcurrentHashMap.newKeySet();

    AccountRoutes(BackendServer server) {
        this.server = server;
        String[][] users = {
                {"u-alice", "alice", "Alice", "Moreau", "alice@example.com", "+91", "9000000001", "alice123"},
                {"u-bob", "bob", "Bob", "Khan", "bob@example.com", "+91", "9000000002", "bob123"},
                {"u-carol", "carol", "Carol", "Diaz", "carol@example.com", "+1", "5550000003", "carol123"},
                {"u-dave", "dave", "Dave", "Olsen", "dave@example.com", "+44", "7700000004", "dave123"}};
        for (String[] u : users) {
            Map<String, Object> a = server.profile(u[0]);
            a.put("_id", u[0]);
            a.put("userName", u[1]);
            a.put("firstName", u[2]);
            a.put("lastName", u[3]);
            a.put("email", u[4]);
            a.put("countryCode", u[5]);
            a.put("number", u[6]);
            passwords.put(u[0], u[7]);
            a.put("profilePic", "");
            accounts.put(u[0], a);
        }
        accounts.get("u-dave").put("isStar", true);
        set(friends, "u-alice").add("u-bob");
        set(friends, "u-bob").add("u-alice");
        requests("u-alice").put("u-carol", "Hi Alice, we met at the conference.");
        set(blocked, "u-alice").add("u-dave");
        list(activities, "you:u-alice").add(activity("u-carol", "liked your post"));
        list(activities, "you:u-alice").add(activity("u-bob", "commented: Nice!"));
        Map<String, Object> followed = activity("u-bob", "liked a post of");
        followed.put("targetUserName", "carol");
        list(activities, "following:u-alice").add(followed);
        Map<String, Object> channel = new LinkedHashMap<>();
        channel.put("channelId", "c-travel");
        channel.put("channelName", "Travel");
        channel.put("userId", "u-carol");
        channel.put("userName", "carol");
        channel.put("profilePic", "");
        list(channelRequests, "u-alice").add(channel);
    }

    @Override
    public boolean handle(HttpExchange ex, String method, String path, Map<String, String> query, String auth)
            throws IOException {
        switch (method + " " + path) {
            case "POST /v1/login":
                login(ex, BackendServer.json(ex));
                return true;
            case "POST /v1/register":
                register(ex, BackendServer.json(ex));
                return true;
            case "GET /v1/userNameCheck":
                if (byUserName(query.get("userName")) != null) {
                    BackendServer.send(ex, 409, BackendServer.message("This user name is taken."));
                } else {
                    BackendServer.send(ex, 200, BackendServer.message("The user name is free."));
                }
                return true;
            case "GET /v1/emailCheck":
                if (byField("email", query.get("email")) == null) {
                    BackendServer.send(ex, 404, BackendServer.message("This email is not registered."));
                } else {
                    BackendServer.send(ex, 200, BackendServer.message("The email is registered."));
                }
                return true;
            case "POST /v1/email/otp": {
                String email = String.valueOf(BackendServer.json(ex).get("email"));
                sentCodes.put(email, newCode());
                BackendServer.send(ex, 200, BackendServer.message("A code was mailed to " + email + "."));
                return true;
            }
            case "POST /v1/email/verify": {
                Map<String, Object> body = BackendServer.json(ex);
                String email = String.valueOf(body.get("email"));
                if (!String.valueOf(body.get("otp")).equals(sentCodes.get(email))) {
                    BackendServer.send(ex, 400, BackendServer.message("Wrong code."));
                } else {
                    verifiedEmails.add(email);
                    Map<String, Object> account = byField("email", email);
                    if (account != null) account.put("emailVerified", true);
                    BackendServer.send(ex, 200, BackendServer.message("Email verified."));
                }
                return true;
            }
            case "PATCH /v1/password":
                password(ex, BackendServer.json(ex), auth);
                return true;
            case "POST /v1/password/check": {
                BackendServer.Session s = server.session(ex, auth);
                if (s == null) return true;
                Map<String, Object> account = accounts.get(s.userId);
                boolean right = account != null && passwords.get(s.userId).equals(BackendServer.json(ex).get("password"));
                BackendServer.send(ex, right ? 200 : 401, BackendServer.message(right ? "Right password." : "Wrong password."));
                return true;
            }
            case "POST /v1/otp": {
                BackendServer.Session s = server.session(ex, auth);
                if (s == null) return true;
                Map<String, Object> body = BackendServer.json(ex);
                String phone = body.get("countryCode") + " " + body.get("phoneNumber");
                sentCodes.put(phone, newCode());
                BackendServer.send(ex, 200, BackendServer.message("A code was sent to " + phone + "."));
                return true;
            }
            case "POST /v1/otp/verify": {
                BackendServer.Session s = server.session(ex, auth);
                if (s == null) return true;
                Map<String, Object> body = BackendServer.json(ex);
                String phone = body.get("countryCode") + " " + body.get("phoneNumber");
                if (!String.valueOf(body.get("otp")).equals(sentCodes.get(phone))) {
                    BackendServer.send(ex, 400, BackendServer.message("Wrong code."));
                    return true;
                }
                Map<String, Object> account = accounts.get(s.userId);
                if (account != null) {
                    account.put("countryCode", body.get("countryCode"));
                    account.put("number", body.get("phoneNumber"));
                    account.put("phoneVerified", true);
                    account.put("referralCode", body.get("referralCode"));
                }
                BackendServer.send(ex, 200, BackendServer.message("Phone number verified."));
                return true;
            }
            default:
                return social(ex, method, path, query, auth);
        }
    }

    /** The signed-in user's lists: friends, requests, blocked users, search, activities, lookups. */
    private boolean social(HttpExchange ex, String method, String path, Map<String, String> query, String auth)
            throws IOException {
        String route = method + " " + path;
        switch (route) {
            case "GET /v1/friends":
            case "GET /v1/block":
            case "POST /v1/block":
            case "POST /v1/friendRequest":
            case "POST /v1/friendRequest/response":
            case "GET /v1/searchUser":
            case "GET /v1/activity/you":
            case "GET /v1/activity/following":
            case "GET /v1/channelRequests":
            case "GET /v1/user":
            case "POST /v1/wallet/validateTransfer":
                break;
            default:
                return false;
        }
        BackendServer.Session s = server.session(ex, auth);
        if (s == null) return true;
        String me = s.userId;
        switch (route) {
            case "GET /v1/friends": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map.Entry<String, String> r : requests(me).entrySet()) {
                    Map<String, Object> u = user(r.getKey(), me);
                    if (u == null) continue;
                    u.put("message", r.getValue());
                    list.add(u);
                }
                for (String id : set(friends, me)) {
                    Map<String, Object> u = user(id, me);
                    if (u != null) list.add(u);
                }
                BackendServer.send(ex, 200, BackendServer.body("Got the details.", list));
                break;
            }
            case "GET /v1/block": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (String id : set(blocked, me)) {
                    Map<String, Object> u = user(id, me);
                    if (u != null) list.add(u);
                }
                BackendServer.send(ex, 200, BackendServer.body("Got the details.", list));
                break;
            }
            case "POST /v1/block": {
                Map<String, Object> body = BackendServer.json(ex);
                String target = String.valueOf(body.get("targetUserId"));
                if (!accounts.containsKey(target)) {
                    BackendServer.send(ex, 404, BackendServer.message("User not found."));
                } else if ("unblock".equals(body.get("type"))) {
                    set(blocked, me).remove(target);
                    BackendServer.send(ex, 200, BackendServer.message("User unblocked."));
                } else {
                    set(blocked, me).add(target);
                    set(friends, me).remove(target);
                    set(friends, target).remove(me);
                    requests(me).remove(target);
                    BackendServer.send(ex, 200, BackendServer.message("User blocked."));
                }
                break;
            }
            case "POST /v1/friendRequest": {
                Map<String, Object> body = BackendServer.json(ex);
                String target = String.valueOf(body.get("targetUserId"));
                if (!accounts.containsKey(target) || target.equals(me)) {
                    BackendServer.send(ex, 404, BackendServer.message("User not found."));
                } else if (set(friends, me).contains(target)) {
                    BackendServer.send(ex, 409, BackendServer.message("You are already friends."));
                } else if (set(blocked, target).contains(me)) {
                    BackendServer.send(ex, 403, BackendServer.message("You can't send this user a request."));
                } else {
                    Object message = body.get("message");
                    requests(target).put(me, message == null ? "" : String.valueOf(message));
                    BackendServer.send(ex, 200, BackendServer.message("Friend request sent."));
                }
                break;
            }
            case "POST /v1/friendRequest/response": {
                Map<String, Object> body = BackendServer.json(ex);
                String from = String.valueOf(body.get("targetUserId"));
                if (requests(me).remove(from) == null) {
                    BackendServer.send(ex, 404, BackendServer.message("No such friend request."));
                } else if (((Number) body.get("status")).intValue() == 1) {
                    set(friends, me).add(from);
                    set(friends, from).add(me);
                    list(activities, "you:" + from).add(0, activity(me, "accepted your friend request"));
                    BackendServer.send(ex, 200, BackendServer.message("Friend request accepted."));
                } else {
                    BackendServer.send(ex, 200, BackendServer.message("Friend request rejected."));
                }
                break;
            }
            case "GET /v1/searchUser": {
                String name = query.getOrDefault("userName", "").toLowerCase();
                List<Map<String, Object>> list = new ArrayList<>();
                for (String id : accounts.keySet()) {
                    if (id.equals(me) || set(blocked, id).contains(me) || set(blocked, me).contains(id)) continue;
                    if (!name.isEmpty() && String.valueOf(accounts.get(id).get("userName")).toLowerCase().contains(name)) {
                        list.add(user(id, me));
                    }
                }
                BackendServer.send(ex, 200, BackendServer.body(list.isEmpty() ? "No user found." : "Got the details.", list));
                break;
            }
            case "GET /v1/activity/you":
            case "GET /v1/activity/following": {
                String tab = path.substring(path.lastIndexOf('/') + 1);
                BackendServer.send(ex, 200, BackendServer.body("Got the details.", list(activities, tab + ":" + me)));
                break;
            }
            case "GET /v1/channelRequests":
                BackendServer.send(ex, 200, BackendServer.body("Got the details.", list(channelRequests, me)));
                break;
            case "GET /v1/user": {
                Map<String, Object> u = user(query.get("userId"), me);
                if (u == null || set(blocked, query.get("userId")).contains(me)) {
                    BackendServer.send(ex, 404, BackendServer.message("User not found."));
                } else {
                    BackendServer.send(ex, 200, BackendServer.body("Got the details.", u));
                }
                break;
            }
            case "POST /v1/wallet/validateTransfer": {
                Object to = BackendServer.json(ex).get("toUserId");
                if (!accounts.containsKey(String.valueOf(to))) {
                    BackendServer.send(ex, 404, BackendServer.message("No wallet for this user."));
                } else if (me.equals(to)) {
                    BackendServer.send(ex, 400, BackendServer.message("You can't transfer to yourself."));
                } else {
                    BackendServer.send(ex, 200, BackendServer.message("Transfer allowed."));
                }
                break;
            }
            default:
                break;
        }
        return true;
    }

    private void login(HttpExchange ex, Map<String, Object> body) throws IOException {
        Map<String, Object> account = "email".equals(body.get("loginType"))
                ? byField("email", body.get("email"))
                : byPhone(body.get("countryCode"), body.get("phoneNumber"));
        if (account == null) {
            BackendServer.send(ex, 404, BackendServer.message("No account with this " + ("email".equals(body.get("loginType")) ? "email." : "phone number.")));
        } else if (!passwords.get(String.valueOf(account.get("_id"))).equals(body.get("password"))) {
            BackendServer.send(ex, 401, BackendServer.message("Wrong password."));
        } else {
            signIn(ex, account, "Signed in.");
        }
    }

    private void register(HttpExchange ex, Map<String, Object> body) throws IOException {
        Object userName = body.get("userName");
        if (userName == null || String.valueOf(userName).isEmpty() || body.get("password") == null) {
            BackendServer.send(ex, 422, BackendServer.message("A user name and a password are needed."));
        } else if (byUserName(String.valueOf(userName)) != null) {
            BackendServer.send(ex, 409, BackendServer.message("This user name is taken."));
        } else if (body.get("email") != null && !String.valueOf(body.get("email")).isEmpty()
                && byField("email", body.get("email")) != null) {
            BackendServer.send(ex, 409, BackendServer.message("This email is already registered."));
        } else {
            String id = "u-" + userName + "-" + Integer.toHexString(random.nextInt());
            Map<String, Object> a = server.profile(id);
            a.put("_id", id);
            a.put("userName", userName);
            a.put("firstName", body.get("firstName"));
            a.put("lastName", body.get("lastName"));
            a.put("email", body.get("email"));
            a.put("countryCode", body.get("countryCode"));
            a.put("number", body.get("phoneNumber"));
            passwords.put(id, body.get("password"));
            a.put("private", body.get("private"));
            a.put("referralCode", body.get("referralCode"));
            a.put("profilePic", "");
            a.put("kycStatus", 2); // KYC not done: the wallet asks for the documents first
            accounts.put(id, a);
            signIn(ex, a, "Account created.");
        }
    }

    private void password(HttpExchange ex, Map<String, Object> body, String auth) throws IOException {
        Map<String, Object> account;
        if (body.get("otp") != null) {
            String email = String.valueOf(body.get("email"));
            account = byField("email", email);
            if (account == null || !verifiedEmails.contains(email) || !body.get("otp").equals(sentCodes.get(email))) {
                BackendServer.send(ex, 400, BackendServer.message("Wrong code."));
                return;
            }
            verifiedEmails.remove(email);
        } else {
            BackendServer.Session s = server.session(ex, auth);
            if (s == null) return;
            account = accounts.get(s.userId);
            if (account == null || (body.get("oldPassword") != null && !passwords.get(s.userId).equals(body.get("oldPassword")))) {
                BackendServer.send(ex, 401, BackendServer.message("Wrong password."));
                return;
            }
        }
        passwords.put(String.valueOf(account.get("_id")), body.get("newPassword"));
        BackendServer.send(ex, 200, BackendServer.message("Password changed."));
    }

    /** A new session for the account, its user with it; the profile shows the account's name. */
    private void signIn(HttpExchange ex, Map<String, Object> account, String message) throws IOException {
        String id = String.valueOf(account.get("_id"));
        Map<String, Object> answer = server.signIn(id, message);
        @SuppressWarnings("unchecked")
        Map<String, Object> data = (Map<String, Object>) answer.get("data");
        data.put("userId", id);
        data.put("userName", account.get("userName"));
        data.put("profilePic", account.get("profilePic"));
        data.put("isStar", Boolean.TRUE.equals(account.get("isStar")));
        server.profile(id).put("userName", account.get("userName"));
        BackendServer.send(ex, 200, answer);
    }

    /** A user as the lists show it to me: friendStatusCode 2 a friend, 1 a request to me; sent: my request to them. */
    private Map<String, Object> user(String id, String me) {
        Map<String, Object> a = id == null ? null : accounts.get(id);
        if (a == null) return null;
        Map<String, Object> u = new LinkedHashMap<>();
        for (String k : new String[]{"_id", "userName", "firstName", "lastName", "profilePic", "countryCode", "number"}) {
            u.put(k, a.get(k));
        }
        u.put("friendStatusCode", set(friends, me).contains(id) ? 2 : requests(me).containsKey(id) ? 1 : 0);
        u.put("sent", requests(id).containsKey(me));
        return u;
    }

    /** The id of the account with this id or number (country code and number in one, "+15550000003"), or null. */
    String userId(Object idOrNumber) {
        for (Map<String, Object> a : accounts.values()) {
            if (a.get("_id").equals(idOrNumber) || (a.get("countryCode") + "" + a.get("number")).equals(idOrNumber)) {
                return String.valueOf(a.get("_id"));
            }
        }
        return null;
    }

    private Map<String, Object> activity(String userId, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        Map<String, Object> a = accounts.get(userId);
        m.put("userId", userId);
        m.put("userName", a.get("userName"));
        m.put("profilePic", a.get("profilePic"));
        m.put("message", message);
        m.put("timestamp", System.currentTimeMillis());
        return m;
    }

    private Map<String, Object> byUserName(String userName) {
        for (Map<String, Object> a : accounts.values()) {
            if (String.valueOf(a.get("userName")).equalsIgnoreCase(userName)) return a;
        }
        return null;
    }

    private Map<String, Object> byField(String field, Object value) {
        if (value == null) return null;
        for (Map<String, Object> a : accounts.values()) {
            if (String.valueOf(value).equalsIgnoreCase(String.valueOf(a.get(field)))) return a;
        }
        return null;
    }

    private Map<String, Object> byPhone(Object countryCode, Object number) {
        for (Map<String, Object> a : accounts.values()) {
            if (String.valueOf(a.get("countryCode")).equals(String.valueOf(countryCode))
                    && String.valueOf(a.get("number")).equals(String.valueOf(number))) return a;
        }
        return null;
    }

    private String newCode() {
        return String.valueOf(1000 + random.nextInt(9000));
    }

    private Map<String, String> requests(String userId) {
        return requests.computeIfAbsent(userId, k -> new ConcurrentHashMap<>());
    }

    private static Set<String> set(Map<String, Set<String>> map, String key) {
        return map.computeIfAbsent(key, k -> java.util.Collections.synchronizedSet(new LinkedHashSet<>()));
    }

    private static List<Map<String, Object>> list(Map<String, List<Map<String, Object>>> map, String key) {
        return map.computeIfAbsent(key, k -> java.util.Collections.synchronizedList(new ArrayList<>()));
    }

    /**
     * A user's QR picture for the profile's "qrCode": the text the scanner reads for a user (the
     * user id), as a PNG in a data URL.
     */
    static String qrCode(String userId) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(userId, BarcodeFormat.QR_CODE, 300, 300);
            BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_BYTE_BINARY);
            for (int y = 0; y < matrix.getHeight(); y++)
                for (int x = 0; x < matrix.getWidth(); x++) image.setRGB(x, y, matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            javax.imageio.ImageIO.write(image, "png", png);
            return "data:image/png;base64," + Base64.getEncoder().encodeToString(png.toByteArray());
        } catch (WriterException | IOException e) {
            return null;
        }
    }
}
