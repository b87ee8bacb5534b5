package chat.hola.com.app.calling.myapplication.utility;

import android.view.ViewGroup;

import com.mirono.myapplication.utility.Utility;

import org.webrtc.SurfaceViewRenderer;

/**
 * Sizes the own preview of a call for one other side: the own preview takes the top-left quarter of the width and of the height.
 */
public class ViewDimenCallback1 implements Utility.DeviceConfigurationCallback {
    private final SurfaceViewRenderer localViewRenderer;

    public ViewDimenCallback1(SurfaceViewRenderer localViewRenderer) {
        this.localViewRenderer = localViewRenderer;
    }

    @Override
    public void onDeviceConfiguration(int width, int height) {
        ViewGroup.LayoutParams params = localViewRenderer.getLayoutParams();
        params.width = width / 4;
        params.height = height / 4;
        localViewRenderer.setLayoutParams(params);
    }
}
