/*
 * Stand-in for the group chat's side of the app's backend: making a group with its name and
 * members (the maker joins it). Kept in memory.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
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
    }

    @Override
    public boolean handle(HttpExchange ex, String method, String path, Map<String, String> query, String auth)
            throws IOException {
        if (!(method + " " + path).equals("POST /v1/groupChat")) return false;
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
}
