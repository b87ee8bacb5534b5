package chat.hola.com.app.Activities;

import android.content.Intent;
import android.os.Bundle;

import chat.hola.com.app.LanratoCamera.BaseCameraActivity;

import com.lanrato.app.R;

import butterknife.OnClick;

/**
 * The chat's camera: the picture taken goes back to the chat that opened it (the result's "path").
 */
public class ChatCameraActivity extends BaseCameraActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        captureButton.setOnClickListener(v -> cameraDevice.takePicture(file -> {
            if (file == null) return;
            setResult(RESULT_OK, new Intent().putExtra("path", file.getPath()).putExtra("type", "image"));
            finish();
        }));
    }

    @OnClick(R.id.back_button)
    public void back() {
        onBackPressed();
    }
}
