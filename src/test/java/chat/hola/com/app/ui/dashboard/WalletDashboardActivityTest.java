/*
 * Follows the wallet dashboard from the home's side menu. The balance is read from the backend,
 * money values are formatted, and the transaction list is filled. The help link opens a
 * WebActivity whose URL points at the backend's help page. The transaction filter dialog narrows
 * the list to credits. Each test signs in first through WalletTestSupport and builds the dashboard
 * itself with openWallet, which waits until the list has rows.
 */
package chat.hola.com.app.ui.dashboard;

import chat.hola.com.app.Tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import backend.BackendServer;
import backend.WalletFixture;

import chat.hola.com.app.home.LandingActivity;
import chat.hola.com.app.ui.WalletTestSupport;
import chat.hola.com.app.ui.wallet.WebActivity;

import com.lanrato.app.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

/** The wallet from the home's side menu: its balance and latest transactions; help opens its web page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class WalletDashboardActivityTest {
    /**
     * Started once before the first test and stopped after the last one; the tests read balances
     * and pages from it.
     */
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
    public void showsTheBalanceAndRecentTransactions() throws Exception {
        WalletTestSupport.signIn();
        // The balance is set after sign-in but before the dashboard is built, so the dashboard's
        // first read returns 125.5.
        WalletFixture.setBalance(backend, WalletTestSupport.USER, "USD", 125.5);
        LandingActivity home = Robolectric.buildActivity(LandingActivity.class).setup().get();
        chat.hola.com.app.home.LandingActivityTest.tapSideMenu(home, R.id.actionWallet);
        // Robolectric only records started activities and does not launch them, so this step only
        // checks which screen the menu asks for. The dashboard itself is built separately below.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(WalletDashboardActivity.class.getName(), intent.getComponent().getClassName());

        WalletDashboardActivity activity = WalletTestSupport.openWallet();
        // 125.5 is shown with two decimals after the currency symbol and a space, giving "$
        // 125.50".
        assertEquals("$ 125.50", activity.tvBalance.getText().toString());
        // The backend's transaction list for this user fills the adapter with exactly 20 items.
        assertEquals(20, activity.rvList.getAdapter().getItemCount());
    }

    @Test
    public void helpOpensTheWalletsWebPage() throws Exception {
        WalletTestSupport.signIn();
        WalletDashboardActivity activity = WalletTestSupport.openWallet();
        Intent intent = WalletTestSupport.tap(activity, activity.tvHelp);
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());

        // The web screen is built from the intent the help tap produced, so it loads whatever URL
        // the dashboard put in that intent.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        ShadowWebView shadow = shadowOf((android.webkit.WebView) web.findViewById(R.id.webView));
        assertTrue(shadow.getLastLoadedUrl().endsWith("v1/wallet/help"));
        // Fetches the loaded URL over the network. This proves the URL really reaches the
        // backend's help page, and does not merely end with the right path.
        String page = new String(new java.net.URL(shadow.getLastLoadedUrl()).openStream().readAllBytes(), "UTF-8");
        assertTrue(page.contains("Wallet help"));
    }

    @Test
    public void theFilterShowsCreditsOnly() throws Exception {
        WalletTestSupport.signIn();
        WalletDashboardActivity activity = WalletTestSupport.openWallet();
        Tap.tap(activity.tvTransactionsFilter);
        androidx.appcompat.app.AlertDialog dialog =
                (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Row 1 is the dialog's second option, which the label check below confirms is "Credits".
        Tap.tap(dialog.getListView().getChildAt(1));
        // A list row's click comes once its pressed state has shown.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(android.view.ViewConfiguration.getPressedStateDuration()));
        // After filtering, twelve transactions remain. The wait lasts until the refetched list has
        // replaced the full one.
        chat.hola.com.app.home.LandingActivityTest.await(() -> activity.transactions.size() == 12);
        // Every remaining transaction has txnType 1, so no debit slipped through the filter.
        for (chat.hola.com.app.models.WalletTransactionData t : activity.transactions) assertEquals(1, t.getTxnType());
        assertEquals("Credits", activity.tvTransactionsFilter.getText().toString());
    }
}
