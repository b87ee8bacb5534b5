package chat.hola.com.app.LanratoCamera.deepar;

import javax.inject.Inject;

import chat.hola.com.app.Networking.LiveStreamService;

/**
 * Presenter of the AR camera screen, given the live stream service. Its contract names no calls:
 * the screen's live-stream button shows the live-stream panel itself (BaseTabCameraActivity).
 */
public class DeeparTabCameraPresenter implements DeeparTabCameraContract.Presenter {
    @Inject
    DeeparTabCameraContract.View view;
    @Inject
    LiveStreamService apiServices;

    @Inject
    public DeeparTabCameraPresenter() {
    }
}
