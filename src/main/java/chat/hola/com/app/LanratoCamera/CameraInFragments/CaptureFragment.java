package chat.hola.com.app.LanratoCamera.CameraInFragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import camera.CameraDevice;

import chat.hola.com.app.LanratoCamera.RippleBackground;

import com.lanrato.app.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * What the tabs of the camera in tabs share (ImageCaptureFragment, VideoCaptureFragment): the
 * camera's preview in its frame, facing and flash; each tab sets its capture button.
 */
public abstract class CaptureFragment extends Fragment {
    @BindView(R.id.camera)
    FrameLayout camera;
    @BindView(R.id.contentFrame)
    RelativeLayout parent;
    @BindView(R.id.selctsound)
    LinearLayout selectSound;
    @BindView(R.id.speedLayout)
    LinearLayout speedLayout;
    @BindView(R.id.facingButton)
    AppCompatImageView facingButton;
    @BindView(R.id.flashButton)
    AppCompatImageView flashButton;
    @BindView(R.id.rippleCaptureButton)
    RippleBackground rippleCaptureButton;
    @BindView(R.id.captureButton)
    AppCompatImageView captureButton;
    @BindView(R.id.resetZoom)
    AppCompatImageView resetZoom;
    @BindView(R.id.rlCameraControls)
    RelativeLayout rlCameraControls;
    @BindView(R.id.llTimer)
    LinearLayout llTimer;
    @BindView(R.id.blackCover)
    View coverView;

    private Unbinder unbinder;
    CameraDevice cameraDevice;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_camera, container, false);
        unbinder = ButterKnife.bind(this, view);
        cameraDevice = new CameraDevice(getContext());
        camera.addView(cameraDevice.newPreview(getContext()), new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        facingButton.setOnClickListener(v -> cameraDevice.toggleFacing());
        flashButton.setOnClickListener(v -> flashButton.setSelected(cameraDevice.toggleFlash()));
        return view;
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }
}
