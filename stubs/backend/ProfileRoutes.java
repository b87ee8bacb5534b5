/*
 * Stand-in for the backend's profile endpoints (the profile part: chat.hola.com.app.profileScreen,
 * home/profile, collections, search, trendingDetail, preview, mystories, poststatus): other users'
 * profiles, profile edits and their verification, follows and follow lists, the business profile,
 * channels, collections, search, the posts of a hashtag, place or channel, and stories with their
 * viewers. In memory, with a few made-up users, posts and a channel; a write shows on the next read.
 * The signed-in user's own profile is BackendServer's (GET /v1/profile): edits land in that map.
 * The posts, their likes and the stories are HomeRoutes' (one store with the feeds); the follows are
 * BackendServer's one follow record.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

/**
 * Serves each request whose path starts with /v1/ and whose method and path, minus the /v1, match
 * the known list or the GET /search/, GET /profile/posts/ or GET /posts/ prefixes (except
 * following, popular and xclusive); any other request returns false untouched. A matched request
 * needs a session from the server and returns true at once without one; its JSON body is read only
 * for POST and PATCH. Prefix routes go to search, profilePosts and trendingPosts, the rest to one
 * switch. A profile's counts are recomputed from the posts and the follow record after each follow
 * change and whenever seenBy shows that profile.
 */
final class ProfileRoutes implements BackendServer.Routes {
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    private final BackendServer server;
    /** The feeds' routes, whose store holds the posts, their likes and the stories. */
    private final HomeRoutes home;
    /** user -> tab (tagged, liked, purchased, pending, paid) -> post ids. */
    private final Map<String, Map<String, Set<String>>> tabs = new ConcurrentHashMap<>();
    private final List<Map<String, Object>> channels = Collections.synchronizedList(new ArrayList<>());
    /** channel id -> subscribers. */
    private final Map<String, Set<String>> subscribers = new ConcurrentHashMap<>();
    /** user -> collection id -> collection (id, collectionName, coverImage, postIds). */
    private final Map<String, Map<String, Map<String, Object>>> collections = new ConcurrentHashMap<>();
    /** user -> stories (id, type, text, backgroundColor, urlPath, timestamp, viewers): HomeRoutes'. */
    private final Map<String, List<Map<String, Object>>> stories;
    private final List<Map<String, Object>> categories = new ArrayList<>();
    private final List<Map<String, Object>> actionButtons = new ArrayList<>();

    ProfileRoutes(BackendServer server) {
        this.server = server;
        home = server.routes(HomeRoutes.class);
        stories = home.stories;
        String[][] users = {
                {"u-ana", "ana", "Ana", "Lima", "+15550101", "Coffee and cameras"},
                {"u-ben", "ben", "Ben", "Okafor", "+15550102", "Runner"},
                {"u-chen", "chen", "Chen", "Wu", "+15550103", "Street food hunter"}};
        for (String[] u : users) {
            Map<String, Object> p = server.profile(u[0]);
            p.put("userName", u[1]);
            p.put("firstName", u[2]);
            p.put("lastName", u[3]);
            p.put("number", u[4]);
            p.put("status", u[5]);
            p.put("private", 0);
        }
        String[][] cats = {{"1", "Food"}, {"2", "Fashion"}, {"3", "Travel"}, {"4", "Music"}};
        for (String[] c : cats) categories.add(item(c[0], "name", c[1]));
        String[][] buttons = {{"1", "Buy now"}, {"2", "Book"}, {"3", "Call"}, {"4", "Learn more"}};
        for (String[] b : buttons) actionButtons.add(item(b[0], "text", b[1]));
        Map<String, Object> channel = item("c-food", "channelName", "Food trail");
        channel.put("userId", "u-chen");
        channel.put("categoryId", "1");
        channel.put("private", false);
        channels.add(channel);
        addPost("p1", "u-ana", "Morning light", "Lisbon", "coffee", null, 0);
        addPost("p2", "u-ana", "Tram ride", "Lisbon", "travel", null, 1);
        addPost("p3", "u-ben", "10k done", "Lagos", "running", null, 0);
        addPost("p4", "u-chen", "Noodles", "Taipei", "food", "c-food", 0);
        addPost("p5", "u-chen", "Night market", "Taipei", "food", "c-food", 1);
        follows("u-ana", "u-ben");
        follows("u-ben", "u-ana");
        follows("u-chen", "u-ana");
        server.profile("u-ana").put("businessUserName", "cafe-ana");
        tab("u-ana", "tagged").add("p3");
        home.post("p4").likes.add("u-ana");
    }

