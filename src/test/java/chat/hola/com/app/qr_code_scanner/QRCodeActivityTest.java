/*
 * Checks the QR code screens against a local backend. openScanner signs in and goes from the
 * settings through My QR code to the scanner. Scanned text is injected with the scanner view's
 * deliver rather than a camera. Codes shown on screen are turned back into text by read, which
 * draws the image view into a bitmap and decodes it, so the tests that use it need native
 * graphics. One test scans a user's code, one feeds wallet and unknown codes, and one carries a
 * wallet code through to a transfer, checked by the fixture's balances.
 */
package chat.hola.com.app.qr_code_scanner;

import static chat.hola.com.app.home.LandingActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import backend.BackendServer;
import backend.WalletFixture;

import chat.hola.com.app.Tap;
import chat.hola.com.app.acceptRequest.AcceptRequestActivity;
import chat.hola.com.app.authentication.login.SignIn;
import chat.hola.com.app.my_qr_code.MyQRCodeActivity;
import chat.hola.com.app.settings.SettingsActivity;
import chat.hola.com.app.transfer_to_friend.TransferToFriendActivity;
import chat.hola.com.app.ui.WalletTestSupport;
import chat.hola.com.app.ui.dashboard.WalletDashboardActivity;
import chat.hola.com.app.ui.qrcode.WalletQrCodeActivity;

import androidx.appcompat.app.AlertDialog;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import com.lanrato.app.R;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import scanner.QrScannerView;

