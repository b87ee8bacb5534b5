/*
 * Opens the wallet's QR code screen through the QR icon on the dashboard. One test checks that the
 * user name saved at sign-in is shown with an "@" prefix and that close finishes the screen. The
 * other checks that the scanner row starts QRCodeActivity.
 */
package chat.hola.com.app.ui.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import backend.BackendServer;

import chat.hola.com.app.Tap;
import chat.hola.com.app.qr_code_scanner.QRCodeActivity;
import chat.hola.com.app.ui.WalletTestSupport;
import chat.hola.com.app.ui.dashboard.WalletDashboardActivity;

import com.lanrato.app.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** My wallet's QR code from the wallet: my user name under it; close goes back; the scanner row opens the scanner. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class WalletQrCodeActivityTest {
    /**
     * Started once for the class and used by sign-in and by the dashboard's reads.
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
    public void showsMyCode() throws Exception {
        WalletTestSupport.signIn();
        WalletDashboardActivity wallet = WalletTestSupport.openWallet();
        // The QR screen is built from the intent that tapping the dashboard's QR icon started.
        WalletQrCodeActivity qr = Robolectric.buildActivity(WalletQrCodeActivity.class,
                WalletTestSupport.tap(wallet, wallet.findViewById(R.id.ivQrCode))).setup().get();
        // "Robin" is the userName stored by WalletTestSupport.signIn, shown here with an "@" in
        // front.
        assertEquals("@Robin", qr.tvUserName.getText().toString());
        Tap.tap(qr.findViewById(R.id.btnClose));
        // Close finishes the screen instead of starting another one.
        assertTrue(qr.isFinishing());
    }

    @Test
    public void theScannerRowOpensTheScanner() throws Exception {
        WalletTestSupport.signIn();
        WalletDashboardActivity wallet = WalletTestSupport.openWallet();
        WalletQrCodeActivity qr = Robolectric.buildActivity(WalletQrCodeActivity.class,
                WalletTestSupport.tap(wallet, wallet.findViewById(R.id.ivQrCode))).setup().get();
        Tap.tap(qr.findViewById(R.id.rlScanner));
        // The scanner row starts QRCodeActivity; the test checks only the started intent's class.
        assertEquals(QRCodeActivity.class.getName(), shadowOf(qr).getNextStartedActivity().getComponent().getClassName());
    }
}