    private static Map<String, Object> item(String id, String key, String value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put(key, value);
        return m;
    }

    private void addPost(String id, String userId, String title, String place, String tag, String channelId, int mediaType) {
        HomeRoutes.Post p = home.addPost(userId, null, title, place, "", false, System.currentTimeMillis(), tag);
        p.postId = id;
        p.channelId = channelId;
        p.mediaType = mediaType;
        counts(userId);
    }

    private Set<String> followingOf(String user) {
        return server.following(user);
    }

    private Set<String> tab(String user, String name) {
        return tabs.computeIfAbsent(user, k -> new ConcurrentHashMap<>())
                .computeIfAbsent(name, k -> Collections.synchronizedSet(new LinkedHashSet<>()));
    }

    private void follows(String user, String other) {
        followingOf(user).add(other);
        counts(user);
        counts(other);
    }

    private int followersCount(String user) {
        int n = 0;
        for (Set<String> f : server.follows.values()) if (f.contains(user)) n++;
        return n;
    }

    /** Keeps a profile's counts (posts, followers, following) in step with the data. */
    void counts(String user) {
        Map<String, Object> p = server.profile(user);
        int postCount = 0;
        for (HomeRoutes.Post post : home.posts()) if (user.equals(post.userId)) postCount++;
        p.put("postsCount", postCount);
        p.put("followersCount", followersCount(user));
        p.put("followingCount", followingOf(user).size());
    }

    /** A user's profile as another user sees it: with followStatus. */
    private Map<String, Object> seenBy(String me, String user) {
        counts(user);
        Map<String, Object> p = new LinkedHashMap<>(server.profile(user));
        p.put("followStatus", followingOf(me).contains(user) ? 1 : 0);
        return p;
    }

