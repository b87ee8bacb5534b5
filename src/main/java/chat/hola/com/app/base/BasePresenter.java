package chat.hola.com.app.base;

/**
 * A presenter that holds its view between attach and detach.
 */
public interface BasePresenter<T> {
    void attach(T view);

    void detach();
}
