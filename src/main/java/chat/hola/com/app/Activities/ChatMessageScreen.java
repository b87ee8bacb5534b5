package chat.hola.com.app.Activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The one-to-one chat with "receiverName"; opened from the contacts screen. Its messages come
 * with the chat's own part.
 */
public class ChatMessageScreen extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.lanrato.app.R.layout.activity_basic_screen);
        ((TextView) findViewById(com.lanrato.app.R.id.tvTitle)).setText(getIntent().getStringExtra("receiverName"));
        findViewById(com.lanrato.app.R.id.ivBack).setOnClickListener(v -> onBackPressed());
    }
}