    private static String str(Map<String, Object> body, String key) {
        Object v = body.get(key);
        return v == null ? null : String.valueOf(v);
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String or(String value, String otherwise) {
        return blank(value) ? otherwise : value;
    }

    @Override
    public boolean handle(HttpExchange ex, String method, String path, Map<String, String> query, String auth)
            throws IOException {
        if (!path.startsWith("/v1/")) return false;
        String route = method + " " + path.substring(3);
        String[] known = {"GET /profile/member", "PATCH /profile", "POST /profile/verify", "POST /profile/follow",
                "POST /profile/unfollow", "GET /followers", "GET /followees", "GET /business/category",
                "POST /business/profile", "GET /business/available", "GET /business/actionButtons", "GET /channel",
                "POST /channel", "POST /channel/subscribe", "GET /profile/collections", "GET /profile/collection",
                "POST /profile/collection", "PATCH /profile/collection", "DELETE /profile/collection",
                "POST /profile/collection/post", "GET /story/my", "POST /story", "DELETE /story", "POST /story/view",
                "GET /profile/story/viewers", "POST /contacts/discover"};
        boolean mine = false;
        for (String k : known) mine |= k.equals(route);
        mine |= route.startsWith("GET /search/") || route.startsWith("GET /posts/") && !route.equals("GET /posts/following")
                && !route.equals("GET /posts/popular") && !route.equals("GET /posts/xclusive")
                || route.startsWith("GET /profile/posts/");
        if (!mine) return false;
        BackendServer.Session s = server.session(ex, auth);
        if (s == null) return true;
        String me = s.userId;
        Map<String, Object> body = method.equals("POST") || method.equals("PATCH") ? BackendServer.json(ex) : new LinkedHashMap<>();
        if (route.startsWith("GET /search/")) {
            search(ex, me, route.substring("GET /search/".length()), or(query.get("searchText"), "").toLowerCase());
            return true;
        }
        if (route.startsWith("GET /profile/posts/")) {
            profilePosts(ex, me, route.substring("GET /profile/posts/".length()), or(query.get("userId"), me));
            return true;
        }
        if (route.startsWith("GET /posts/")) {
            trendingPosts(ex, me, route.substring("GET /posts/".length()), or(query.get("name"), ""));
            return true;
        }
        switch (route) {
            case "GET /profile/member": {
                String user = query.get("memberId");
                if (blank(user)) BackendServer.send(ex, 422, BackendServer.message("Whose profile?"));
                else BackendServer.send(ex, 200, BackendServer.body("Got the details.", seenBy(me, user)));
                return true;
            }
            case "PATCH /profile": {
                if (body.containsKey("firstName") && blank(str(body, "firstName"))) {
                    BackendServer.send(ex, 422, BackendServer.message("The name can't be empty."));
                    return true;
                }
                if (body.containsKey("userName")) {
                    String userName = str(body, "userName");
                    if (blank(userName)) {
                        BackendServer.send(ex, 422, BackendServer.message("The user name can't be empty."));
                        return true;
                    }
                    for (String other : new String[]{"u-ana", "u-ben", "u-chen"}) {
                        if (!other.equals(me) && userName.equalsIgnoreCase(String.valueOf(server.profile(other).get("userName")))) {
                            BackendServer.send(ex, 409, BackendServer.message("The user name " + userName + " is taken."));
                            return true;
                        }
                    }
                }
                if (body.containsKey("email") && !EMAIL.matcher(or(str(body, "email"), "")).matches()) {
                    BackendServer.send(ex, 422, BackendServer.message("That email isn't valid."));
                    return true;
                }
                Map<String, Object> p = server.profile(me);
                for (Map.Entry<String, Object> e : body.entrySet()) {
                    Object v = e.getValue();
                    // Gson reads JSON numbers as doubles; whole ones go back as ints.
                    if (v instanceof Double && ((Double) v) == Math.floor((Double) v)) v = ((Double) v).intValue();
                    p.put(e.getKey(), v);
                }
                BackendServer.send(ex, 200, BackendServer.body("Profile updated.", p));
                return true;
            }
            case "POST /profile/verify": {
                String type = str(body, "type");
                String value = or(str(body, "value"), "");
                boolean ok = type != null && type.toLowerCase().contains("email") ? EMAIL.matcher(value).matches()
                        : value.replaceAll("[^0-9]", "").length() >= 6;
                if (!ok) BackendServer.send(ex, 422, BackendServer.message("That " + type + " isn't valid."));
                else BackendServer.send(ex, 200, BackendServer.message("A verification was sent to " + value + "."));
                return true;
            }
            case "POST /profile/follow":
            case "POST /profile/unfollow": {
                String other = str(body, "followingId");
                if (blank(other) || other.equals(me)) {
                    BackendServer.send(ex, 422, BackendServer.message("No one to follow."));
                } else if (route.endsWith("/follow")) {
                    follows(me, other);
                    BackendServer.send(ex, 200, BackendServer.message("Followed."));
                } else {
                    followingOf(me).remove(other);
                    counts(me);
                    counts(other);
                    BackendServer.send(ex, 200, BackendServer.message("Unfollowed."));
                }
                return true;
            }
            case "GET /followers":
            case "GET /followees": {
                String user = or(query.get("userId"), me);
                List<Map<String, Object>> data = new ArrayList<>();
                if (route.equals("GET /followees")) {
                    for (String f : followingOf(user)) data.add(seenBy(me, f));
                } else {
                    for (Map.Entry<String, Set<String>> f : server.follows.entrySet()) {
                        if (f.getValue().contains(user)) data.add(seenBy(me, f.getKey()));
                    }
                }
                BackendServer.send(ex, 200, BackendServer.body("Got the list.", page(data, query)));
                return true;
            }
            case "GET /business/category":
                BackendServer.send(ex, 200, BackendServer.body("Got the categories.", categories));
                return true;
            case "GET /business/actionButtons":
                BackendServer.send(ex, 200, BackendServer.body("Got the buttons.", actionButtons));
                return true;
            case "POST /business/profile": {
                Map<String, Object> p = server.profile(me);
                boolean exists = Boolean.TRUE.equals(p.get("isActiveBussinessProfile"));
                if (!exists && (blank(str(body, "businessName")) || blank(str(body, "businessEmail")))) {
                    BackendServer.send(ex, 422, BackendServer.message("A business needs a name and an email."));
                    return true;
                }
                p.putAll(body);
                p.put("isActiveBussinessProfile", true);
                BackendServer.send(ex, 200, BackendServer.body("Business profile saved.", p));
                return true;
            }
            case "GET /business/available": {
                String type = query.get("type");
                String key = "userName".equals(type) ? "businessUserName" : "email".equals(type) ? "businessEmail" : "businessPhone";
                String value = or(query.get("value"), "");
                boolean available = true;
                for (String other : new String[]{"u-ana", "u-ben", "u-chen"}) {
                    Map<String, Object> p = server.profile(other);
                    String theirs = key.equals("businessPhone")
                            ? or((String) p.get("businessCountryCode"), "") + or((String) p.get("businessPhone"), "")
                            : (String) p.get(key);
                    if (!other.equals(me) && value.equalsIgnoreCase(theirs)) available = false;
                }
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("available", available);
                BackendServer.send(ex, 200, BackendServer.body(available ? "Free." : "Taken.", data));
                return true;
            }
            case "GET /channel": {
                String user = or(query.get("userId"), me);
                List<Map<String, Object>> data = new ArrayList<>();
                synchronized (channels) {
                    for (Map<String, Object> c : channels) if (user.equals(c.get("userId"))) data.add(c);
                }
                BackendServer.send(ex, 200, BackendServer.body("Got the channels.", data));
                return true;
            }
            case "POST /channel": {
                String name = str(body, "channelName");
                if (blank(name) || blank(str(body, "categoryId"))) {
                    BackendServer.send(ex, 422, BackendServer.message("A channel needs a name and a category."));
                    return true;
                }
                synchronized (channels) {
                    for (Map<String, Object> c : channels) {
                        if (name.equalsIgnoreCase(String.valueOf(c.get("channelName")))) {
                            BackendServer.send(ex, 409, BackendServer.message("A channel named " + name + " exists."));
                            return true;
                        }
                    }
                }
                Map<String, Object> c = item("c-" + UUID.randomUUID(), "channelName", name);
                c.put("userId", me);
                c.put("categoryId", str(body, "categoryId"));
                c.put("private", Boolean.TRUE.equals(body.get("private")));
                c.put("image", str(body, "image"));
                channels.add(c);
                BackendServer.send(ex, 200, BackendServer.body("Channel created.", c));
                return true;
            }
            case "POST /channel/subscribe": {
                String channel = str(body, "channelId");
                Set<String> subs = subscribers.computeIfAbsent(or(channel, ""), k -> ConcurrentHashMap.newKeySet());
                if (Boolean.TRUE.equals(body.get("subscribe"))) subs.add(me);
                else subs.remove(me);
                BackendServer.send(ex, 200, BackendServer.message("Done."));
                return true;
            }
            case "GET /profile/collections": {
                List<Map<String, Object>> data = new ArrayList<>();
                for (Map<String, Object> c : collectionsOf(me).values()) data.add(summary(c, me));
                BackendServer.send(ex, 200, BackendServer.body("Got the collections.", page(data, query)));
                return true;
            }
            case "GET /profile/collection": {
                Map<String, Object> c = collectionsOf(me).get(or(query.get("collectionId"), ""));
                if (c == null) {
                    BackendServer.send(ex, 404, BackendServer.message("No such collection."));
                    return true;
                }
                Map<String, Object> data = summary(c, me);
                List<Map<String, Object>> list = new ArrayList<>();
                for (Object id : (List<?>) c.get("postIds")) {
                    Map<String, Object> p = post(String.valueOf(id), me);
                    if (p != null) list.add(p);
                }
                data.put("posts", list);
                BackendServer.send(ex, 200, BackendServer.body("Got the collection.", data));
                return true;
            }
            case "POST /profile/collection": {
                String name = str(body, "collectionName");
                if (blank(name)) {
                    BackendServer.send(ex, 422, BackendServer.message("A collection needs a name."));
                    return true;
                }
                Map<String, Object> c = item("col-" + UUID.randomUUID(), "collectionName", name);
                c.put("coverImage", str(body, "coverImage"));
                List<String> ids = new ArrayList<>();
                Object given = body.get("postIds");
                if (given instanceof List) for (Object id : (List<?>) given) ids.add(String.valueOf(id));
                c.put("postIds", Collections.synchronizedList(ids));
                collectionsOf(me).put((String) c.get("id"), c);
                BackendServer.send(ex, 200, BackendServer.body("Collection created.", summary(c, me)));
                return true;
            }
            case "PATCH /profile/collection": {
                Map<String, Object> c = collectionsOf(me).get(or(str(body, "collectionId"), ""));
                if (c == null) {
                    BackendServer.send(ex, 404, BackendServer.message("No such collection."));
                } else if (blank(str(body, "collectionName"))) {
                    BackendServer.send(ex, 422, BackendServer.message("A collection needs a name."));
                } else {
                    c.put("collectionName", str(body, "collectionName"));
                    if (body.containsKey("coverImage")) c.put("coverImage", str(body, "coverImage"));
                    BackendServer.send(ex, 200, BackendServer.body("Collection updated.", summary(c, me)));
                }
                return true;
            }
            case "DELETE /profile/collection": {
                if (collectionsOf(me).remove(or(query.get("collectionId"), "")) == null) {
                    BackendServer.send(ex, 404, BackendServer.message("No such collection."));
                } else {
                    BackendServer.send(ex, 200, BackendServer.message("Collection deleted."));
                }
                return true;
            }
            case "POST /profile/collection/post": {
                String postId = str(body, "postId");
                Object ids = body.get("collectionIds");
                if (blank(postId) || !(ids instanceof List) || ((List<?>) ids).isEmpty()) {
                    BackendServer.send(ex, 422, BackendServer.message("Which post, into which collection?"));
                    return true;
                }
                List<Map<String, Object>> targets = new ArrayList<>();
                for (Object id : (List<?>) ids) {
                    Map<String, Object> c = collectionsOf(me).get(String.valueOf(id));
                    if (c == null) {
                        BackendServer.send(ex, 404, BackendServer.message("No such collection."));
                        return true;
                    }
                    if (((List<?>) c.get("postIds")).contains(postId)) {
                        BackendServer.send(ex, 502, BackendServer.message("The post is in that collection already."));
                        return true;
                    }
                    targets.add(c);
                }
                for (Map<String, Object> c : targets) {
                    @SuppressWarnings("unchecked")
                    List<String> list = (List<String>) c.get("postIds");
                    list.add(postId);
                }
                BackendServer.send(ex, 200, BackendServer.message("Added to the collection."));
                return true;
            }
            case "GET /story/my": {
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("userName", server.profile(me).get("userName"));
                data.put("profilePic", server.profile(me).get("profilePic"));
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> st : storiesOf(me)) list.add(storyView(st));
                data.put("posts", list);
                BackendServer.send(ex, 200, BackendServer.body("Got your stories.", data));
                return true;
            }
            case "POST /story": {
                int type = body.get("type") instanceof Number ? ((Number) body.get("type")).intValue() : -1;
                if (type == 3 && blank(str(body, "text")) || type != 3 && blank(str(body, "urlPath"))) {
                    BackendServer.send(ex, 422, BackendServer.message("An empty story can't be posted."));
                    return true;
                }
                Map<String, Object> st = new LinkedHashMap<>();
                st.put("id", "s-" + UUID.randomUUID());
                st.put("type", type);
                st.put("text", str(body, "text"));
                st.put("backgroundColor", str(body, "backgroundColor"));
                st.put("urlPath", str(body, "urlPath"));
                st.put("timestamp", System.currentTimeMillis());
                st.put("viewers", Collections.synchronizedList(new ArrayList<Map<String, Object>>()));
                storiesOf(me).add(st);
                BackendServer.send(ex, 200, BackendServer.body("Story posted.", storyView(st)));
                return true;
            }
            case "DELETE /story": {
                boolean removed = storiesOf(me).removeIf(st -> st.get("id").equals(query.get("storyId")));
                if (removed) BackendServer.send(ex, 200, BackendServer.message("Story deleted."));
                else BackendServer.send(ex, 404, BackendServer.message("No such story."));
                return true;
            }
            case "POST /story/view": {
                Map<String, Object> st = story(str(body, "storyId"));
                if (st == null) {
                    BackendServer.send(ex, 404, BackendServer.message("No such story."));
                    return true;
                }
                @SuppressWarnings("unchecked")
                List<Map<String, Object>> viewers = (List<Map<String, Object>>) st.get("viewers");
                boolean seen = false;
                synchronized (viewers) {
                    for (Map<String, Object> v : viewers) seen |= me.equals(v.get("userId"));
                }
                if (!seen) {
                    Map<String, Object> v = new LinkedHashMap<>();
                    v.put("userId", me);
                    v.put("timestamp", String.valueOf(System.currentTimeMillis()));
                    viewers.add(v);
                }
                BackendServer.send(ex, 200, BackendServer.message("Seen."));
                return true;
            }
            case "GET /profile/story/viewers": {
                Map<String, Object> st = null;
                for (Map<String, Object> mine2 : storiesOf(me)) if (mine2.get("id").equals(query.get("storyId"))) st = mine2;
                if (st == null) {
                    BackendServer.send(ex, 404, BackendServer.message("Only your own story's viewers are shown."));
                    return true;
                }
                List<Map<String, Object>> data = new ArrayList<>();
                for (Object o : (List<?>) st.get("viewers")) {
                    Map<?, ?> v = (Map<?, ?>) o;
                    Map<String, Object> m = new LinkedHashMap<>();
                    Map<String, Object> p = server.profile(String.valueOf(v.get("userId")));
                    m.put("userName", p.get("userName"));
                    m.put("profilePic", p.get("profilePic"));
                    m.put("timestamp", v.get("timestamp"));
                    data.add(m);
                }
                BackendServer.send(ex, 200, BackendServer.body("Got the viewers.", data));
                return true;
            }
            case "POST /contacts/discover": {
                Set<String> numbers = new LinkedHashSet<>();
                Object given = body.get("contacts");
                if (given instanceof List) for (Object n : (List<?>) given) numbers.add(String.valueOf(n));
                List<Map<String, Object>> data = new ArrayList<>();
                for (String other : new String[]{"u-ana", "u-ben", "u-chen"}) {
                    if (!other.equals(me) && numbers.contains(String.valueOf(server.profile(other).get("number")))) {
                        data.add(seenBy(me, other));
                    }
                }
                BackendServer.send(ex, 200, BackendServer.body("Got your contacts on the app.", data));
                return true;
            }
            default:
                return false;
        }
    }

