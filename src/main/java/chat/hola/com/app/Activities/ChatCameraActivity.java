package chat.hola.com.app.Activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import chat.hola.com.app.LanratoCamera.BaseCameraActivity;

import com.lanrato.app.R;

import butterknife.OnClick;

/**
 * The chat's camera: the picture taken goes back to the chat that opened it (the result's data and "path").
 */
public class ChatCameraActivity extends BaseCameraActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The chat camera takes a picture only: the layout's tab bar and live button are the tabbed camera's.
        ((View) findViewById(R.id.tabLayout).getParent()).setVisibility(View.GONE);
        // Nor does it join Snap, Close, the gallery, filters, zoom, the speeds, timer, mute, AR or the blank marks.
        for (int id : new int[]{R.id.btnSnap, R.id.ibCLose, R.id.iv_gallery, R.id.selectFilters, R.id.ivZoomIn, R.id.ivZoomOut}) {
            ((View) findViewById(id).getParent()).setVisibility(View.GONE);
        }
        for (int id : new int[]{R.id.speedLayout, R.id.llTimer, R.id.llMute, R.id.llARFilters, R.id.cross, R.id.tick, R.id.resetZoom, R.id.ivResetZoom}) {
            findViewById(id).setVisibility(View.GONE);
        }
        captureButton.setOnClickListener(v -> cameraDevice.takePicture(file -> {
            if (file == null) return;
            setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)).putExtra("path", file.getPath()).putExtra("type", "image"));
            finish();
        }));
    }

    @OnClick(R.id.back_button)
    public void back() {
        onBackPressed();
    }
}
