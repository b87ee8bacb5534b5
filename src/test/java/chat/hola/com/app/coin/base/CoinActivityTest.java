package chat.hola.com.app.coin.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MenuItem;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;
import backend.WalletFixture;

import chat.hola.com.app.home.LandingActivity;
import chat.hola.com.app.home.LandingActivityTest;
import chat.hola.com.app.ui.WalletTestSupport;
import chat.hola.com.app.wallet.transaction.TransactionActivity;

import com.google.android.material.navigation.NavigationView;
import com.lanrato.app.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Coins from the home's side menu: the packs listed; buying one is unpaid and the coins stay. */
@RunWith(RobolectricTestRunner.class)
public class CoinActivityTest {
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendServer.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void buyingCoinsIsUnpaidAndTheCoinsStay() throws Exception {
        WalletTestSupport.signIn();
        WalletFixture.setBalance(backend, WalletTestSupport.USER, "COIN", 70);
        WalletTestSupport.openWallet();
        LandingActivity home = Robolectric.buildActivity(LandingActivity.class).setup().get();
        MenuItem coins = ((NavigationView) home.findViewById(R.id.navigationView)).getMenu().findItem(R.id.actionCoins);
        home.onNavigationItemSelected(coins);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(CoinActivity.class.getName(), intent.getComponent().getClassName());

        CoinActivity activity = Robolectric.buildActivity(CoinActivity.class, intent).setup().get();
        RecyclerView packs = activity.findViewById(R.id.rvPackages);
        LandingActivityTest.await(() -> packs.getChildCount() == 3);
        packs.getChildAt(0).performClick();
        LandingActivityTest.await(() -> "The purchase was not completed. No coins were added."
                .equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(70, WalletFixture.balance(backend, WalletTestSupport.USER, "COIN"), 0);

        Intent history = WalletTestSupport.tap(activity, activity.findViewById(R.id.tvHistory));
        assertEquals(TransactionActivity.class.getName(), history.getComponent().getClassName());
    }
}
