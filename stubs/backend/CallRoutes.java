/*
 * Stand-in for the video calls' side of the app's backend: a call placed to another user rings
 * (the callee's pending calls), its details (the caller and the room), and its answer, decline or
 * end. Kept in memory.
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

final class CallRoutes implements BackendServer.Routes {
    /** A call's last action: it rings, was answered, ended or declined. */
    static final int RINGING = 0, ANSWER = 1, END = 2, DECLINE = 3;

    private final BackendServer backend;
    /** call id -> the call: _id, requestId, callerId, calleeId, userName, userImage, type, room, action. */
    final Map<String, Map<String, Object>> calls = new ConcurrentHashMap<>();

    CallRoutes(BackendServer backend) {
        this.backend = backend;
        // A made-up video call from carol that rings for dave.
        Map<String, Object> call = new LinkedHashMap<>();
        call.put("_id", "call-1");
        call.put("requestId", UUID.randomUUID().toString());
        call.put("callerId", "u-carol");
        call.put("calleeId", "u-dave");
        call.put("userName", "carol");
        call.put("userImage", "");
        call.put("type", "video");
        call.put("room", "1000");
        call.put("action", RINGING);
        calls.put("call-1", call);
    }

    @Override
    public boolean handle(HttpExchange ex, String method, String path, Map<String, String> query, String auth)
            throws IOException {
        String route = method + " " + path;
        if (!route.equals("POST /v1/call") && !route.equals("PUT /v1/call") && !route.equals("GET /v1/pendingCalls")
                && !route.equals("GET /v1/callerDetails")) {
            return false;
        }
        BackendServer.Session s = backend.session(ex, auth);
        if (s == null) return true;
        switch (route) {
            case "POST /v1/call":
                place(ex, s.userId, BackendServer.json(ex));
                break;
            case "GET /v1/pendingCalls": {
                List<Map<String, Object>> ringing = new ArrayList<>();
                for (Map<String, Object> call : calls.values()) {
                    if (s.userId.equals(call.get("calleeId")) && (int) call.get("action") == RINGING) {
                        Map<String, Object> c = new LinkedHashMap<>();
                        c.put("_id", call.get("_id"));
                        c.put("userId", call.get("callerId"));
                        c.put("userName", call.get("userName"));
                        c.put("userImage", call.get("userImage"));
                        c.put("type", call.get("type"));
                        c.put("room", call.get("room"));
                        ringing.add(c);
                    }
                }
                BackendServer.send(ex, 200, BackendServer.body("Got the details.", ringing));
                break;
            }
            case "GET /v1/callerDetails": {
                Map<String, Object> call = call(ex, s.userId, query.get("callId"));
                if (call != null) BackendServer.send(ex, 200, BackendServer.body("Got the details.", details(call)));
                break;
            }
            default:
                act(ex, s.userId, query.get("callId"), query.get("action"));
        }
        return true;
    }

    private void place(HttpExchange ex, String me, Map<String, Object> body) throws IOException {
        Object to = body.get("to");
        if (to == null || String.valueOf(to).isEmpty() || me.equals(to)) {
            BackendServer.send(ex, 400, BackendServer.message("Whom to call is missing."));
            return;
        }
        for (Map<String, Object> call : calls.values()) {
            int action = (int) call.get("action");
            if ((action == RINGING || action == ANSWER) && (to.equals(call.get("callerId")) || to.equals(call.get("calleeId")))) {
                Map<String, Object> busy = BackendServer.message("The user is on another call.");
                busy.put("userBusy", true);
                BackendServer.send(ex, 409, busy);
                return;
            }
        }
        Map<String, Object> profile = backend.profile(me);
        Map<String, Object> call = new LinkedHashMap<>();
        call.put("_id", "call-" + UUID.randomUUID());
        call.put("requestId", UUID.randomUUID().toString());
        call.put("callerId", me);
        call.put("calleeId", String.valueOf(to));
        call.put("userName", body.getOrDefault("userName", profile.get("userName")));
        call.put("userImage", body.getOrDefault("userImage", profile.get("profilePic")));
        call.put("type", body.getOrDefault("type", "video"));
        call.put("room", String.valueOf(1000 + calls.size()));
        call.put("action", RINGING);
        calls.put((String) call.get("_id"), call);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("callId", call.get("_id"));
        BackendServer.send(ex, 200, BackendServer.body("Calling.", data));
    }

    /** Answer (the callee, while it rings), decline (the callee, while it rings), end (either side). */
    private void act(HttpExchange ex, String me, String callId, String action) throws IOException {
        Map<String, Object> call = call(ex, me, callId);
        if (call == null) return;
        int now = (int) call.get("action");
        boolean callee = me.equals(call.get("calleeId"));
        String a = action == null ? "" : action;
        if ((a.equals(String.valueOf(ANSWER)) || a.equals(String.valueOf(DECLINE))) && !callee) {
            BackendServer.send(ex, 403, BackendServer.message("Only the called user can answer or decline."));
        } else if (a.equals(String.valueOf(ANSWER)) || a.equals(String.valueOf(DECLINE))) {
            if (now != RINGING) {
                BackendServer.send(ex, 409, BackendServer.message("The call is not ringing."));
                return;
            }
            call.put("action", Integer.parseInt(a));
            BackendServer.send(ex, 200, BackendServer.body(a.equals(String.valueOf(ANSWER)) ? "Answered." : "Declined.", details(call)));
        } else if (a.equals(String.valueOf(END))) {
            if (now != RINGING && now != ANSWER) {
                BackendServer.send(ex, 409, BackendServer.message("The call is over."));
                return;
            }
            call.put("action", END);
            BackendServer.send(ex, 200, BackendServer.body("Call ended.", details(call)));
        } else {
            BackendServer.send(ex, 400, BackendServer.message("No such action: " + a));
        }
    }

    /** The call of callId if me is on it, or null after answering 404. */
    private Map<String, Object> call(HttpExchange ex, String me, String callId) throws IOException {
        Map<String, Object> call = callId == null ? null : calls.get(callId);
        if (call == null || !(me.equals(call.get("callerId")) || me.equals(call.get("calleeId")))) {
            BackendServer.send(ex, 404, BackendServer.message("No such call."));
            return null;
        }
        return call;
    }

    /** What the app reads of a call: its last action, the caller, the room, and its request. */
    private static Map<String, Object> details(Map<String, Object> call) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("action", call.get("action"));
        d.put("userId", call.get("callerId"));
        d.put("userName", call.get("userName"));
        d.put("userImage", call.get("userImage"));
        d.put("callId", call.get("_id"));
        d.put("room", call.get("room"));
        d.put("message", "");
        d.put("userBusy", false);
        Map<String, Object> request = new LinkedHashMap<>();
        request.put("_id", call.get("_id"));
        request.put("requestId", call.get("requestId"));
        request.put("roomId", call.get("room"));
        d.put("data", request);
        return d;
    }
}
