package chat.hola.com.app.calling.myapplication.utility;

import android.view.ViewGroup;

import com.mirono.myapplication.utility.Utility;

import org.webrtc.SurfaceViewRenderer;

/**
 * Sizes the own preview of a call for two entries: the own preview takes the full width and the lower half.
 */
public class ViewDimenCallback2 implements Utility.DeviceConfigurationCallback {
    private final SurfaceViewRenderer localViewRenderer;

    public ViewDimenCallback2(SurfaceViewRenderer localViewRenderer) {
        this.localViewRenderer = localViewRenderer;
    }

    @Override
    public void onDeviceConfiguration(int width, int height) {
        ViewGroup.LayoutParams params = localViewRenderer.getLayoutParams();
        params.width = width;
        params.height = height / 2;
        localViewRenderer.setLayoutParams(params);
    }
}
