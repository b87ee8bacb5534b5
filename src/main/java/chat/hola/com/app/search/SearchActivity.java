package chat.hola.com.app.search;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanrato.app.R;

/**
 * Searches people, channels, places and other content; opened from the home's search field.
 */
public class SearchActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basic_screen);
        ((TextView) findViewById(R.id.tvTitle)).setText(R.string.title_search);
        findViewById(R.id.ivBack).setOnClickListener(v -> onBackPressed());
    }
}
