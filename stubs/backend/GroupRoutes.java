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
        if (!(method + " " + path).equals("POST /v1/groupChat")) return info(ex, method, path, query, auth);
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

    // Group info (GroupInfo): a group's details, its name, adding and removing members, leaving.
    // Any member reads it, renames it and leaves; the admin (createdBy) alone adds and removes.

    /** The users taken into the made-up group (ChatRoutes.GROUP) so far; one who left stays out. */
    private final java.util.Set<String> infoJoined = ConcurrentHashMap.newKeySet();

    /** The group groupId; the made-up group that every user is in at first takes userId in. */
    private Map<String, Object> infoGroup(String groupId, String userId) {
        if (ChatRoutes.GROUP[0].equals(groupId)) {
            Map<String, Object> made = groups.computeIfAbsent(groupId, id -> {
                Map<String, Object> g = new LinkedHashMap<>();
                g.put("groupId", id);
                g.put("groupName", ChatRoutes.GROUP[1]);
                g.put("createdBy", ChatRoutes.PEOPLE[0][0]);
                g.put("members", new ArrayList<>(java.util.Arrays.asList(ChatRoutes.PEOPLE[0][0], ChatRoutes.PEOPLE[1][0])));
                return g;
            });
            synchronized (made) {
                if (infoJoined.add(userId)) infoMembers(made).add(userId);
            }
        }
        return groups.get(groupId);
    }

    @SuppressWarnings("unchecked")
    private static List<Object> infoMembers(Map<String, Object> group) {
        return (List<Object>) group.get("members");
    }

    /** A member as GroupInfo lists it: the made-up people's names, the users' user names. */
    private Map<String, Object> infoMember(String memberId) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("memberId", memberId);
        String name = String.valueOf(backend.profile(memberId).get("userName"));
        for (String[] p : ChatRoutes.PEOPLE) {
            if (p[0].equals(memberId)) name = p[1] + " " + p[2];
        }
        m.put("memberName", name);
        m.put("profilePic", "");
        return m;
    }

    private boolean info(HttpExchange ex, String method, String path, Map<String, String> query, String auth)
            throws IOException {
        String route = method + " " + path;
        if (!route.equals("GET /v1/groupChat/info") && !route.equals("PUT /v1/groupChat/name")
                && !route.equals("POST /v1/groupChat/member") && !route.equals("DELETE /v1/groupChat/member")) {
            return false;
        }
        BackendServer.Session s = backend.session(ex, auth);
        if (s == null) return true;
        Map<String, Object> body = method.equals("PUT") || method.equals("POST")
                ? BackendServer.json(ex) : new LinkedHashMap<>(query);
        Map<String, Object> group = infoGroup(String.valueOf(body.get("groupId")), s.userId);
        if (group == null) {
            BackendServer.send(ex, 404, BackendServer.message("No such group."));
            return true;
        }
        synchronized (group) {
            List<Object> members = infoMembers(group);
            String memberId = String.valueOf(body.get("memberId"));
            boolean admin = s.userId.equals(group.get("createdBy")) && s.userId.equals(body.get("adminId"));
            if (!members.contains(s.userId)) {
                BackendServer.send(ex, 403, BackendServer.message("You are not in this group."));
            } else if (method.equals("GET")) {
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("groupId", group.get("groupId"));
                data.put("groupName", group.get("groupName"));
                data.put("admin", group.get("createdBy"));
                List<Map<String, Object>> list = new ArrayList<>();
                for (Object id : members) list.add(infoMember(String.valueOf(id)));
                data.put("members", list);
                BackendServer.send(ex, 200, BackendServer.body("Got the details.", data));
            } else if (method.equals("PUT")) {
                String name = body.get("groupName") == null ? "" : String.valueOf(body.get("groupName")).trim();
                if (name.isEmpty()) {
                    BackendServer.send(ex, 400, BackendServer.message("A group needs a name."));
                } else {
                    group.put("groupName", name);
                    BackendServer.send(ex, 200, BackendServer.message("Group renamed."));
                }
            } else if (method.equals("DELETE") && memberId.equals(s.userId)) {
                members.remove(s.userId);
                BackendServer.send(ex, 200, BackendServer.message("Left the group."));
            } else if (!admin) {
                BackendServer.send(ex, 403, BackendServer.message("Only the group's admin adds or removes members."));
            } else if (method.equals("POST")) {
                boolean added = !members.contains(memberId);
                if (added) members.add(memberId);
                BackendServer.send(ex, added ? 200 : 409, BackendServer.message(added ? "Member added." : "Already in the group."));
            } else {
                boolean removed = members.remove(memberId);
                BackendServer.send(ex, removed ? 200 : 404, BackendServer.message(removed ? "Member removed." : "Not in the group."));
            }
        }
        return true;
    }
}
