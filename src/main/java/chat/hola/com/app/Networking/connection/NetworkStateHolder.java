package chat.hola.com.app.Networking.connection;

/**
 * The app-wide holder of the network state, a singleton of AppUtilModule. The tree calls none of its members.
 */
public class NetworkStateHolder {
}
