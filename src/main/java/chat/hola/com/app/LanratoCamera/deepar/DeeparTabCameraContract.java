package chat.hola.com.app.LanratoCamera.deepar;

/**
 * The full-screen camera with AR filters (DeeparFiltersTabCameraActivity) and its presenter.
 */
public interface DeeparTabCameraContract {
    interface View {
    }

    interface Presenter {
    }
}
