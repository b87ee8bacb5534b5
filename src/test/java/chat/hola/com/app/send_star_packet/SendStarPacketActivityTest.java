package chat.hola.com.app.send_star_packet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import backend.BackendServer;
import backend.WalletFixture;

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

/** A star packet: more coins than the balance is refused; within it, the coins move to the star. */
@RunWith(RobolectricTestRunner.class)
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

    @Test
    public void sendAStarPacket() throws Exception {
        WalletTestSupport.signIn();
        WalletFixture.setBalance(backend, WalletTestSupport.USER, "COIN", 100);
        WalletTestSupport.openWallet();
        SendStarPacketActivity activity = Robolectric.buildActivity(SendStarPacketActivity.class,
                new Intent(AppController.getInstance(), SendStarPacketActivity.class)
                        .putExtra("userId", "star-ava").putExtra("userName", "Ava Stone")).setup().get();

        activity.et_amount.setText("500");
        activity.done();
        assertEquals(activity.getString(R.string.coins_not_enough), activity.et_amount.getError().toString());
        assertEquals(100, WalletFixture.balance(backend, WalletTestSupport.USER, "COIN"), 0);

        activity.et_amount.setText("40");
        activity.findViewById(R.id.rL_done).performClick();
        LandingActivityTest.await(activity::isFinishing);
        assertEquals(60, WalletFixture.balance(backend, WalletTestSupport.USER, "COIN"), 0);
        assertEquals(40, WalletFixture.balance(backend, "star-ava", "COIN"), 0);
    }
}
