package chat.hola.com.app.Networking;

/**
 * The one setting for every host the app talks to: the system property {@code backend.url}
 * (default {@code http://127.0.0.1:8090/}, the backend stand-in of stubs/backend on this machine).
 */
public final class BackendUrl {
    public static final String PROPERTY = "backend.url";
    public static final String DEFAULT = "http://127.0.0.1:8090/";

    private BackendUrl() {
    }

    /** The setting, ending in "/", followed by the given path. */
    public static String get(String path) {
        String base = System.getProperty(PROPERTY, DEFAULT);
        return (base.endsWith("/") ? base : base + "/") + path;
    }
}
