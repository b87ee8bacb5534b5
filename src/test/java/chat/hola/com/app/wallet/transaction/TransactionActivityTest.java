/*
 * Checks the coin wallet history screen, whose pager holds three tabs: index 0 lists every
 * transaction, index 1 credits (txnType 1) and index 2 debits (txnType 2). Each test signs a user
 * in against a shared local backend and opens the wallet. It then builds TransactionActivity and
 * polls each tab's adapter until it reaches an expected item count. Scrolling a list far past its
 * end must load the next page, raising the count above the first page of 20. The last test makes
 * debits through star packet, gift and subscription calls, then checks their rows on the payer's
 * debit tab and on the receiver's credit tab.
 */
package chat.hola.com.app.wallet.transaction;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;
import backend.WalletFixture;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Tap;
import chat.hola.com.app.authentication.login.SignIn;
import chat.hola.com.app.home.LandingActivityTest;
import chat.hola.com.app.models.WalletTransactionData;
import chat.hola.com.app.ui.WalletTestSupport;

import com.lanrato.app.R;

import java.util.ArrayList;
import java.util.List;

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

    /**
     * Reaches the tab's fragment view, so it only works once that view exists; the callers
     * therefore run it inside await, which retries until it does.
     */
    private static TransactionAdap list(TransactionActivity activity, int tab) {
        RecyclerView rv = activity.transactionPagerAdap.getItem(tab).getView().findViewById(R.id.rV_transaction);
        return (TransactionAdap) rv.getAdapter();
    }

    /** The tab tapped: what its first rows show. */
    private static List<String> shown(TransactionActivity activity, int tab, int rows) throws Exception {
        // Tapping makes the tab current, so its list is laid out and has child views to read.
        Tap.tap(activity.tabLayout.getTabAt(tab).view);
        RecyclerView rv = activity.transactionPagerAdap.getItem(tab).getView().findViewById(R.id.rV_transaction);
        // Counts laid-out child views rather than adapter items, so only rows that are actually on
        // screen are read.
        LandingActivityTest.await(() -> rv.getChildCount() >= rows);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < rows; i++) {
            View row = rv.getChildAt(i);
            // Each entry is the reason text, a space, then the amount text, for example "Gift
            // Heart to dave 5.00".
            shown.add(((TextView) row.findViewById(R.id.tV_reason)).getText() + " " + ((TextView) row.findViewById(R.id.tV_amount)).getText());
        }
        return shown;
    }

    @Test
    public void allCreditAndDebitTabsWithTheNextPage() throws Exception {
        WalletTestSupport.signIn();
        WalletTestSupport.openWallet();
        TransactionActivity activity = Robolectric.buildActivity(TransactionActivity.class,
                new Intent(AppController.getInstance(), TransactionActivity.class)).setup().get();
        assertEquals(3, activity.tabLayout.getTabCount());

        // The all tab first shows one page of 20 transactions.
        LandingActivityTest.await(() -> list(activity, 0).getItemCount() == 20);
        RecyclerView all = activity.transactionPagerAdap.getItem(0).getView().findViewById(R.id.rV_transaction);
        // Scrolling far past the end brings the last row into view, which loads the next page and
        // takes the count from 20 to 24.
        all.scrollBy(0, 100_000);
        LandingActivityTest.await(() -> list(activity, 0).getItemCount() == 24);

        // The credit and debit tabs hold 12 each, which together make the 24 of the all tab.
        LandingActivityTest.await(() -> list(activity, 1).getItemCount() == 12 && list(activity, 2).getItemCount() == 12);
        // Every row in the credit tab must be of type 1 and every row in the debit tab of type 2.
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
        // Bob's wallets are fetched with his own token, because his COIN wallet id is the source
        // of the transfers below.
        JSONArray wallets = new JSONObject(SignIn.call("GET", "v1/wallet", bob, null)).getJSONObject("data").getJSONArray("walletData");
        String bobsCoins = null;
        for (int i = 0; i < wallets.length(); i++)
            if ("COIN".equals(wallets.getJSONObject(i).getString("currency"))) bobsCoins = wallets.getJSONObject(i).getString("walletid");
        // 100 coins is enough for the ten 1-coin transfers that follow.
        WalletFixture.setBalance(backend, "u-bob", "COIN", 100);
        for (int i = 0; i < 10; i++) {
            SignIn.call("POST", "v1/transfer", bob, new JSONObject().put("walletId", bobsCoins)
                    .put("targetId", alice).put("srcAmount", "1"));
        }
        TransactionActivity activity = Robolectric.buildActivity(TransactionActivity.class,
                new Intent(AppController.getInstance(), TransactionActivity.class)).setup().get();

        // Only 20 of the 22 credits arrive in the first page; scrolling past the end below loads
        // the remaining 2.
        LandingActivityTest.await(() -> list(activity, 1).getItemCount() == 20);
        RecyclerView credits = activity.transactionPagerAdap.getItem(1).getView().findViewById(R.id.rV_transaction);
        credits.scrollBy(0, 100_000);
        LandingActivityTest.await(() -> list(activity, 1).getItemCount() == 22);
    }

    @Test
    public void coinsPaidOutShowInCoinOutAndTheReceiversCoinIn() throws Exception {
        // Carol pays coins out: a star packet to Dave (a star), a gift in his live, a subscription taken up again.
        String carol = SignIn.as("carol@example.com", "carol123");
        // Starting balance for the worked total below: 300 coins.
        WalletFixture.setBalance(backend, carol, "COIN", 300);
        WalletTestSupport.openWallet();
        String token = AppController.getInstance().getApiToken();
        String coins = AppController.getInstance().getSharedPreferences().getString("coinWalletId", null);
        SignIn.call("POST", "v1/starPacket", token, new JSONObject().put("walletId", coins).put("toUserId", "u-dave").put("coins", "40"));
        SignIn.call("POST", "v1/liveStream/gift", token, new JSONObject().put("giftId", "heart").put("userId", "u-dave"));
        SignIn.call("POST", "v1/subscription", token, new JSONObject().put("userId", "star-mia").put("subscribe", true).put("walletId", coins));
        // 300 - 40 (star packet) - 5 (gift) - 150 (subscription) = 105 coins left.
        assertEquals(105, WalletFixture.balance(backend, carol, "COIN"), 0);
        // The 150-coin subscription lands in star-mia's wallet.
        assertEquals(150, WalletFixture.balance(backend, "star-mia", "COIN"), 0);
        TransactionActivity activity = Robolectric.buildActivity(TransactionActivity.class,
                new Intent(AppController.getInstance(), TransactionActivity.class)).setup().get();
        // The debit tab lists the newest transaction first, so the three payments appear in the
        // reverse of the order they were made.
        assertEquals(java.util.Arrays.asList("Subscription to Mia Lane 150.00", "Gift Heart to dave 5.00", "Star packet to dave 40.00"),
                shown(activity, 2, 3));

        // Signing in as dave switches the app's session, so the activity built next reads his
        // history.
        SignIn.as("dave@example.com", "dave123");
        WalletTestSupport.openWallet();
        TransactionActivity daves = Robolectric.buildActivity(TransactionActivity.class,
                new Intent(AppController.getInstance(), TransactionActivity.class)).setup().get();
        // Dave's credit tab has two rows from carol, newest first; the subscription went to
        // star-mia and does not show here.
        assertEquals(java.util.Arrays.asList("Gift Heart from carol 5.00", "Star packet from carol 40.00"), shown(daves, 1, 2));
    }
}
