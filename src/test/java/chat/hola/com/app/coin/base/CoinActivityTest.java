/*
 * Opens the coin screen from the home's side menu against a BackendServer shared by the class,
 * with the wallet user signed in and holding 70 COIN. The side menu's started intent is replayed
 * to build CoinActivity, and tapping the first pack must show the unpaid toast and leave the
 * balance as it was. Waiting reuses LandingActivityTest.await.
 */
package chat.hola.com.app.coin.base;

import chat.hola.com.app.Tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;
import backend.WalletFixture;

import chat.hola.com.app.home.LandingActivity;
import chat.hola.com.app.home.LandingActivityTest;
import chat.hola.com.app.ui.WalletTestSupport;
import chat.hola.com.app.wallet.transaction.TransactionActivity;

import com.lanrato.app.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Coins from the home's side menu: the packs listed; buying one is unpaid and the coins stay. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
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
        // The balance is set on the backend before the wallet opens, so the screens read 70.
        WalletFixture.setBalance(backend, WalletTestSupport.USER, "COIN", 70);
        WalletTestSupport.openWallet();
        LandingActivity home = Robolectric.buildActivity(LandingActivity.class).setup().get();
        LandingActivityTest.tapSideMenu(home, R.id.actionCoins);
        // The menu tap only records the started intent; building CoinActivity from it below
        // reproduces the launch.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(CoinActivity.class.getName(), intent.getComponent().getClassName());

        CoinActivity activity = Robolectric.buildActivity(CoinActivity.class, intent).setup().get();
        RecyclerView packs = activity.findViewById(R.id.rvPackages);
        // Rows exist only after the packs load and are laid out, so the child count is what is
        // polled.
        LandingActivityTest.await(() -> packs.getChildCount() == 3);
        Tap.tap(packs.getChildAt(0));
        LandingActivityTest.await(() -> "The purchase was not completed. No coins were added."
                .equals(ShadowToast.getTextOfLatestToast()));
        // A delta of 0 compares exactly: 70 means the failed purchase added nothing.
        assertEquals(70, WalletFixture.balance(backend, WalletTestSupport.USER, "COIN"), 0);

        // WalletTestSupport.tap returns the intent that the tap started, here the history
        // screen's.
        Intent history = WalletTestSupport.tap(activity, activity.findViewById(R.id.tvHistory));
        assertEquals(TransactionActivity.class.getName(), history.getComponent().getClassName());
    }
}
