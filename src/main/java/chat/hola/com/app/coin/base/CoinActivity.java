/*
 * Coin wallet screen. It shows a title, a back button, a link to the transaction history, and the
 * coin packs fragment beneath. The balance is read in onResume, so it refreshes each time the
 * screen comes back, for example from the history screen or after a purchase.
 */
package chat.hola.com.app.coin.base;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import chat.hola.com.app.Utilities.Utilities;
import chat.hola.com.app.coin.pack.CoinPackFragment;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.wallet.transaction.TransactionActivity;

import dagger.android.support.DaggerAppCompatActivity;

import com.lanrato.app.R;

/**
 * The coin wallet: the user's coins, their history (TransactionActivity) and the coin packs to
 * buy (CoinPackFragment, contributed by CoinModule); opened from the home.
 */
public class CoinActivity extends DaggerAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coin);
        ((TextView) findViewById(R.id.tvTitle)).setText(R.string.title_coins);
        findViewById(R.id.ivBack).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.tvHistory).setOnClickListener(v -> startActivity(new Intent(this, TransactionActivity.class)));
        // On recreation the fragment manager restores CoinPackFragment itself; replacing again
        // would create a second instance.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.flContainer, new CoinPackFragment())
                    .commit();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        ((TextView) findViewById(R.id.tvCoinBalance)).setText(
                Utilities.formatMoney(Double.parseDouble(new SessionManager(this).getCoinBalance())));
    }
}
