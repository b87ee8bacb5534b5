package chat.hola.com.app.Networking;

/**
 * The backend's trending feeds (base .../v2/); its methods come with the callers that are built.
 */
public interface HowdooServiceTrending {
}
