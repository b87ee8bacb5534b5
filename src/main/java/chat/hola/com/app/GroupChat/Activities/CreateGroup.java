package chat.hola.com.app.GroupChat.Activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanrato.app.R;

/**
 * Creates a group chat; opened from the home's plus menu and the contacts screen.
 */
public class CreateGroup extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basic_screen);
        ((TextView) findViewById(R.id.tvTitle)).setText(R.string.title_create_group);
        findViewById(R.id.ivBack).setOnClickListener(v -> onBackPressed());
    }
}
