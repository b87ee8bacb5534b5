package chat.hola.com.app.LanratoCamera.CameraInFragments;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanrato.app.R;

/**
 * The camera for a new post (picture and video tabs); opened from the home with "call" = "post".
 */
public class CameraInFragmentsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basic_screen);
        ((TextView) findViewById(R.id.tvTitle)).setText(R.string.title_camera);
        findViewById(R.id.ivBack).setOnClickListener(v -> onBackPressed());
    }
}
