package chat.hola.com.app.Networking;

/**
 * The backend's live streams (base .../v1/); its methods come with the callers that are built.
 */
public interface LiveStreamService {
}
