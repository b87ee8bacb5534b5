/*
 * Tests sending coins to a star as a packet, with balances set on and read back from one backend
 * shared by the class. fromTheStars opens the stars list, taps its first row and builds the packet
 * screen from the intent that tap started, just as the app opens it. Each test then types an
 * amount and taps done. An amount above the sender's balance must set the coins_not_enough error
 * and leave the balance as it was. An amount within the balance must finish the screen and move
 * exactly that many coins. Because balances live on the backend, the second packet is checked
 * against what the first one left.
 */
package chat.hola.com.app.send_star_packet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import backend.BackendServer;
import backend.WalletFixture;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Tap;
import chat.hola.com.app.home.LandingActivityTest;
import chat.hola.com.app.stars.StarActivity;
import chat.hola.com.app.ui.WalletTestSupport;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrato.app.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A star packet from the stars list: more coins than the balance is refused; within it, the coins
 * move to the star, and the next packet is checked against what is left.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class SendStarPacketActivityTest {
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendServer.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** A star's packet screen, as the stars list opens it for the first star (Ava). */
    private static SendStarPacketActivity fromTheStars() throws Exception {
        StarActivity stars = Robolectric.buildActivity(StarActivity.class,
                new Intent(AppController.getInstance(), StarActivity.class)).setup().get();
        RecyclerView list = stars.findViewById(R.id.rvFriends);
        // Waits for all four stars to load and for at least one row to be laid out, because the
        // first child is tapped next.
        LandingActivityTest.await(() -> list.getAdapter().getItemCount() == 4 && list.getChildCount() > 0);
        Tap.tap(list.getChildAt(0));
        Intent intent = shadowOf(stars).getNextStartedActivity();
        // The started intent must target the first star's id, and the packet screen is built from
        // that same intent.
        assertEquals("star-ava", intent.getStringExtra("userId"));
        return Robolectric.buildActivity(SendStarPacketActivity.class, intent).setup().get();
    }

    @Test
    public void sendAStarPacket() throws Exception {
        WalletTestSupport.signIn();
        WalletFixture.setBalance(backend, WalletTestSupport.USER, "COIN", 100);
        WalletTestSupport.openWallet();
        // The star's balance is zeroed, so after a send it equals exactly the amount sent.
        WalletFixture.setBalance(backend, "star-ava", "COIN", 0);
        SendStarPacketActivity activity = fromTheStars();

        // 500 exceeds the 100 coins set above, so the field gets the error and no transfer
        // happens.
        activity.et_amount.setText("500");
        Tap.tap(activity.findViewById(R.id.rL_done));
        assertEquals(activity.getString(R.string.coins_not_enough), activity.et_amount.getError().toString());
        // Balances are compared as doubles with zero tolerance: the sender still has exactly 100.
        assertEquals(100, WalletFixture.balance(backend, WalletTestSupport.USER, "COIN"), 0);

        activity.et_amount.setText("40");
        Tap.tap(activity.findViewById(R.id.rL_done));
        // A valid amount finishes the screen once the send completes; the balances are read only
        // after that.
        LandingActivityTest.await(activity::isFinishing);
        // 100 − 40 leaves 60 for the sender, and the star goes from 0 to 40.
        assertEquals(60, WalletFixture.balance(backend, WalletTestSupport.USER, "COIN"), 0);
        assertEquals(40, WalletFixture.balance(backend, "star-ava", "COIN"), 0);
    }

    @Test
    public void theNextPacketIsCheckedAgainstWhatIsLeft() throws Exception {
        WalletTestSupport.signIn();
        WalletFixture.setBalance(backend, WalletTestSupport.USER, "COIN", 100);
        WalletTestSupport.openWallet();
        SendStarPacketActivity first = fromTheStars();
        first.et_amount.setText("40");
        Tap.tap(first.findViewById(R.id.rL_done));
        LandingActivityTest.await(first::isFinishing);

        SendStarPacketActivity second = fromTheStars();
        // After the first packet of 40 the sender has 100 − 40 = 60 left, so 70 is refused on a
        // freshly built screen.
        second.et_amount.setText("70");
        Tap.tap(second.findViewById(R.id.rL_done));
        assertEquals(second.getString(R.string.coins_not_enough), second.et_amount.getError().toString());
    }
}
