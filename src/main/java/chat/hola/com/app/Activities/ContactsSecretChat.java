package chat.hola.com.app.Activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanrato.app.R;

/**
 * Picks a contact to start a secret chat with; opened from the home's plus menu and the contacts
 * screen.
 */
public class ContactsSecretChat extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basic_screen);
        ((TextView) findViewById(R.id.tvTitle)).setText(R.string.title_secret_chat);
        findViewById(R.id.ivBack).setOnClickListener(v -> onBackPressed());
    }
}
