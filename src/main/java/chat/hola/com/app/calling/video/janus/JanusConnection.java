package chat.hola.com.app.calling.video.janus;

import org.webrtc.SurfaceViewRenderer;

/**
 * The link to one other side of a call in the call's room: whose feed it is and the view that the
 * feed is drawn into.
 */
public class JanusConnection {
    private final String userId;
    private final SurfaceViewRenderer videoRenderer;

    public JanusConnection(String userId, SurfaceViewRenderer videoRenderer) {
        this.userId = userId;
        this.videoRenderer = videoRenderer;
    }

    public String getUserId() {
        return userId;
    }

    public SurfaceViewRenderer getVideoRenderer() {
        return videoRenderer;
    }
}
