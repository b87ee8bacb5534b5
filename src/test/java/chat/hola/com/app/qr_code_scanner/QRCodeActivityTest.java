package chat.hola.com.app.qr_code_scanner;

import static chat.hola.com.app.home.LandingActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.content.Intent;
import android.widget.TextView;

import backend.BackendServer;

import chat.hola.com.app.acceptRequest.AcceptRequestActivity;
import chat.hola.com.app.authentication.login.SignIn;
import chat.hola.com.app.my_qr_code.MyQRCodeActivity;
import chat.hola.com.app.settings.SettingsActivity;

import com.lanrato.app.R;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import scanner.QrScannerView;

/**
 * My QR code, from the settings, with the user's name; its scanner: a user's code opens that
 * user to be sent a friend request, a wallet's is checked for a transfer, an unknown one is
 * refused.
 */
@RunWith(RobolectricTestRunner.class)
public class QRCodeActivityTest {
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendServer.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** Lets the clicks' debounce end before the next test resets the main looper. */
    @After
    public void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static QRCodeActivity openScanner() throws Exception {
        SignIn.as("alice@example.com", "alice123");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.tvMyQrCode).performClick();
        Intent toMine = shadowOf(settings).getNextStartedActivity();
        MyQRCodeActivity mine = Robolectric.buildActivity(MyQRCodeActivity.class, toMine).setup().get();
        await(() -> "alice".equals(((TextView) mine.findViewById(R.id.tV_userName)).getText().toString()));
        mine.findViewById(R.id.iV_scanner).performClick();
        Intent toScanner = shadowOf(mine).getNextStartedActivity();
        return Robolectric.buildActivity(QRCodeActivity.class, toScanner).setup().get();
    }

    @Test
    public void showsMyCodeAndScansAUser() throws Exception {
        QRCodeActivity scanner = openScanner();
        ((QrScannerView) scanner.findViewById(R.id.scannerView)).deliver("u-bob");

        await(scanner::isFinishing);
        Intent toUser = shadowOf(scanner).getNextStartedActivity();
        assertEquals(AcceptRequestActivity.class.getName(), toUser.getComponent().getClassName());
        assertEquals("bob", toUser.getStringExtra("userName"));
    }

    @Test
    public void checksAWalletAndRefusesAnUnknownCode() throws Exception {
        QRCodeActivity scanner = openScanner();
        QrScannerView camera = scanner.findViewById(R.id.scannerView);
        camera.deliver("u-nobody");
        await(() -> "User not found.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(scanner.isFinishing());

        camera.deliver("wallet:u-alice:USD");
        await(() -> "You can't transfer to yourself.".equals(ShadowToast.getTextOfLatestToast()));
        camera.deliver("wallet:u-bob:USD");
        await(scanner::isFinishing);
        assertEquals(scanner.getString(R.string.transfer_allowed), ShadowToast.getTextOfLatestToast());
    }
}
