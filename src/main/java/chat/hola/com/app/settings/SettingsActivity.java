package chat.hola.com.app.settings;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanrato.app.R;

/**
 * The user's settings; opened from the home's side menu with the profile as the "profileData"
 * extra.
 */
public class SettingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basic_screen);
        ((TextView) findViewById(R.id.tvTitle)).setText(R.string.title_settings);
        findViewById(R.id.ivBack).setOnClickListener(v -> onBackPressed());
    }
}