    private static List<Map<String, Object>> page(List<Map<String, Object>> all, Map<String, String> query) {
        int skip = Integer.parseInt(or(query.get("skip"), "0"));
        int limit = Integer.parseInt(or(query.get("limit"), "20"));
        return new ArrayList<>(all.subList(Math.min(skip, all.size()), Math.min(skip + limit, all.size())));
    }

    private Map<String, Map<String, Object>> collectionsOf(String user) {
        return collections.computeIfAbsent(user, k -> Collections.synchronizedMap(new LinkedHashMap<>()));
    }

    /** A collection without its post ids: its cover (given, or its first post's) and post count. */
    private Map<String, Object> summary(Map<String, Object> c, String me) {
        Map<String, Object> m = new LinkedHashMap<>(c);
        List<?> ids = (List<?>) m.remove("postIds");
        m.put("postCount", ids.size());
        if (m.get("coverImage") == null && !ids.isEmpty()) {
            Map<String, Object> first = post(String.valueOf(ids.get(0)), me);
            if (first != null) m.put("coverImage", first.get("thumbnailUrl1"));
        }
        return m;
    }

    private Map<String, Object> post(String id, String me) {
        HomeRoutes.Post p = home.post(id);
        return p == null ? null : home.json(p, me);
    }

    private List<Map<String, Object>> storiesOf(String user) {
        return stories.computeIfAbsent(user, k -> Collections.synchronizedList(new ArrayList<>()));
    }

