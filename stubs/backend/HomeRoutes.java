/*
 * Stand-in for the home part's backend endpoints (the feeds, a post, likes, comments, shares,
 * reports, bookmarks, collections, follows, suggestions, stories and their viewers, trending, and
 * the shop's products tagged in a post), in memory. A few made-up users and posts; each user
 * (a session's user id) also starts with a post of their own. A write shows on the
 * next read. The posts made through the post screen (CreateRoutes) join the feeds on their next
 * read. Each made-up post's picture is a small JPEG served here (media/home/POSTID.jpg).
 * The posts, their likes and the stories are one store with the profile's (ProfileRoutes reads and
 * writes them here); a follow is BackendServer's one follow record; a post's author name is the
 * author's profile record's. An exclusive post is paid for in coins from the COIN wallet
 * (BackendServer.wallets, booked as WalletRoutes books its payments): unlocked alone, or with a
 * subscription to its author (the price in the author's profile record); a tip pays the author.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

final class HomeRoutes implements BackendServer.Routes {
    static final List<String> REPORT_REASONS = Arrays.asList("Spam", "Nudity", "Violence", "Hate speech", "Other");
    private static final String[][] USERS = {
            {"u-maya", "maya", "Maya", "Reyes"},
            {"u-leo", "leo", "Leo", "Tan"},
            {"u-ana", "ana", "Ana", "Lee"},
            {"u-sam", "sam", "Sam", "Okafor"}};
    private static final String[][] CATEGORIES = {{"Travel", ""}, {"Food", ""}, {"Music", ""}};

    private final BackendServer server;
    final List<Post> posts = new CopyOnWriteArrayList<>();
    private final Map<String, Map<String, Object>> users = new LinkedHashMap<>();
    /** user -> bookmarked posts. */
    private final Map<String, Set<String>> bookmarks = new ConcurrentHashMap<>();
    /** user -> collections (name -> post ids). */
    private final Map<String, Map<String, Set<String>>> collections = new ConcurrentHashMap<>();
    /** user -> their stories (id, type, text, backgroundColor, urlPath, thumbnail, timestamp, viewers). */
    final Map<String, List<Map<String, Object>>> stories = new ConcurrentHashMap<>();
    private final Set<String> seeded = ConcurrentHashMap.newKeySet();
    /** user -> the exclusive posts they bought. */
    private final Map<String, Set<String>> purchases = new ConcurrentHashMap<>();
    /** user -> the authors they subscribed to. */
    private final Map<String, Set<String>> subscribed = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Object>> products = new LinkedHashMap<>();
    private int nextId = 1;
    /** The picture of every made-up post (a small grey JPEG). */
    private byte[] picture;

    static final class Post {
        String postId, userId, userName, title, place, category, channelId;
        /** The media of a post made through the post screen; null: the picture served here. */
        String mediaUrl, thumbnailUrl;
        int mediaType;
        long timeStamp;
        boolean exclusive;
        int views, shares, price;
        List<String> hashTags = new ArrayList<>();
        List<String> productIds = new ArrayList<>();
        final Set<String> likes = ConcurrentHashMap.newKeySet();
        final Set<String> reportedBy = ConcurrentHashMap.newKeySet();
        final List<Map<String, Object>> comments = new CopyOnWriteArrayList<>();
    }

    HomeRoutes(BackendServer server) {
        this.server = server;
        for (String[] u : USERS) {
            Map<String, Object> user = server.profile(u[0]);
            user.put("userName", u[1]);
            user.put("firstName", u[2]);
            user.put("lastName", u[3]);
            user.put("profilePic", "");
            user.put("subscriptionAmount", 50);
            users.put(u[0], user);
        }
        // The shop's products (ShopRoutes), by the ids its product page reads.
        String[][] productRows = {{"101", "Desk Lamp"}, {"103", "Reading Chair"}};
        for (String[] p : productRows) {
            Map<String, Object> product = new LinkedHashMap<>();
            product.put("parentProductId", p[0]);
            product.put("childProductId", p[0]);
            product.put("productName", p[1]);
            products.put(p[0], product);
        }
        long now = System.currentTimeMillis();
        addPost("u-maya", "maya", "Sunrise over the ridge", "Andes", "Travel", false, now - 60_000, "#sunrise", "#hike").productIds.addAll(Arrays.asList("101", "103"));
        addPost("u-leo", "leo", "Street noodles", "Hanoi", "Food", false, now - 120_000, "#noodles");
        addPost("u-ana", "ana", "Rooftop set", "Lisbon", "Music", false, now - 180_000, "#live", "#sunrise");
        addPost("u-sam", "sam", "Members only: studio tour", "Lagos", "Music", true, now - 240_000, "#studio").price = 20;
        addPost("u-maya", "maya", "Members only: map of the trail", "Andes", "Travel", true, now - 300_000, "#hike").price = 30;
        for (String[] u : USERS) stories.computeIfAbsent(u[0], k -> new CopyOnWriteArrayList<>()).add(story("s-" + u[0], now - 600_000));
    }

    synchronized Post addPost(String userId, String userName, String title, String place, String category,
                                      boolean exclusive, long time, String... tags) {
        Post p = new Post();
        p.postId = "post-" + nextId++;
        p.userId = userId;
        p.userName = userName;
        p.title = title;
        p.place = place;
        p.category = category;
        p.exclusive = exclusive;
        p.timeStamp = time;
        p.views = 10 * nextId;
        p.hashTags.addAll(Arrays.asList(tags));
        posts.add(p);
        return p;
    }

    /** A picture story with no views yet (its viewers: the recorded views, userId and timestamp). */
    private static Map<String, Object> story(String id, long timestamp) {
        Map<String, Object> st = new LinkedHashMap<>();
        st.put("id", id);
        st.put("type", 0);
        st.put("urlPath", "");
        st.put("thumbnail", "");
        st.put("timestamp", timestamp);
        st.put("viewers", new CopyOnWriteArrayList<Map<String, Object>>());
        return st;
    }

    /** A user's own post, made on their first call. */
    private void seed(String userId) {
        if (!seeded.add(userId)) return;
        Post own = addPost(userId, userId, "My first post", "Home", "Travel", false, System.currentTimeMillis() - 30_000, "#hello");
        own.views = 1;
    }

    /** Every post, with those made through the post screen (the profile's tabs read them too). */
    List<Post> posts() {
        addCreatedPosts();
        return posts;
    }

    /** The posts made through the post screen since the last read, added to the feeds. */
    private synchronized void addCreatedPosts() {
        for (Map<String, Object> made : CreateRoutes.posts()) {
            String postId = String.valueOf(made.get("postId"));
            if (post(postId) != null) continue;
            Post p = new Post();
            p.postId = postId;
            p.userId = String.valueOf(made.get("userId"));
            p.userName = String.valueOf(server.profile(p.userId).get("userName"));
            p.title = made.get("title") == null ? "" : String.valueOf(made.get("title"));
            p.place = made.get("place") == null ? "" : String.valueOf(made.get("place"));
            p.category = made.get("categoryId") == null ? "" : String.valueOf(made.get("categoryId"));
            p.exclusive = Boolean.TRUE.equals(made.get("isPaid"));
            p.price = made.get("postAmount") instanceof Number ? ((Number) made.get("postAmount")).intValue() : 0;
            p.timeStamp = Long.parseLong(String.valueOf(made.get("timeStamp")));
            p.mediaUrl = String.valueOf(made.get("imageUrl1"));
            p.thumbnailUrl = made.get("thumbnailUrl1") == null ? p.mediaUrl : String.valueOf(made.get("thumbnailUrl1"));
            p.mediaType = made.get("mediaType1") instanceof Number ? ((Number) made.get("mediaType1")).intValue() : 0;
            posts.add(p);
        }
    }

    /** A small grey JPEG, made once. */
    private synchronized byte[] picture() throws IOException {
        if (picture == null) {
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(16, 16, java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 16; x++) for (int y = 0; y < 16; y++) image.setRGB(x, y, 0x808080);
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(image, "jpg", out);
            picture = out.toByteArray();
        }
        return picture;
    }

    Post post(String postId) {
        for (Post p : posts) if (p.postId.equals(postId)) return p;
        return null;
    }

    Map<String, Object> json(Post p, String me) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("postId", p.postId);
        m.put("userId", p.userId);
        m.put("userName", server.profile(p.userId).get("userName"));
        m.put("profilePic", server.profile(p.userId).get("profilePic"));
        m.put("title", p.title);
        m.put("place", p.place);
        m.put("hashTags", p.hashTags);
        m.put("timeStamp", String.valueOf(p.timeStamp));
        String media = System.getProperty(BackendServer.PROPERTY) + "media/home/" + p.postId + ".jpg";
        m.put("mediaType1", p.mediaType);
        m.put("imageUrl1", p.mediaUrl == null ? media : p.mediaUrl);
        m.put("thumbnailUrl1", p.thumbnailUrl == null ? media : p.thumbnailUrl);
        m.put("liked", p.likes.contains(me));
        m.put("likesCount", p.likes.size());
        m.put("commentCount", p.comments.size());
        m.put("shareCount", p.shares);
        m.put("distinctViews", p.views);
        m.put("followStatus", following(me).contains(p.userId) ? 1 : 0);
        m.put("isBookMarked", bookmarks.getOrDefault(me, Collections.emptySet()).contains(p.postId));
        m.put("productIds", p.productIds);
        m.put("channelId", p.channelId);
        m.put("isPaid", p.exclusive);
        m.put("postAmount", p.price);
        m.put("subscriptionAmount", server.profile(p.userId).getOrDefault("subscriptionAmount", 0));
        m.put("purchased", p.userId.equals(me) || purchases.getOrDefault(me, Collections.emptySet()).contains(p.postId)
                || subscribed.getOrDefault(me, Collections.emptySet()).contains(p.userId));
        return m;
    }

    /** The user's COIN wallet (BackendServer.wallets), the coin screens' one store. */
    private Map<String, Object> coinWallet(String userId) {
        for (Map<String, Object> w : server.wallets.computeIfAbsent(userId, server::newWallets)) {
            if ("COIN".equals(w.get("currency"))) return w;
        }
        return null;
    }

    private Set<String> following(String user) {
        return server.following(user);
    }

    private static int number(String value, int fallback) {
        try {
            return Integer.parseInt(value);
        } catch (Exception e) {
            return fallback;
        }
    }

    /** One page of the list, newest first; 204 (no body) when the page is empty. */
    private void page(HttpExchange ex, List<Post> list, Map<String, String> query, String me) throws IOException {
        list.sort((a, b) -> Long.compare(b.timeStamp, a.timeStamp));
        int skip = number(query.get("skip"), 0), limit = number(query.get("limit"), 20);
        List<Map<String, Object>> data = new ArrayList<>();
        for (int i = skip; i < list.size() && data.size() < limit; i++) data.add(json(list.get(i), me));
        if (data.isEmpty()) {
            ex.sendResponseHeaders(204, -1);
            ex.close();
            return;
        }
        BackendServer.send(ex, 200, BackendServer.body("Got the posts.", data));
    }

    private static String str(Map<String, Object> body, String key) {
        Object v = body.get(key);
        return v == null ? null : String.valueOf(v);
    }

    @Override
    public boolean handle(HttpExchange ex, String method, String path, Map<String, String> query, String auth)
            throws IOException {
        if (method.equals("GET") && path.startsWith("/media/home/") && path.endsWith(".jpg")) {
            if (post(path.substring("/media/home/".length(), path.length() - 4)) == null) {
                BackendServer.send(ex, 404, BackendServer.message("No such file."));
            } else {
                byte[] bytes = picture();
                ex.getResponseHeaders().set("Content-Type", "image/jpeg");
                ex.sendResponseHeaders(200, bytes.length);
                try (java.io.OutputStream out = ex.getResponseBody()) {
                    out.write(bytes);
                }
            }
            return true;
        }
        String route = method + " " + path;
        switch (route) {
            case "GET /v1/posts/following": case "GET /v1/posts/popular": case "GET /v1/posts/xclusive":
            case "GET /v1/post": case "POST /v1/like": case "POST /v1/unlike": case "DELETE /v1/post":
            case "GET /v1/reportReasons": case "POST /v1/reportPost": case "POST /v1/follow": case "POST /v1/unfollow":
            case "POST /v1/bookmark": case "DELETE /v1/bookmark": case "GET /v1/collections": case "POST /v1/collection":
            case "POST /v1/collection/post": case "GET /v1/suggestions": case "GET /v1/comments": case "POST /v1/comments":
            case "POST /v1/share": case "GET /v1/stories": case "GET /v1/story/viewers": case "POST /v1/post/pay":
            case "GET /v2/trending/categories": case "GET /v2/trending/posts": case "GET /python/products":
                break;
            default:
                return false;
        }
        BackendServer.Session s = server.session(ex, auth);
        if (s == null) return true;
        String me = s.userId;
        seed(me);
        addCreatedPosts();
        Map<String, Object> body = method.equals("POST") || method.equals("DELETE") ? BackendServer.json(ex) : new LinkedHashMap<>();
        switch (route) {
            case "GET /v1/posts/following": {
                List<Post> list = new ArrayList<>();
                for (Post p : posts) if (!p.exclusive && following(me).contains(p.userId)) list.add(p);
                page(ex, list, query, me);
                return true;
            }
            case "GET /v1/posts/popular": {
                List<Post> list = new ArrayList<>();
                for (Post p : posts) if (!p.exclusive) list.add(p);
                page(ex, list, query, me);
                return true;
            }
            case "GET /v1/posts/xclusive": {
                List<Post> list = new ArrayList<>();
                for (Post p : posts) if (p.exclusive) list.add(p);
                page(ex, list, query, me);
                return true;
            }
            case "GET /v1/post": {
                Post p = post(query.get("postId"));
                if (p == null) BackendServer.send(ex, 404, BackendServer.message("No such post."));
                else BackendServer.send(ex, 200, BackendServer.body("Got the post.", json(p, me)));
                return true;
            }
            case "POST /v1/like": case "POST /v1/unlike": {
                Post p = post(str(body, "postId"));
                if (p == null) {
                    BackendServer.send(ex, 404, BackendServer.message("No such post."));
                } else {
                    if (route.endsWith("/like")) p.likes.add(me);
                    else p.likes.remove(me);
                    BackendServer.send(ex, 200, BackendServer.message("Done."));
                }
                return true;
            }
            case "DELETE /v1/post": {
                Post p = post(query.get("postId"));
                if (p == null) BackendServer.send(ex, 404, BackendServer.message("No such post."));
                else if (!p.userId.equals(me)) BackendServer.send(ex, 403, BackendServer.message("Only the author deletes a post."));
                else {
                    CreateRoutes.delete(p.postId);
                    posts.remove(p);
                    BackendServer.send(ex, 200, BackendServer.message("Post deleted."));
                }
                return true;
            }
            case "POST /v1/post/pay": {
                Post p = post(str(body, "postId"));
                if (p == null) {
                    BackendServer.send(ex, 404, BackendServer.message("No such post."));
                    return true;
                }
                // 1 unlocks the post, 2 subscribes to its author, at their prices here; 3 tips the amount sent.
                int type = ((Number) body.get("type")).intValue();
                double amount = type == 1 ? p.price : type == 2 ? ((Number) server.profile(p.userId).getOrDefault("subscriptionAmount", 0)).doubleValue()
                        : Double.parseDouble(str(body, "amount"));
                Map<String, Object> from = coinWallet(me);
                synchronized (from) {
                    if (amount > Double.parseDouble(String.valueOf(from.get("balance")))) {
                        BackendServer.send(ex, 402, BackendServer.message("Not enough coins."));
                        return true;
                    }
                    String payer = String.valueOf(server.profile(me).get("userName")), author = String.valueOf(server.profile(p.userId).get("userName"));
                    String what = type == 1 ? "Post unlocked" : type == 2 ? "Subscription" : "Tip";
                    server.routes(WalletRoutes.class).book(from, 2, amount, what, payer, author);
                    server.routes(WalletRoutes.class).book(coinWallet(p.userId), 1, amount, what, payer, author);
                }
                if (type == 1) purchases.computeIfAbsent(me, k -> ConcurrentHashMap.newKeySet()).add(p.postId);
                if (type == 2) subscribed.computeIfAbsent(me, k -> ConcurrentHashMap.newKeySet()).add(p.userId);
                BackendServer.send(ex, 200, BackendServer.message("Paid."));
                return true;
            }
            case "GET /v1/reportReasons":
                BackendServer.send(ex, 200, BackendServer.body("Got the reasons.", REPORT_REASONS));
                return true;
            case "POST /v1/reportPost": {
                Post p = post(str(body, "postId"));
                if (p == null) BackendServer.send(ex, 404, BackendServer.message("No such post."));
                else if (!REPORT_REASONS.contains(str(body, "reason")))
                    BackendServer.send(ex, 422, BackendServer.message("Pick a reason from the list."));
                else if (!p.reportedBy.add(me)) BackendServer.send(ex, 409, BackendServer.message("Already reported."));
                else BackendServer.send(ex, 200, BackendServer.message("Reported."));
                return true;
            }
            case "POST /v1/follow": case "POST /v1/unfollow": {
                String other = str(body, "followingId");
                if (other == null || other.equals(me)) {
                    BackendServer.send(ex, 422, BackendServer.message("No one to follow."));
                } else if (route.endsWith("/follow")) {
                    following(me).add(other);
                    server.routes(ProfileRoutes.class).counts(me);
                    server.routes(ProfileRoutes.class).counts(other);
                    BackendServer.send(ex, 201, BackendServer.message("Following."));
                } else {
                    following(me).remove(other);
                    server.routes(ProfileRoutes.class).counts(me);
                    server.routes(ProfileRoutes.class).counts(other);
                    BackendServer.send(ex, 200, BackendServer.message("Unfollowed."));
                }
                return true;
            }
            case "POST /v1/bookmark": case "DELETE /v1/bookmark": {
                Post p = post(str(body, "postId"));
                if (p == null) {
                    BackendServer.send(ex, 404, BackendServer.message("No such post."));
                } else {
                    Set<String> mine = bookmarks.computeIfAbsent(me, k -> ConcurrentHashMap.newKeySet());
                    if (method.equals("POST")) mine.add(p.postId);
                    else mine.remove(p.postId);
                    BackendServer.send(ex, 200, BackendServer.message("Done."));
                }
                return true;
            }
            case "GET /v1/collections": {
                List<Map<String, Object>> data = new ArrayList<>();
                for (Map.Entry<String, Set<String>> c : collections.getOrDefault(me, Collections.emptyMap()).entrySet()) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("id", c.getKey());
                    m.put("collectionName", c.getKey());
                    data.add(m);
                }
                BackendServer.send(ex, 200, BackendServer.body("Got the collections.", data));
                return true;
            }
            case "POST /v1/collection": {
                String name = str(body, "collectionName");
                collections.computeIfAbsent(me, k -> new ConcurrentHashMap<>()).putIfAbsent(name, ConcurrentHashMap.newKeySet());
                BackendServer.send(ex, 200, BackendServer.message("Collection created."));
                return true;
            }
            case "POST /v1/collection/post": {
                Set<String> c = collections.getOrDefault(me, Collections.emptyMap()).get(str(body, "collectionId"));
                if (c == null) BackendServer.send(ex, 404, BackendServer.message("No such collection."));
                else if (!c.add(str(body, "postId"))) BackendServer.send(ex, 502, BackendServer.message("Already in it."));
                else BackendServer.send(ex, 200, BackendServer.message("Added."));
                return true;
            }
            case "GET /v1/suggestions": {
                List<Map<String, Object>> data = new ArrayList<>();
                for (Map<String, Object> u : users.values()) {
                    if (!following(me).contains(u.get("userId")) && !me.equals(u.get("userId"))) data.add(u);
                }
                BackendServer.send(ex, 200, BackendServer.body("Got the suggestions.", data));
                return true;
            }
            case "GET /v1/comments": {
                Post p = post(query.get("postId"));
                if (p == null) {
                    BackendServer.send(ex, 404, BackendServer.message("No such post."));
                    return true;
                }
                List<Map<String, Object>> all = new ArrayList<>(p.comments);
                Collections.reverse(all);
                int skip = number(query.get("skip"), 0), limit = number(query.get("limit"), 20);
                List<Map<String, Object>> data = all.subList(Math.min(skip, all.size()), Math.min(skip + limit, all.size()));
                BackendServer.send(ex, 200, BackendServer.body("Got the comments.", new ArrayList<>(data)));
                return true;
            }
            case "POST /v1/comments": {
                Post p = post(str(body, "postId"));
                String text = str(body, "comment");
                if (p == null) {
                    BackendServer.send(ex, 404, BackendServer.message("No such post."));
                } else if (text == null || text.trim().isEmpty()) {
                    BackendServer.send(ex, 422, BackendServer.message("A comment needs some text."));
                } else {
                    Map<String, Object> c = new LinkedHashMap<>();
                    c.put("comment", text.trim());
                    c.put("commentedBy", server.profile(me).get("userName"));
                    c.put("commentedByUserId", me);
                    c.put("profilePic", "");
                    c.put("timeStamp", System.currentTimeMillis());
                    p.comments.add(c);
                    BackendServer.send(ex, 200, BackendServer.body("Commented.", c));
                }
                return true;
            }
            case "POST /v1/share": {
                Post p = post(str(body, "postId"));
                if (p == null) BackendServer.send(ex, 404, BackendServer.message("No such post."));
                else {
                    p.shares++;
                    BackendServer.send(ex, 200, BackendServer.message("Shared."));
                }
                return true;
            }
            case "GET /v1/stories": {
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("myStory", story(me));
                List<Map<String, Object>> others = new ArrayList<>();
                for (String user : stories.keySet()) if (!user.equals(me) && !stories.get(user).isEmpty()) others.add(story(user));
                data.put("stories", others);
                BackendServer.send(ex, 200, BackendServer.body("Got the stories.", data));
                return true;
            }
            case "GET /v1/story/viewers": {
                Map<String, Object> story = null;
                for (Map<String, Object> st : stories.getOrDefault(me, Collections.emptyList())) if (st.get("id").equals(query.get("storyId"))) story = st;
                if (story == null) {
                    BackendServer.send(ex, 404, BackendServer.message("Only your own story's viewers are shown."));
                    return true;
                }
                List<Map<String, Object>> data = new ArrayList<>();
                for (Object o : (List<?>) story.get("viewers")) {
                    Map<?, ?> v = (Map<?, ?>) o;
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("userName", server.profile(String.valueOf(v.get("userId"))).get("userName"));
                    m.put("profilePic", "");
                    m.put("timestamp", v.get("timestamp"));
                    data.add(m);
                }
                BackendServer.send(ex, 200, BackendServer.body("Got the viewers.", data));
                return true;
            }
            case "GET /v2/trending/categories": {
                List<Map<String, Object>> data = new ArrayList<>();
                for (String[] c : CATEGORIES) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("categoryName", c[0]);
                    m.put("imageUrl", c[1]);
                    data.add(m);
                }
                BackendServer.send(ex, 200, BackendServer.body("Got the categories.", data));
                return true;
            }
            case "GET /v2/trending/posts": {
                Map<String, List<Map<String, Object>>> byTag = new LinkedHashMap<>();
                for (Post p : posts) {
                    if (p.exclusive || !p.category.equals(query.get("categoryId"))) continue;
                    for (String tag : p.hashTags) byTag.computeIfAbsent(tag, k -> new ArrayList<>()).add(json(p, me));
                }
                List<Map<String, Object>> data = new ArrayList<>();
                for (Map.Entry<String, List<Map<String, Object>>> e : byTag.entrySet()) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("hashTag", e.getKey());
                    m.put("totalPosts", e.getValue().size());
                    m.put("posts", e.getValue());
                    data.add(m);
                }
                BackendServer.send(ex, 200, BackendServer.body("Got the trending posts.", data));
                return true;
            }
            case "GET /python/products": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (String id : String.valueOf(query.getOrDefault("productIds", "")).split(",")) {
                    if (products.containsKey(id)) list.add(products.get(id));
                }
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("data", list);
                BackendServer.send(ex, 200, BackendServer.body("Got the products.", data));
                return true;
            }
            default:
                return false;
        }
    }

    private Map<String, Object> story(String user) {
        List<Map<String, Object>> list = stories.get(user);
        if (list == null || list.isEmpty()) return null;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userName", server.profile(user).get("userName"));
        m.put("profilePic", "");
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> st : list) items.add(ProfileRoutes.storyView(st));
        m.put("posts", items);
        return m;
    }
}
