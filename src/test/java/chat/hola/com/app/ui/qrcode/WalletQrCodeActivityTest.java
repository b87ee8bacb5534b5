package chat.hola.com.app.ui.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.BackendServer;

import chat.hola.com.app.ui.WalletTestSupport;
import chat.hola.com.app.ui.dashboard.WalletDashboardActivity;

import com.lanrato.app.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My wallet's QR code from the wallet: my user name under it; close goes back. */
@RunWith(RobolectricTestRunner.class)
public class WalletQrCodeActivityTest {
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
    public void showsMyCode() throws Exception {
        WalletTestSupport.signIn();
        WalletDashboardActivity wallet = WalletTestSupport.openWallet();
        WalletQrCodeActivity qr = Robolectric.buildActivity(WalletQrCodeActivity.class,
                WalletTestSupport.tap(wallet, wallet.findViewById(R.id.ivQrCode))).setup().get();
        assertEquals("@Robin", qr.tvUserName.getText().toString());
        qr.findViewById(R.id.btnClose).performClick();
        assertTrue(qr.isFinishing());
    }
}