    private Map<String, Object> story(String id) {
        for (List<Map<String, Object>> list : stories.values()) {
            synchronized (list) {
                for (Map<String, Object> st : list) if (st.get("id").equals(id)) return st;
            }
        }
        return null;
    }

    /** A story as the app reads it: with its view count instead of its viewers. */
    static Map<String, Object> storyView(Map<String, Object> st) {
        Map<String, Object> m = new LinkedHashMap<>(st);
        m.put("viewCount", ((List<?>) m.remove("viewers")).size());
        return m;
    }

    /** A user's posts of one profile tab. */
    private void profilePosts(HttpExchange ex, String me, String type, String user) throws IOException {
        List<Map<String, Object>> data = new ArrayList<>();
        for (HomeRoutes.Post p : home.posts()) {
            boolean in = type.equals("posts") ? user.equals(p.userId)
                    : type.equals("liked") ? p.likes.contains(user)
                    : type.equals("channels") ? channelOwner(p.channelId).equals(user)
                    : tab(user, type).contains(p.postId);
            if (in) data.add(home.json(p, me));
        }
        BackendServer.send(ex, 200, BackendServer.body("Got the posts.", data));
    }

    /** The user who made a channel ("" for none). */
    private String channelOwner(Object channelId) {
        synchronized (channels) {
            for (Map<String, Object> c : channels) if (c.get("id").equals(channelId)) return String.valueOf(c.get("userId"));
        }
        return "";
    }

