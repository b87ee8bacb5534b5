package backend;

/** Test setup: a follow in the backend stand-in's one follow record (BackendServer.following). */
public final class FollowFixture {
    private FollowFixture() {
    }

    public static void follow(BackendServer server, String userId, String otherId) {
        server.following(userId).add(otherId);
    }
}