/**
 * My QR code, from the settings, with the user's name; its scanner: a user's code opens that
 * user to be sent a friend request, a wallet's is checked for a transfer, an unknown one is
 * refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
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
        // Signing in comes first, so the account signed in here is the scanning one, even if a
        // test signed in as another account before.
        SignIn.as("alice@example.com", "alice123");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Tap.tap(settings.findViewById(R.id.tvMyQrCode));
        Intent toMine = shadowOf(settings).getNextStartedActivity();
        MyQRCodeActivity mine = Robolectric.buildActivity(MyQRCodeActivity.class, toMine).setup().get();
        // Waits for the signed-in user's name before going on to the scanner.
        await(() -> "alice".equals(((TextView) mine.findViewById(R.id.tV_userName)).getText().toString()));
        Tap.tap(mine.findViewById(R.id.iV_scanner));
        Intent toScanner = shadowOf(mine).getNextStartedActivity();
        return Robolectric.buildActivity(QRCodeActivity.class, toScanner).setup().get();
    }

    /** The text of the QR code that an image view shows, as a camera would read it. */
    private static String read(ImageView view) throws Exception {
        // Draws the drawable at its intrinsic size into an ARGB bitmap; createBitmap needs that
        // size to be positive. The drawing yields real pixels under native graphics mode, which
        // the tests that call read enable.
        Drawable picture = view.getDrawable();
        Bitmap bitmap = Bitmap.createBitmap(picture.getIntrinsicWidth(), picture.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        picture.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        picture.draw(new Canvas(bitmap));
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // The packed ARGB pixels become luminance and the hybrid binarizer turns them black and
        // white. QRCodeReader then returns the text, or throws if it finds no code.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }

    /** Bob's code on his QR code screen, scanned by alice, opens bob. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void showsMyCodeAndScansAUser() throws Exception {
        // The code's owner signs in first so the QR screen shows that account's code; openScanner
        // then signs in as the scanning account.
        SignIn.as("bob@example.com", "bob123");
        MyQRCodeActivity bobs = Robolectric.buildActivity(MyQRCodeActivity.class).setup().get();
        ImageView code = bobs.findViewById(R.id.iV_qrCode);
        await(() -> code.getDrawable() != null);
        String bobsCode = read(code);

        QRCodeActivity scanner = openScanner();
        ((QrScannerView) scanner.findViewById(R.id.scannerView)).deliver(bobsCode);

        await(scanner::isFinishing);
        Intent toUser = shadowOf(scanner).getNextStartedActivity();
        // A user's code ends the scanner and opens the friend-request screen for that user, named
        // in the userName extra.
        assertEquals(AcceptRequestActivity.class.getName(), toUser.getComponent().getClassName());
        assertEquals("bob", toUser.getStringExtra("userName"));
    }

    @Test
    public void checksAWalletAndRefusesAnUnknownCode() throws Exception {
        QRCodeActivity scanner = openScanner();
        QrScannerView camera = scanner.findViewById(R.id.scannerView);
        // A code naming no known user is refused with a toast, and the scanner stays open for
        // another try.
        camera.deliver("u-nobody");
        await(() -> "User not found.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(scanner.isFinishing());

        // Wallet codes are the word wallet, a user id and a currency joined by colons; the
        // signed-in user's own wallet is refused.
        camera.deliver("wallet:u-alice:USD");
        await(() -> "You can't transfer to yourself.".equals(ShadowToast.getTextOfLatestToast()));
        camera.deliver("wallet:u-bob:USD");
        await(scanner::isFinishing);
        // Another user's wallet closes the scanner with the transfer-allowed toast.
        assertEquals(scanner.getString(R.string.transfer_allowed), ShadowToast.getTextOfLatestToast());
    }

    /** Bob's wallet code, with his phone number, scanned from alice's wallet: the transfer to bob opens. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aWalletsCodeScannedFromTheWalletOpensTheTransfer() throws Exception {
        SignIn.as("bob@example.com", "bob123");
        WalletDashboardActivity bobsWallet = WalletTestSupport.openWallet();
        Tap.tap(bobsWallet.findViewById(R.id.ivQrCode));
        WalletQrCodeActivity bobs = Robolectric.buildActivity(WalletQrCodeActivity.class,
                shadowOf(bobsWallet).getNextStartedActivity()).setup().get();
        TextView phone = bobs.findViewById(R.id.tvMobileNumber);
        // The phone number showing means the wallet QR screen has loaded before its code is read.
        await(() -> "+91 9000000002".equals(phone.getText().toString()));
        String bobsCode = read(bobs.findViewById(R.id.ivQrCode));

        SignIn.as("alice@example.com", "alice123");
        // Sets the payer's balance to 30, so the 20 sent below leaves exactly 10.
        WalletFixture.setBalance(backend, "u-alice", "USD", 30);
        WalletDashboardActivity wallet = WalletTestSupport.openWallet();
        Tap.tap(wallet.findViewById(R.id.fabScan));
        QRCodeActivity scanner = Robolectric.buildActivity(QRCodeActivity.class,
                shadowOf(wallet).getNextStartedActivity()).setup().get();
        ((QrScannerView) scanner.findViewById(R.id.scannerView)).deliver(bobsCode);

        await(scanner::isFinishing);
        Intent transfer = shadowOf(scanner).getNextStartedActivity();
        assertEquals(TransferToFriendActivity.class.getName(), transfer.getComponent().getClassName());
        // The mobile extra carries the scanned wallet's user id, not a phone number.
        assertEquals("u-bob", transfer.getStringExtra("mobile"));
        assertEquals("bob", transfer.getStringExtra("userName"));

        // The money goes to bob's wallet.
        double bobsBalance = WalletFixture.balance(backend, "u-bob", "USD");
        TransferToFriendActivity toBob = Robolectric.buildActivity(TransferToFriendActivity.class, transfer).setup().get();
        ((android.widget.EditText) toBob.findViewById(R.id.etAmount)).setText("20");
        Tap.tap(toBob.findViewById(R.id.btnConfirm));
        // Confirm opens a dialog, and its positive button sends the transfer.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Tap.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        await(() -> WalletFixture.balance(backend, "u-bob", "USD") == bobsBalance + 20);
        // 30 minus 20 leaves 10, compared with a delta of 0.
        assertEquals(10, WalletFixture.balance(backend, "u-alice", "USD"), 0);
    }
}
