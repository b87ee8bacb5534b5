package chat.hola.com.app.Utilities;

/**
 * What every screen answers to, whatever its presenter.
 */
public interface BaseView {
    /** Shows message, or the string messageId when message is empty. */
    void showMessage(String message, int messageId);

    void sessionExpired();

    void isInternetAvailable(boolean flag);

    void userBlocked();

    void reload();
}
