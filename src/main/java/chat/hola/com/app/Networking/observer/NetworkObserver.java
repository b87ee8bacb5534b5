package chat.hola.com.app.Networking.observer;

/**
 * The app-wide observer of network changes, a singleton of AppUtilModule. The tree calls none of its members.
 */
public class NetworkObserver {
}
