package chat.hola.com.app.calling.video.call;

import android.os.Bundle;
import android.widget.TextView;

import dagger.android.support.DaggerAppCompatActivity;

import com.lanrato.app.R;

/**
 * The call screen (the caller's name as its title; answering and the call itself come with the
 * calling part), opened for a pending call with the caller ("userName", "userImage", "userId"),
 * "callStatus", "type", "callId" and "room"; injected through ActivityBindingModule_Calling.
 */
public class CallingActivity extends DaggerAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basic_screen);
        String userName = getIntent().getStringExtra("userName");
        TextView tvTitle = findViewById(R.id.tvTitle);
        if (userName != null) tvTitle.setText(userName); else tvTitle.setText(R.string.title_calling);
        findViewById(R.id.ivBack).setOnClickListener(v -> onBackPressed());
    }
}
