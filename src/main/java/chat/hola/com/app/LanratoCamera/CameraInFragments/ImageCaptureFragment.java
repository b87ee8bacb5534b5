package chat.hola.com.app.LanratoCamera.CameraInFragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrato.app.R;

import butterknife.OnClick;

import java.io.File;

/**
 * The picture tab of the camera in tabs: the capture button takes a picture, which goes on to the
 * filter screen.
 */
public class ImageCaptureFragment extends CaptureFragment {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        captureButton.setOnClickListener(v -> cameraDevice.takePicture(file -> preview(file)));
        // Zoom, timer and mute are the video tab's.
        ((View) view.findViewById(R.id.ivZoomIn).getParent()).setVisibility(View.GONE);
        ((View) view.findViewById(R.id.ivZoomOut).getParent()).setVisibility(View.GONE);
        llTimer.setVisibility(View.GONE);
        view.findViewById(R.id.llMute).setVisibility(View.GONE);
        return view;
    }

    @OnClick(R.id.llARFilters)
    public void updateFiltersVisibility() {
        // The picture tab has no AR filters.
    }

    /** What the camera handed back goes on to its preview, with the caller's "call". */
    void preview(File file) {
        if (file == null || getActivity() == null) return;
        Intent intent = new Intent(getActivity(), PreviewFragmentFilterImageActivity.class);
        intent.putExtra("path", file.getPath());
        intent.putExtra("type", "image");
        intent.putExtra("call", getActivity().getIntent().getStringExtra("call"));
        startActivity(intent);
    }
}
