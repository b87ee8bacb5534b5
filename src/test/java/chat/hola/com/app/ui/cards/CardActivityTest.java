/*
 * Checks the saved-cards screen against a backend that is started once for the class. A signed-in
 * user opens CardActivity with a currency symbol and a user id, and the list shows two cards with
 * the first marked as default. Tapping the second row moves the default mark to that row. Tapping
 * the first row's delete icon then leaves one card, shown masked as "**** 4444". Every step waits
 * on the RecyclerView's child count, because the rows only appear once the backend has answered.
 */
package chat.hola.com.app.ui.cards;

import chat.hola.com.app.Tap;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import chat.hola.com.app.AppController;
import chat.hola.com.app.home.LandingActivityTest;
import chat.hola.com.app.ui.WalletTestSupport;

import com.lanrato.app.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The saved cards from the home's side menu: listed, one made the default, one deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class CardActivityTest {
    /**
     * Shared by every test in the class; it is started before the first test and stopped after the
     * last one.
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
    public void listMakeDefaultAndDeleteCards() throws Exception {
        WalletTestSupport.signIn();
        // The screen is built directly with the extras it expects, the currency symbol and the
        // signed-in user's id, rather than reached through the side menu.
        CardActivity activity = Robolectric.buildActivity(CardActivity.class,
                new Intent(AppController.getInstance(), CardActivity.class)
                        .putExtra("currencySymbol", "$").putExtra("userId", WalletTestSupport.USER)).setup().get();
        RecyclerView cards = activity.findViewById(R.id.rvCards);
        // Waits for two laid-out rows. On a timeout it prints the adapter's item count, the child
        // count and the latest toast before rethrowing, which shows whether the data or the layout
        // was missing.
        try { LandingActivityTest.await(() -> cards.getChildCount() == 2); } catch (AssertionError e) { System.out.println("DBG items=" + cards.getAdapter().getItemCount() + " children=" + cards.getChildCount() + " toast=" + org.robolectric.shadows.ShadowToast.getTextOfLatestToast()); throw e; }
        assertEquals(View.VISIBLE, cards.getChildAt(0).findViewById(R.id.ivDefault).getVisibility());

        Tap.tap(cards.getChildAt(1));
        // Waits until both rows are laid out again and the second row shows the default icon,
        // because the list is redrawn after the change.
        LandingActivityTest.await(() -> cards.getChildCount() == 2
                && cards.getChildAt(1).findViewById(R.id.ivDefault).getVisibility() == View.VISIBLE);
        // The former default's icon is hidden as INVISIBLE rather than GONE, so the check compares
        // against that exact value.
        assertEquals(View.INVISIBLE, cards.getChildAt(0).findViewById(R.id.ivDefault).getVisibility());

        Tap.tap(cards.getChildAt(0).findViewById(R.id.ivDelete));
        LandingActivityTest.await(() -> cards.getChildCount() == 1);
        // Deleting the first row leaves a single row, and its number shows only the last four
        // digits.
        assertEquals("**** 4444", ((android.widget.TextView) cards.getChildAt(0).findViewById(R.id.tvNumber)).getText().toString());
    }
}
