/*
 * Stand-in for the create part's share of the app's REST backend: the music catalogue that the
 * sound picker reads (categories, a category's sounds, the user's favourite sounds, adding and
 * taking off favourites) and the sounds' audio files; the post screen's media upload (the file is
 * kept and served back), its categories and the new posts. Data in memory (uploads in a temporary
 * folder), favourites and posts per signed-in user (BackendServer's session). The new posts are
 * kept in {@link #posts()} for the feeds to read.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class CreateRoutes implements BackendServer.Routes {

    /** A page of categories. */
    static final int PAGE = 20;

    private final BackendServer backend;
    private final List<Map<String, Object>> categories = new ArrayList<>();
    /** sound id -> sound (with its categoryId). */
    private final Map<String, Map<String, Object>> dubs = new LinkedHashMap<>();
    /** user id -> ids of the favourite sounds, in the order they were added. */
    private final Map<String, Set<String>> favourites = new ConcurrentHashMap<>();
    private final List<Map<String, Object>> postCategories = new ArrayList<>();
    /** The posts made through v1/posts, newest first. */
    private static final List<Map<String, Object>> POSTS = new CopyOnWriteArrayList<>();
    private Path uploads;

    CreateRoutes(BackendServer backend) {
        this.backend = backend;
        category("c1", "Trending");
        category("c2", "Bollywood");
        category("c3", "Comedy");
        dub("d1", "c1", "Summer Beat", "DJ Ray", "00:30");
        dub("d2", "c1", "Night Drive", "Mira", "00:25");
        dub("d3", "c2", "Dil Se", "Arjun", "00:40");
        dub("d4", "c3", "Laugh Track", "Studio 9", "00:15");
        String[][] cats = {{"pc1", "Travel"}, {"pc2", "Food"}, {"pc3", "Music"}};
        for (String[] c : cats) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", c[0]);
            m.put("categoryName", c[1]);
            postCategories.add(m);
        }
    }

    /** The posts made here, newest first (each with its userId, title, media and details). */
    public static List<Map<String, Object>> posts() {
        return Collections.unmodifiableList(POSTS);
    }

    /** A post made here and deleted (on the feeds): it is gone. */
    static void delete(String postId) {
        POSTS.removeIf(p -> postId.equals(p.get("postId")));
    }

    private void category(String id, String name) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("_id", id);
        c.put("name", name);
        c.put("imageUrl", "");
        categories.add(c);
    }

    private void dub(String id, String categoryId, String name, String artist, String duration) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("_id", id);
        d.put("categoryId", categoryId);
        d.put("name", name);
        d.put("artist", artist);
        d.put("duration", duration);
        d.put("imageUrl", "");
        dubs.put(id, d);
    }

    @Override
    public boolean handle(HttpExchange ex, String method, String path, Map<String, String> query, String auth)
            throws IOException {
        if (method.equals("GET") && path.startsWith("/media/dubs/")) {
            audio(ex, path.substring("/media/dubs/".length()));
            return true;
        }
        if (method.equals("GET") && path.startsWith("/media/uploads/")) {
            uploaded(ex, path.substring("/media/uploads/".length()));
            return true;
        }
        String route = method + " " + path;
        switch (route) {
            case "GET /v1/dubCategories": case "GET /v1/dubs": case "GET /v1/favouriteDubs": case "POST /v1/favouriteDubs":
            case "POST /v1/upload": case "GET /v1/postCategories": case "POST /v1/posts":
                break;
            default:
                return false;
        }
        BackendServer.Session s = backend.session(ex, auth);
        if (s == null) return true;
        switch (route) {
            case "POST /v1/upload":
                upload(ex);
                return true;
            case "GET /v1/postCategories":
                BackendServer.send(ex, 200, BackendServer.body("Got the categories.", postCategories));
                return true;
            case "POST /v1/posts":
                post(ex, s.userId);
                return true;
        }
        Set<String> favs = favourites.computeIfAbsent(s.userId, u -> new LinkedHashSet<>());
        synchronized (this) {
            switch (route) {
                case "GET /v1/dubCategories": {
                    int skip = number(query.get("skip"), 0), limit = number(query.get("limit"), PAGE);
                    List<Map<String, Object>> page = new ArrayList<>();
                    for (int i = skip; i < categories.size() && page.size() < limit; i++) page.add(categories.get(i));
                    BackendServer.send(ex, 200, BackendServer.body("Got the categories.", page));
                    break;
                }
                case "GET /v1/dubs": {
                    String categoryId = query.get("categoryId");
                    List<Map<String, Object>> list = new ArrayList<>();
                    for (Map<String, Object> d : dubs.values()) {
                        if (categoryId == null || categoryId.equals(d.get("categoryId"))) list.add(view(d, favs));
                    }
                    BackendServer.send(ex, 200, BackendServer.body("Got the sounds.", list));
                    break;
                }
                case "GET /v1/favouriteDubs": {
                    List<Map<String, Object>> list = new ArrayList<>();
                    for (String id : favs) list.add(view(dubs.get(id), favs));
                    BackendServer.send(ex, 200, BackendServer.body("Got the favourites.", list));
                    break;
                }
                case "POST /v1/favouriteDubs": {
                    Map<String, Object> body = BackendServer.json(ex);
                    Object musicId = body.get("musicId");
                    if (musicId == null || !dubs.containsKey(String.valueOf(musicId))) {
                        BackendServer.send(ex, 422, BackendServer.message("No such sound."));
                    } else if (Boolean.TRUE.equals(body.get("isFavourite"))) {
                        favs.add(String.valueOf(musicId));
                        BackendServer.send(ex, 200, BackendServer.message("Added to favourites."));
                    } else {
                        favs.remove(String.valueOf(musicId));
                        BackendServer.send(ex, 200, BackendServer.message("Removed from favourites."));
                    }
                    break;
                }
            }
        }
        return true;
    }

    /** A sound as the app reads it: its audio file on this server and the user's favourite flag. */
    private Map<String, Object> view(Map<String, Object> d, Set<String> favs) {
        Map<String, Object> v = new LinkedHashMap<>(d);
        v.put("path", System.getProperty(BackendServer.PROPERTY) + "media/dubs/" + d.get("_id") + ".aac");
        v.put("isFavourite", favs.contains(String.valueOf(d.get("_id"))));
        return v;
    }

    /** Keeps the request's body as a file (named by the fileName header) and answers its URL. */
    private void upload(HttpExchange ex) throws IOException {
        byte[] bytes = readAll(ex);
        if (bytes.length == 0) {
            BackendServer.send(ex, 422, BackendServer.message("The file is empty."));
            return;
        }
        String name = ex.getRequestHeaders().getFirst("fileName");
        name = UUID.randomUUID() + "-" + (name == null ? "media" : name.replaceAll("[^A-Za-z0-9._-]", "_"));
        synchronized (this) {
            if (uploads == null) uploads = Files.createTempDirectory("create-uploads");
        }
        Files.write(uploads.resolve(name), bytes);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("url", System.getProperty(BackendServer.PROPERTY) + "media/uploads/" + name);
        BackendServer.send(ex, 200, BackendServer.body("Uploaded.", data));
    }

    private void uploaded(HttpExchange ex, String name) throws IOException {
        Path file = uploads == null || name.contains("/") || name.contains("..") ? null : uploads.resolve(name);
        if (file == null || !Files.isRegularFile(file)) {
            BackendServer.send(ex, 404, BackendServer.message("No such file."));
            return;
        }
        byte[] bytes = Files.readAllBytes(file);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A new post: its media must be a file uploaded here; the category, if any, one of the list. */
    private void post(HttpExchange ex, String userId) throws IOException {
        Map<String, Object> body = BackendServer.json(ex);
        Object media = body.get("imageUrl1");
        String prefix = System.getProperty(BackendServer.PROPERTY) + "media/uploads/";
        if (!(media instanceof String) || !((String) media).startsWith(prefix)
                || uploads == null || !Files.isRegularFile(uploads.resolve(((String) media).substring(prefix.length())))) {
            BackendServer.send(ex, 422, BackendServer.message("A post needs its picture or video."));
            return;
        }
        Object categoryId = body.get("categoryId");
        if (categoryId != null) {
            boolean known = false;
            for (Map<String, Object> c : postCategories) known |= c.get("id").equals(categoryId);
            if (!known) {
                BackendServer.send(ex, 422, BackendServer.message("No such category."));
                return;
            }
        }
        Map<String, Object> post = new LinkedHashMap<>(body);
        post.put("postId", "post-" + UUID.randomUUID());
        post.put("userId", userId);
        post.put("timeStamp", String.valueOf(System.currentTimeMillis()));
        POSTS.add(0, post);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("postId", post.get("postId"));
        BackendServer.send(ex, 200, BackendServer.body("Post created.", data));
    }

    private static byte[] readAll(HttpExchange ex) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = ex.getRequestBody().read(buffer)) > 0) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    /** A few bytes standing in for the sound's audio. */
    private void audio(HttpExchange ex, String file) throws IOException {
        String id = file.endsWith(".aac") ? file.substring(0, file.length() - 4) : file;
        if (!dubs.containsKey(id)) {
            BackendServer.send(ex, 404, BackendServer.message("No such sound."));
            return;
        }
        byte[] bytes = new byte[2048];
        for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) (i * 31 + id.hashCode());
        ex.getResponseHeaders().set("Content-Type", "audio/aac");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static int number(String s, int otherwise) {
        try {
            return s == null ? otherwise : Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
