package chat.hola.com.app.Networking;

/**
 * The backend's dubs and music (base .../v1/); its methods come with the callers that are built.
 */
public interface LanratoService {
}
