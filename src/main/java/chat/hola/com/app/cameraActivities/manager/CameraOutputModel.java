package chat.hola.com.app.cameraActivities.manager;

/**
 * What a camera screen hands back: the file it wrote and its kind (0 a picture, else a video).
 */
public class CameraOutputModel {
    private final int type;
    private final String path;

    public CameraOutputModel(int type, String path) {
        this.type = type;
        this.path = path;
    }

    public int getType() {
        return type;
    }

    public String getPath() {
        return path;
    }
}
