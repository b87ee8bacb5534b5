package chat.hola.com.app.Utilities;

/**
 * A presenter that a screen attaches itself to while it is shown.
 */
public interface BasePresenter<T> {
    void attachView(T view);

    void detachView();
}
