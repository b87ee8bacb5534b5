package chat.hola.com.app.ui.cards;

import android.os.Bundle;
import android.widget.TextView;

import dagger.android.support.DaggerAppCompatActivity;

import com.lanrato.app.R;

/**
 * The user's saved payment cards; opened from the home's side menu with "currencySymbol" and
 * "userId"; injected through ActivityBindingModule_CardActivity.
 */
public class CardActivity extends DaggerAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basic_screen);
        ((TextView) findViewById(R.id.tvTitle)).setText(R.string.title_cards);
        findViewById(R.id.ivBack).setOnClickListener(v -> onBackPressed());
    }
}
