/*
 * Stand-in for the coins' part of the app's REST backend: the coin packs on sale and their
 * purchase, which is billing: the store never takes the payment here, so every purchase answers
 * unpaid and the coin wallet stays as it is; star packets (coins from the user's coin wallet to a
 * star's), the stars, star profile requests and settings, the codes that verify a phone
 * number (kept in otps, where a test can read them), the referral code and the user's monthly
 * subscriptions to stars (active or cancelled; subscribing again is paid from the coin wallet to
 * the star's). Each payment is booked in both wallets' histories (WalletRoutes). In memory.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

import static backend.BackendServer.body;
import static backend.BackendServer.json;
import static backend.BackendServer.message;
import static backend.BackendServer.send;

final class CoinsRoutes implements BackendServer.Routes {
    private final BackendServer server;
    private final List<Map<String, Object>> packages = new ArrayList<>();
    /** email or "+code number" -> the last code sent to it. */
    final Map<String, String> otps = new ConcurrentHashMap<>();
    /** user id -> what the user has verified, asked for and set. */
    private final Map<String, Map<String, Object>> stars = new ConcurrentHashMap<>();
    private final List<Map<String, Object>> starList = new ArrayList<>();
    private final Random random = new Random();
    /** user id -> the user's subscriptions to stars, made on the first read. */
    private final Map<String, List<Map<String, Object>>> subscriptions = new ConcurrentHashMap<>();
    private static final long MONTH = 30L * 24 * 60 * 60 * 1000;

    CoinsRoutes(BackendServer server) {
        this.server = server;
        Object[][] made = {{"coins-100", 100, "0.99"}, {"coins-550", 550, "4.99"}, {"coins-1200", 1200, "9.99"}};
        for (Object[] p : made) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", p[0]);
            m.put("coins", p[1]);
            m.put("price", p[2]);
            m.put("currencySymbol", "$");
            packages.add(m);
        }
        String[][] made2 = {{"star-ava", "Ava Stone", "Actress", "top10"}, {"star-leo", "Leo Hart", "Actor", "top10"},
                {"star-mia", "Mia Lane", "Actress", ""}, {"star-noah", "Noah Reed", "Actor", "new"}};
        for (String[] st : made2) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("userId", st[0]);
            m.put("name", st[1]);
            m.put("category", st[2]);
            m.put("list", st[3]);
            starList.add(m);
        }
    }

    private Map<String, Object> star(String userId) {
        return stars.computeIfAbsent(userId, id -> new LinkedHashMap<>());
    }

    private static String key(Map<String, Object> body) {
        Object email = body.get("email");
        return email != null ? String.valueOf(email) : body.get("countryCode") + " " + body.get("phoneNumber");
    }

    @Override
    public boolean handle(HttpExchange ex, String method, String path, Map<String, String> query, String auth)
            throws IOException {
        switch (method + " " + path) {
            case "GET /v1/coinPackage":
                if (server.session(ex, auth) != null) send(ex, 200, body("Got the details.", packages));
                return true;
            case "POST /v1/coin/purchase":
                if (server.session(ex, auth) != null) {
                    Map<String, Object> request = json(ex);
                    boolean known = false;
                    for (Map<String, Object> p : packages) known |= p.get("id").equals(request.get("packageId"));
                    if (!known) send(ex, 404, message("No such coin pack."));
                    else send(ex, 402, message("The purchase was not completed. No coins were added."));
                }
                return true;
            case "GET /v1/referralCode": {
                BackendServer.Session s = server.session(ex, auth);
                if (s != null) {
                    Map<String, Object> data = new LinkedHashMap<>();
                    data.put("referralCode", "REF" + Integer.toHexString(s.userId.hashCode() & 0xfffff).toUpperCase());
                    send(ex, 200, body("Got the details.", data));
                }
                return true;
            }
            case "POST /v1/starPacket":
                if (server.session(ex, auth) != null) starPacket(ex, json(ex));
                return true;
            case "POST /v1/phone/otp":
                if (server.session(ex, auth) != null) {
                    Map<String, Object> request = json(ex);
                    String code = String.format("%04d", random.nextInt(10000));
                    otps.put(key(request), code);
                    send(ex, 200, message("A code was sent."));
                }
                return true;
            case "POST /v1/phone/verify": {
                BackendServer.Session s = server.session(ex, auth);
                if (s != null) {
                    Map<String, Object> request = json(ex);
                    String code = otps.get(key(request));
                    if (code == null || !code.equals(String.valueOf(request.get("otp")))) {
                        send(ex, 400, message("The code is not right."));
                    } else {
                        otps.remove(key(request));
                        // Only phone codes come here; email codes are checked by AccountRoutes.
                        star(s.userId).put("phoneNumber", key(request));
                        send(ex, 200, message("Phone number verified."));
                    }
                }
                return true;
            }
            case "PATCH /v1/star/configuration": {
                BackendServer.Session s = server.session(ex, auth);
                if (s != null) {
                    star(s.userId).putAll(json(ex));
                    send(ex, 200, message("Settings saved."));
                }
                return true;
            }
            case "POST /v1/star/request": {
                BackendServer.Session s = server.session(ex, auth);
                if (s != null) {
                    Map<String, Object> request = json(ex);
                    if (request.get("userName") == null || request.get("categoryName") == null) {
                        send(ex, 400, message("Fill in the request."));
                    } else {
                        star(s.userId).put("request", request);
                        star(s.userId).put("status", "pending");
                        // The ID proof (the URL of a file uploaded through v1/upload) is kept with the profile.
                        server.profile(s.userId).put("starIdProof", request.get("idProof"));
                        send(ex, 200, message("Your request is under review."));
                    }
                }
                return true;
            }
            case "GET /v1/stars":
                if (server.session(ex, auth) != null) {
                    String list = query.get("list");
                    List<Map<String, Object>> result = new ArrayList<>();
                    for (Map<String, Object> st : starList) {
                        boolean in = list == null
                                || ("actors".equals(list) && "Actor".equals(st.get("category")))
                                || ("actresses".equals(list) && "Actress".equals(st.get("category")))
                                || list.equals(st.get("list"));
                        if (in) result.add(st);
                    }
                    send(ex, 200, body("Got the details.", result));
                }
                return true;
            case "GET /v1/subscription": {
                BackendServer.Session s = server.session(ex, auth);
                if (s != null) {
                    boolean cancelled = "2".equals(query.get("subType"));
                    int skip = query.get("skip") == null ? 0 : Integer.parseInt(query.get("skip"));
                    int limit = query.get("limit") == null ? 20 : Integer.parseInt(query.get("limit"));
                    List<Map<String, Object>> part = new ArrayList<>();
                    if ("1".equals(query.get("type"))) {
                        for (Map<String, Object> sub : subscriptions(s.userId))
                            if (cancelled == (Boolean) sub.get("isSubscriptionCancelled")) part.add(sub);
                    }
                    send(ex, 200, body("Got the details.", part.subList(Math.min(skip, part.size()), Math.min(skip + limit, part.size()))));
                }
                return true;
            }
            case "POST /v1/subscription": {
                BackendServer.Session s = server.session(ex, auth);
                if (s != null) subscribe(ex, s.userId, json(ex));
                return true;
            }
            default:
                return false;
        }
    }

    /** The user's subscriptions: at first two running and one cancelled, to stars of the list. */
    private synchronized List<Map<String, Object>> subscriptions(String userId) {
        return subscriptions.computeIfAbsent(userId, id -> {
            List<Map<String, Object>> list = new ArrayList<>();
            long now = System.currentTimeMillis();
            for (int i = 0; i < 3; i++) list.add(subscription(starList.get(i), 50L * (i + 1), now - MONTH / 2, i == 2));
            return list;
        });
    }

    private static Map<String, Object> subscription(Map<String, Object> star, long amount, long start, boolean cancelled) {
        Map<String, Object> sub = new LinkedHashMap<>();
        String[] name = String.valueOf(star.get("name")).split(" ", 2);
        sub.put("_id", "sub-" + star.get("userId"));
        sub.put("beneficiaryId", star.get("userId"));
        sub.put("startDate", (double) start);
        sub.put("endDate", String.valueOf(start + MONTH));
        sub.put("amount", amount);
        sub.put("userName", star.get("userId"));
        sub.put("profilePic", "");
        sub.put("firstName", name[0]);
        sub.put("lastName", name.length > 1 ? name[1] : "");
        sub.put("isSubscriptionCancelled", cancelled);
        return sub;
    }

    /**
     * Cancels a subscription's renewal (it runs to its end date), or subscribes again: a month's
     * amount from the coin wallet named (walletId) to the star's, refused with 402 above its balance.
     */
    private synchronized void subscribe(HttpExchange ex, String userId, Map<String, Object> request) throws IOException {
        Object starId = request.get("userId");
        boolean subscribe = Boolean.TRUE.equals(request.get("subscribe"));
        Map<String, Object> sub = null;
        for (Map<String, Object> m : subscriptions(userId)) if (m.get("beneficiaryId").equals(starId)) sub = m;
        if (sub == null) {
            send(ex, 404, message("No such subscription."));
        } else if (!subscribe) {
            sub.put("isSubscriptionCancelled", true);
            send(ex, 200, message("Subscription cancelled."));
        } else {
            Map<String, Object> coins = null;
            for (List<Map<String, Object>> list : server.wallets.values()) {
                for (Map<String, Object> w : list) if (w.get("walletid").equals(request.get("walletId"))) coins = w;
            }
            if (coins == null) {
                send(ex, 404, message("Wallet not found."));
                return;
            }
            double balance = Double.parseDouble(String.valueOf(coins.get("balance")));
            long amount = ((Number) sub.get("amount")).longValue();
            if (amount > balance) {
                send(ex, 402, message("Not enough coins."));
            } else {
                pay(coins, starId, null, amount, "Subscription");
                long now = System.currentTimeMillis();
                sub.put("startDate", (double) now);
                sub.put("endDate", String.valueOf(now + MONTH));
                sub.put("isSubscriptionCancelled", false);
                send(ex, 200, message("Subscribed."));
            }
        }
    }

    /** Coins from the sender's coin wallet to the star's: refused above the balance. */
    private void starPacket(HttpExchange ex, Map<String, Object> request) throws IOException {
        Map<String, Object> source = null;
        for (List<Map<String, Object>> list : server.wallets.values()) {
            for (Map<String, Object> w : list) if (w.get("walletid").equals(request.get("walletId"))) source = w;
        }
        double coins;
        try {
            coins = Double.parseDouble(String.valueOf(request.get("coins")));
        } catch (NumberFormatException e) {
            coins = 0;
        }
        Object to = request.get("toUserId");
        if (source == null) {
            send(ex, 404, message("Wallet not found."));
        } else if (to == null) {
            send(ex, 400, message("Pick a star."));
        } else if (coins <= 0) {
            send(ex, 400, message("Enter the coins to send."));
        } else if (coins > Double.parseDouble(String.valueOf(source.get("balance")))) {
            send(ex, 400, message("Not enough coins."));
        } else {
            pay(source, to, null, coins, "Star packet");
            send(ex, 200, message("Star packet sent."));
        }
    }

    /**
     * Coins from the payer's coin wallet to the receiver's, booked in both histories ("what to/from name");
     * the receiver named as given (null: as the stars list names a star, else by their profile).
     */
    void pay(Map<String, Object> source, Object to, String name, double coins, String what) {
        WalletRoutes wallets = server.routes(WalletRoutes.class);
        String from = String.valueOf(server.profile(String.valueOf(source.get("userId"))).get("userName"));
        for (Map<String, Object> st : starList) if (name == null && st.get("userId").equals(to)) name = String.valueOf(st.get("name"));
        if (name == null) name = String.valueOf(server.profile(String.valueOf(to)).get("userName"));
        wallets.book(source, 2, coins, what + " to " + name, from, name);
        for (Map<String, Object> w : server.wallets.computeIfAbsent(String.valueOf(to), server::newWallets)) {
            if ("COIN".equals(w.get("currency"))) wallets.book(w, 1, coins, what + " from " + from, from, name);
        }
    }
}
