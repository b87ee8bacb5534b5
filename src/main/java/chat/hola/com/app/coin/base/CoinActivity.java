package chat.hola.com.app.coin.base;

import android.os.Bundle;
import android.widget.TextView;

import dagger.android.support.DaggerAppCompatActivity;

import com.lanrato.app.R;

/**
 * The coin wallet: the user's coins and the coin packs to buy (CoinPackFragment, contributed by
 * CoinModule); opened from the home.
 */
public class CoinActivity extends DaggerAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basic_screen);
        ((TextView) findViewById(R.id.tvTitle)).setText(R.string.title_coins);
        findViewById(R.id.ivBack).setOnClickListener(v -> onBackPressed());
    }
}