    /** The posts of a hashtag, a place or a channel; for a channel, whether the caller subscribes. */
    private void trendingPosts(HttpExchange ex, String me, String type, String name) throws IOException {
        String key = name.startsWith("#") ? name.substring(1) : name;
        List<Map<String, Object>> data = new ArrayList<>();
        String channelId = null;
        if (type.equals("channel")) {
            synchronized (channels) {
                for (Map<String, Object> c : channels) if (key.equalsIgnoreCase(String.valueOf(c.get("channelName")))) channelId = (String) c.get("id");
            }
        }
        for (HomeRoutes.Post p : home.posts()) {
            boolean in = type.equals("hashtag") ? p.hashTags.contains(key) || p.hashTags.contains("#" + key)
                    : type.equals("location") ? key.equalsIgnoreCase(p.place)
                    : channelId != null && channelId.equals(p.channelId);
            if (in) data.add(home.json(p, me));
        }
        Map<String, Object> answer = BackendServer.body(data.isEmpty() ? "No posts." : "Got the posts.", data);
        answer.put("subscribed", channelId != null && subscribers.getOrDefault(channelId, Collections.emptySet()).contains(me));
        BackendServer.send(ex, 200, answer);
    }

    /** People by user name or name, channels by name, hashtags and places of the posts. */
    private void search(HttpExchange ex, String me, String type, String text) throws IOException {
        List<Map<String, Object>> data = new ArrayList<>();
        switch (type) {
            case "people":
                for (String user : new String[]{"u-ana", "u-ben", "u-chen"}) {
                    Map<String, Object> p = server.profile(user);
                    String name = (p.get("firstName") + " " + p.get("lastName")).trim();
                    if (user.equals(me)) continue;
                    if (String.valueOf(p.get("userName")).toLowerCase().contains(text) || name.toLowerCase().contains(text)) {
                        data.add(result(user, String.valueOf(p.get("userName")), name));
                    }
                }
                break;
            case "channels":
                synchronized (channels) {
                    for (Map<String, Object> c : channels) {
                        String name = String.valueOf(c.get("channelName"));
                        if (name.toLowerCase().contains(text)) data.add(result((String) c.get("id"), name, ""));
                    }
                }
                break;
            case "tags":
            case "locations": {
                Map<String, Integer> found = new LinkedHashMap<>();
                for (HomeRoutes.Post p : home.posts()) {
                    List<String> names = new ArrayList<>();
                    if (type.equals("tags")) for (String t : p.hashTags) names.add(t.startsWith("#") ? t.substring(1) : t);
                    else names.add(p.place);
                    for (String n : names) if (n.toLowerCase().contains(text)) found.merge(n, 1, Integer::sum);
                }
                for (Map.Entry<String, Integer> f : found.entrySet()) {
                    data.add(result(f.getKey(), type.equals("tags") ? "#" + f.getKey() : f.getKey(),
                            f.getValue() + (f.getValue() == 1 ? " post" : " posts")));
                }
                break;
            }
            default:
                BackendServer.send(ex, 404, BackendServer.message("No such search: " + type));
                return;
        }
        BackendServer.send(ex, 200, BackendServer.body(data.isEmpty() ? "Nothing found." : "Found.", data));
    }

    private static Map<String, Object> result(String id, String name, String subtitle) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("name", name);
        m.put("subtitle", subtitle);
        return m;
    }
}
