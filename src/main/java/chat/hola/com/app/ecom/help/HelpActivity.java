package chat.hola.com.app.ecom.help;

import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.lanrato.app.R;

import dagger.android.support.DaggerAppCompatActivity;

import javax.inject.Inject;

/**
 * Help: the shop's questions and answers. Opened from the home's side menu (help, FAQ). Its view
 * model and data-bound layout (ActivityHelpBinding) come with the shop screens part.
 */
public class HelpActivity extends DaggerAppCompatActivity {
    @Inject
    ViewModelProvider.Factory mViewModelFactory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basic_screen);
        ((TextView) findViewById(R.id.tvTitle)).setText(R.string.title_help);
        findViewById(R.id.ivBack).setOnClickListener(v -> onBackPressed());
    }
}
