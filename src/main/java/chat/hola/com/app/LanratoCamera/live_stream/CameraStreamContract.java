package chat.hola.com.app.LanratoCamera.live_stream;

/**
 * The tabbed camera (TabCameraActivity), which also starts a live stream, and its presenter.
 */
public interface CameraStreamContract {
    interface View {
    }

    interface Presenter {
    }
}
