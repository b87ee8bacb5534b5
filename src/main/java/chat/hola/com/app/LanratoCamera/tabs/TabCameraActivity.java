package chat.hola.com.app.LanratoCamera.tabs;

import chat.hola.com.app.LanratoCamera.live_stream.CameraStreamContract;

import com.lanrato.app.R;

import butterknife.OnClick;

import javax.inject.Inject;

/**
 * The camera in tabs, a picture or a clip, for a post or a story ("call"): the capture button
 * takes a picture in the picture tab and starts or stops a clip in the video tab; what the camera
 * hands back goes on to its preview. Zoom, facing, flash, timer and the live-stream panel are on
 * the same screen.
 */
public class TabCameraActivity extends BaseTabCameraActivity implements CameraStreamContract.View {
    @Inject
    CameraStreamContract.Presenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_camera;
    }

    @OnClick(R.id.llARFilters)
    public void updateFiltersVisibility() {
        // This camera has no AR filters; the AR camera is DeeparFiltersTabCameraActivity.
    }

    @OnClick({R.id.back_button, R.id.ibCLose})
    public void back() {
        onBackPressed();
    }
}
