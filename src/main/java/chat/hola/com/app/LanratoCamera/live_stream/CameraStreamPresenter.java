package chat.hola.com.app.LanratoCamera.live_stream;

import javax.inject.Inject;

/**
 * Presenter of the tabbed camera; the screen's own capture needs nothing of it.
 */
public class CameraStreamPresenter implements CameraStreamContract.Presenter {
    CameraStreamContract.View view;

    @Inject
    CameraStreamPresenter(CameraStreamContract.View view) {
        this.view = view;
    }
}
