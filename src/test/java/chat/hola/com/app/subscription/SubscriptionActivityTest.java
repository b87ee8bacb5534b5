/*
 * Tests the subscriptions screen, whose two tabs each hold a fragment with a recycler list. list
 * and rows find a tab's fragment among those attached, and tapTab switches page while advancing
 * the clock. The test sets the coin balance and checks that renewing a cancelled subscription
 * above the balance is refused with no coins taken. It then renews within the balance, refreshes
 * the active tab and cancels a running subscription there.
 */
package chat.hola.com.app.subscription;

import chat.hola.com.app.Tap;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;
import backend.WalletFixture;

import chat.hola.com.app.AppController;
import chat.hola.com.app.home.LandingActivityTest;
import chat.hola.com.app.subscription.active.ActiveFragment;
import chat.hola.com.app.subscription.cancelled.CancelledFragment;
import chat.hola.com.app.ui.WalletTestSupport;

import com.lanrato.app.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The subscriptions in two tabs: a running one cancelled from "Active"; a cancelled one taken up
 * again from "Cancelled" only within the coin balance.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class SubscriptionActivityTest {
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
     * Returns the recycler of the first attached fragment of the given class, or fails naming the
     * class; the fragment's view must already exist.
     */
    private static RecyclerView list(SubscriptionActivity activity, Class<? extends Fragment> tab) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (tab.isInstance(f)) return f.getView().findViewById(R.id.recycler_view);
        throw new AssertionError(tab);
    }

    /**
     * Gives -1 while the tab's fragment is missing or has no view yet, so await conditions stay
     * false instead of throwing until pages are built.
     */
    private static int rows(SubscriptionActivity activity, Class<? extends Fragment> tab) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (tab.isInstance(f) && f.getView() != null) return list(activity, tab).getAdapter().getItemCount();
        return -1;
    }

    /** A tab tapped: its page slides in while frames are drawn and the clock runs. */
    private static void tapTab(android.app.Activity activity, com.google.android.material.tabs.TabLayout tabs, int at) {
        // After the tap, 30 drawn frames of 20 ms each give the pager 600 ms to settle on the new
        // page.
        Tap.tap(tabs.getTabAt(at).view);
        android.view.View window = activity.getWindow().getDecorView();
        android.graphics.Canvas frame = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(
                window.getWidth(), window.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 30; i++) {
            window.draw(frame);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        }
    }

    @Test
    public void activeAndCancelledSubscriptions() throws Exception {
        WalletTestSupport.signIn();
        // 100 coins, fewer than the cancelled subscription's monthly price noted below.
        WalletFixture.setBalance(backend, WalletTestSupport.USER, "COIN", 100);
        WalletTestSupport.openWallet();
        SubscriptionActivity activity = Robolectric.buildActivity(SubscriptionActivity.class,
                new Intent(AppController.getInstance(), SubscriptionActivity.class)).setup().get();
        // Both tabs must be built and loaded: two running subscriptions and one cancelled.
        LandingActivityTest.await(() -> rows(activity, ActiveFragment.class) == 2 && rows(activity, CancelledFragment.class) == 1);

        // The cancelled one costs 150 coins a month: more than the 100 held.
        com.google.android.material.tabs.TabLayout tabs = activity.findViewById(R.id.tab_layout);
        tapTab(activity, tabs, 1);
        RecyclerView cancelled = list(activity, CancelledFragment.class);
        // The first cancelled row's status text both shows its state and serves as the renew
        // button.
        TextView status = cancelled.getChildAt(0).findViewById(R.id.tv_status);
        assertEquals(activity.getString(R.string.cancelled), status.getText().toString());
        Tap.tap(status);
        LandingActivityTest.await(() -> activity.getString(R.string.coins_not_enough).equals(ShadowToast.getTextOfLatestToast()));
        // The balance stays at 100 and the row stays in the list, so the refusal took nothing;
        // delta 0 demands an exact match.
        assertEquals(100, WalletFixture.balance(backend, WalletTestSupport.USER, "COIN"), 0);
        assertEquals(1, rows(activity, CancelledFragment.class));

        // Within the balance it runs again and leaves the cancelled tab.
        WalletFixture.setBalance(backend, WalletTestSupport.USER, "COIN", 200);
        // The row is looked up again because the list may have rebound its children since the
        // first tap.
        Tap.tap(list(activity, CancelledFragment.class).getChildAt(0).findViewById(R.id.tv_status));
        LandingActivityTest.await(() -> rows(activity, CancelledFragment.class) == 0);
        // 200 minus the 150 price leaves 50.
        assertEquals(50, WalletFixture.balance(backend, WalletTestSupport.USER, "COIN"), 0);

        // Pulled down, the active tab shows it; a running one is then cancelled there.
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (f instanceof ActiveFragment) ((ActiveFragment) f).refresh();
        // Two running plus the renewed one make three.
        LandingActivityTest.await(() -> rows(activity, ActiveFragment.class) == 3);
        tapTab(activity, tabs, 0);
        RecyclerView active = list(activity, ActiveFragment.class);
        assertEquals(activity.getString(R.string.renew),
                ((TextView) active.getChildAt(0).findViewById(R.id.tv_status)).getText().toString());
        // Tapping a running row's renew status cancels it, so the active count falls back to two.
        Tap.tap(active.getChildAt(0).findViewById(R.id.tv_status));
        LandingActivityTest.await(() -> rows(activity, ActiveFragment.class) == 2);

        Tap.tap(activity.findViewById(R.id.back));
        org.junit.Assert.assertTrue(activity.isFinishing());
    }
}
