package chat.hola.com.app.cameraActivities;

import chat.hola.com.app.cameraActivities.manager.CameraOutputModel;

/**
 * The in-app camera; a screen that opens it receives the captured file through CameraCallback.
 */
public class SandriosCamera {

    public interface CameraCallback {
        void onComplete(CameraOutputModel model);
    }
}
