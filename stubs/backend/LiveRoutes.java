/*
 * The live streams' endpoints of the backend stand-in (BackendServer): the users who may co-host a
 * multi-guest live. The app's users are the group-stream service's users, so the list is the one
 * that service (its stand-in, stubs/gsserver, at the setting gs.url) holds, each shown as followed.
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
        if (!("GET".equals(method) && "/v1/multiLiveUsers".equals(path))) return false;
        if (server.session(ex, auth) == null) return true;
        String search = query.getOrDefault("searchText", "").toLowerCase();
        List<Map<String, Object>> users = new ArrayList<>();
        for (Map<String, Object> u : groupStreamUsers()) {
            String name = String.valueOf(u.get("userName")), identifier = String.valueOf(u.get("userIdentifier"));
            if (!search.isEmpty() && !name.toLowerCase().contains(search) && !identifier.toLowerCase().contains(search)) continue;
            Map<String, Object> user = new LinkedHashMap<>();
            user.put("userId", u.get("userId"));
            user.put("userName", name);
            user.put("userIdentifier", identifier);
            user.put("userProfilePic", u.get("userProfilePic"));
            user.put("followStatus", 1);
            users.add(user);
        }
        BackendServer.send(ex, 200, BackendServer.body(users.isEmpty() ? "No data found." : "Got the details.", users));
        return true;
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
