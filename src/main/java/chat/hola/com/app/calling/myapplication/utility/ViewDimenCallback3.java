package chat.hola.com.app.calling.myapplication.utility;

import android.view.ViewGroup;

import com.mirono.myapplication.utility.Utility;

import org.webrtc.SurfaceViewRenderer;

/**
 * Sizes the own preview of a call for three entries: the own preview takes the lower right quarter.
 */
public class ViewDimenCallback3 implements Utility.DeviceConfigurationCallback {
    private final SurfaceViewRenderer localViewRenderer;

    public ViewDimenCallback3(SurfaceViewRenderer localViewRenderer) {
        this.localViewRenderer = localViewRenderer;
    }

    @Override
    public void onDeviceConfiguration(int width, int height) {
        ViewGroup.LayoutParams params = localViewRenderer.getLayoutParams();
        params.width = width / 2;
        params.height = height / 2;
        localViewRenderer.setLayoutParams(params);
    }
}
