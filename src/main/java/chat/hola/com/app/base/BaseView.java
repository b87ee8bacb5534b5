package chat.hola.com.app.base;

/**
 * A view that shows a progress loader while its presenter works.
 */
public interface BaseView {
    void showLoader();

    void hideLoader();
}
