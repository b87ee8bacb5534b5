/*
 * Tests the transfer-to-friend screen against a local backend. openTransfer signs in, sets a 30
 * USD balance, opens the wallet and starts the screen with the mobile and name extras a QR scan
 * passes on. awaitDialog waits for the alert the screen shows. The main test covers a refusal
 * above the balance, a confirmed transfer between two wallets, the receipt, and the sent and
 * received details from the wallet list. The others send to an account whose wallet was never
 * opened and to an unknown number.
 */
package chat.hola.com.app.transfer_to_friend;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import backend.BackendServer;
import backend.WalletFixture;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Tap;
import chat.hola.com.app.home.LandingActivityTest;
import chat.hola.com.app.ui.WalletTestSupport;
import chat.hola.com.app.ui.dashboard.WalletDashboardActivity;
import chat.hola.com.app.ui.transfer.TransferSuccessActivity;

import com.lanrato.app.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Money to a friend: more than the balance is refused; within it, checked, confirmed and moved
 * between the two wallets; the receipt, then the sent and received details from the wallet's list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class TransferToFriendActivityTest {
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendServer.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** Signed in with $30 in an opened wallet, the transfer screen to the number the QR scan hands on. */
    private static TransferToFriendActivity openTransfer(String mobile, String userName) throws Exception {
        WalletTestSupport.signIn();
        // Reset on every call, so each test starts from 30 whatever an earlier test spent.
        WalletFixture.setBalance(backend, WalletTestSupport.USER, "USD", 30);
        WalletTestSupport.openWallet();
        return Robolectric.buildActivity(TransferToFriendActivity.class,
                new Intent(AppController.getInstance(), TransferToFriendActivity.class)
                        .putExtra("mobile", mobile).putExtra("userName", userName)).setup().get();
    }

    private static AlertDialog awaitDialog() throws Exception {
        // The dialog appears only after the server answers, so this polls until the latest dialog
        // exists and is showing.
        LandingActivityTest.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void sendMoneyToAFriend() throws Exception {
        TransferToFriendActivity activity = openTransfer("+15550100", "Alex");

        // 50 is more than the 30 held, so the server refuses it.
        activity.etAmount.setText("50");
        Tap.tap(activity.btnConfirm);
        AlertDialog refused = awaitDialog();
        assertEquals("Insufficient balance.", ((TextView) refused.findViewById(android.R.id.message)).getText().toString());
        // Dismissed so the next awaitDialog waits for a new dialog instead of returning this one,
        // which would still be the latest and showing.
        refused.dismiss();

        activity.etAmount.setText("20");
        Tap.tap(activity.btnConfirm);
        // Within the balance, the dialog is a confirmation whose positive button sends the money.
        Tap.tap(awaitDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        LandingActivityTest.await(() -> activity.ll_sucessfulView.getVisibility() == View.VISIBLE);
        // 30 minus 20 leaves 10, and the receiver's wallet holds the 20.
        assertEquals(10, WalletFixture.balance(backend, WalletTestSupport.USER, "USD"), 0);
        assertEquals(20, WalletFixture.balance(backend, "friend-alex", "USD"), 0);

        // WalletTestSupport.tap gives back the intent that the tap started.
        Intent receipt = WalletTestSupport.tap(activity, activity.findViewById(R.id.rL_done));
        assertEquals(TransferSuccessActivity.class.getName(), receipt.getComponent().getClassName());
        TransferSuccessActivity success = Robolectric.buildActivity(TransferSuccessActivity.class, receipt).setup().get();
        assertEquals("Alex", ((TextView) success.findViewById(R.id.tvTo)).getText().toString());

        WalletDashboardActivity wallet = WalletTestSupport.openWallet();
        androidx.recyclerview.widget.RecyclerView list = wallet.findViewById(R.id.rvList);
        // The wallet list fills after a server call; more than one row means the transfer entries
        // are in.
        LandingActivityTest.await(() -> list.getChildCount() > 1);
        // The list's first row opens the sent detail, with the amount formatted as "$ 20.00".
        TransferSentDetail sent = Robolectric.buildActivity(TransferSentDetail.class,
                WalletTestSupport.tap(wallet, list.getChildAt(0))).setup().get();
        assertEquals("Alex", sent.tV_to.getText().toString());
        assertEquals("$ 20.00", sent.tV_amount.getText().toString());
        // The third row opens the received detail, whose status is the received-transfer string.
        TransferReceivedDetail received = Robolectric.buildActivity(TransferReceivedDetail.class,
                WalletTestSupport.tap(wallet, list.getChildAt(2))).setup().get();
        assertEquals(received.getString(R.string.wallet_transfer_received), received.tV_status.getText().toString());
    }

    /** Carol can sign in and has never opened her wallet: she is found, as the QR scan hands her on. */
    @Test
    public void anAccountWhoseWalletIsNotOpenYetReceives() throws Exception {
        // An account id goes in the mobile extra, as the scan hands it on, and the backend still
        // finds the account.
        TransferToFriendActivity activity = openTransfer("u-carol", "carol");
        activity.etAmount.setText("5");
        Tap.tap(activity.btnConfirm);
        Tap.tap(awaitDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        LandingActivityTest.await(() -> activity.ll_sucessfulView.getVisibility() == View.VISIBLE);
        // The 5 arrives although that wallet was never opened.
        assertEquals(5, WalletFixture.balance(backend, "u-carol", "USD"), 0);
    }

    @Test
    public void anUnknownNumberIsRefused() throws Exception {
        TransferToFriendActivity activity = openTransfer("+15559999", "Nobody");
        activity.etAmount.setText("5");
        Tap.tap(activity.btnConfirm);
        AlertDialog refused = awaitDialog();
        assertEquals("No user with this number.", ((TextView) refused.findViewById(android.R.id.message)).getText().toString());
        // The refusal leaves the sender's balance at 30.
        assertEquals(30, WalletFixture.balance(backend, WalletTestSupport.USER, "USD"), 0);
    }
}
