package chat.hola.com.app.Networking.connection;

/**
 * The app-wide holder of the contacts state, a singleton of AppUtilModule. The tree calls none of its members.
 */
public class ContactHolder {
}
