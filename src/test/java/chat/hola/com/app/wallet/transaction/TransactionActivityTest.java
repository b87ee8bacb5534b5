package chat.hola.com.app.wallet.transaction;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;
import backend.WalletFixture;

import chat.hola.com.app.AppController;
import chat.hola.com.app.authentication.login.SignIn;
import chat.hola.com.app.home.LandingActivityTest;
import chat.hola.com.app.models.WalletTransactionData;
import chat.hola.com.app.ui.WalletTestSupport;

import com.lanrato.app.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The coin wallet's history in three tabs, the next page loading at the end of the list. */
@RunWith(RobolectricTestRunner.class)
public class TransactionActivityTest {
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendServer.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    private static TransactionAdap list(TransactionActivity activity, int tab) {
        RecyclerView rv = activity.transactionPagerAdap.getItem(tab).getView().findViewById(R.id.rV_transaction);
        return (TransactionAdap) rv.getAdapter();
    }

    @Test
    public void allCreditAndDebitTabsWithTheNextPage() throws Exception {
        WalletTestSupport.signIn();
        WalletTestSupport.openWallet();
        TransactionActivity activity = Robolectric.buildActivity(TransactionActivity.class,
                new Intent(AppController.getInstance(), TransactionActivity.class)).setup().get();
        assertEquals(3, activity.tabLayout.getTabCount());

        LandingActivityTest.await(() -> list(activity, 0).getItemCount() == 20);
        RecyclerView all = activity.transactionPagerAdap.getItem(0).getView().findViewById(R.id.rV_transaction);
        all.scrollBy(0, 100_000);
        LandingActivityTest.await(() -> list(activity, 0).getItemCount() == 24);

        LandingActivityTest.await(() -> list(activity, 1).getItemCount() == 12 && list(activity, 2).getItemCount() == 12);
        for (WalletTransactionData t : list(activity, 1).list) assertEquals(1, t.getTxnType());
        for (WalletTransactionData t : list(activity, 2).list) assertEquals(2, t.getTxnType());
    }

    @Test
    public void theCoinInTabLoadsItsNextPage() throws Exception {
        // Alice's own coin wallet, apart from the other test's.
        String alice = SignIn.as("alice@example.com", "alice123");
        WalletTestSupport.openWallet();
        // Ten coin transfers in from bob: 22 credits, more than a page of 20.
        String bob = SignIn.token("bob@example.com", "bob123");
        JSONArray wallets = new JSONObject(SignIn.call("GET", "v1/wallet", bob, null)).getJSONObject("data").getJSONArray("walletData");
        String bobsCoins = null;
        for (int i = 0; i < wallets.length(); i++)
            if ("COIN".equals(wallets.getJSONObject(i).getString("currency"))) bobsCoins = wallets.getJSONObject(i).getString("walletid");
        WalletFixture.setBalance(backend, "u-bob", "COIN", 100);
        for (int i = 0; i < 10; i++) {
            SignIn.call("POST", "v1/transfer", bob, new JSONObject().put("walletId", bobsCoins)
                    .put("targetId", alice).put("srcAmount", "1"));
        }
        TransactionActivity activity = Robolectric.buildActivity(TransactionActivity.class,
                new Intent(AppController.getInstance(), TransactionActivity.class)).setup().get();

        LandingActivityTest.await(() -> list(activity, 1).getItemCount() == 20);
        RecyclerView credits = activity.transactionPagerAdap.getItem(1).getView().findViewById(R.id.rV_transaction);
        credits.scrollBy(0, 100_000);
        LandingActivityTest.await(() -> list(activity, 1).getItemCount() == 22);
    }
}
