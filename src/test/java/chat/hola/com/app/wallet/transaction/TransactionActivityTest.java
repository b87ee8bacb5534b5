package chat.hola.com.app.wallet.transaction;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import chat.hola.com.app.AppController;
import chat.hola.com.app.home.LandingActivityTest;
import chat.hola.com.app.models.WalletTransactionData;
import chat.hola.com.app.ui.WalletTestSupport;

import com.lanrato.app.R;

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
}
