/*
 * Walks a full withdrawal against the backend, starting from a balance of 100. The test picks the
 * single method and adds a payout account with an identity picture, then checks that the picture's
 * bytes were stored as an upload. It then adds a bank account, has 500 refused and withdraws 40,
 * leaving 60. The withdrawal log and its detail show the masked account, and deleting the account
 * empties the list. BankAccountActivity stays open across these steps and is refreshed with
 * reload, since returning from the child screens does not resume it here. A second test checks
 * that a bank account cannot be saved before a payout account exists.
 */
package chat.hola.com.app.ui.withdraw;

import chat.hola.com.app.Tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;
import backend.WalletFixture;

import chat.hola.com.app.AppController;
import chat.hola.com.app.authentication.login.SignIn;
import chat.hola.com.app.home.LandingActivityTest;
import chat.hola.com.app.ui.WalletTestSupport;
import chat.hola.com.app.ui.dashboard.WalletDashboardActivity;
import chat.hola.com.app.ui.stripe.AddStripeActivity;
import chat.hola.com.app.ui.transfer.TransferSuccessActivity;
import chat.hola.com.app.ui.withdraw.addbankaccount.AddBankAccountActivity;
import chat.hola.com.app.ui.withdraw.bankaccount.BankAccountActivity;
import chat.hola.com.app.ui.withdraw.bankdetail.BankDetailActivity;
import chat.hola.com.app.ui.withdraw.detail.WithdawDetailActivity;
import chat.hola.com.app.ui.withdraw.method.WithdrawMethodActivity;
import chat.hola.com.app.ui.withdraw.withdrawallog.WithdrawalLogActivity;

import com.lanrato.app.R;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Withdrawal from the wallet: a method, the payout account (added), a bank account (added, then
 * deleted), an amount above the balance refused and one within it withdrawn, the log and a
 * withdrawal's detail.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class WithdrawTest {
    /**
     * Started once for the class; balances are set and read through WalletFixture, and the payout
     * account through the API.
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

    /**
     * Puts text into the EditText with the given id on the given screen.
     */
    private static void fill(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Opens the amount dialog with the confirm button, types the amount and presses OK. A bank
     * account row must already be selected, as at the tap before the first call.
     */
    private static void withdraw(BankAccountActivity bank, String amount) {
        Tap.tap(bank.findViewById(R.id.btnConfirm));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etAmount)).setText(amount);
        Tap.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void withdrawIntoANewBankAccount() throws Exception {
        WalletTestSupport.signIn();
        // The starting balance of 100 is what makes 500 too much, and it leaves 60 after 40 is
        // withdrawn.
        WalletFixture.setBalance(backend, WalletTestSupport.USER, "USD", 100);
        WalletDashboardActivity wallet = WalletTestSupport.openWallet();
        Intent intent = WalletTestSupport.tap(wallet, wallet.findViewById(R.id.btnWithdraw));

        WithdrawMethodActivity methods = Robolectric.buildActivity(WithdrawMethodActivity.class, intent).setup().get();
        RecyclerView methodList = methods.findViewById(R.id.rvList);
        // The backend offers exactly one withdrawal method.
        LandingActivityTest.await(() -> methodList.getChildCount() == 1);
        assertEquals("$ 100.00", ((TextView) methods.findViewById(R.id.tvBalance)).getText().toString());
        BankAccountActivity bank = Robolectric.buildActivity(BankAccountActivity.class,
                WalletTestSupport.tap(methods, methodList.getChildAt(0))).setup().get();
        TextView status = bank.findViewById(R.id.tvStatus);
        // With no payout account yet, the status line shows the add-payout-account text.
        LandingActivityTest.await(() -> bank.getString(R.string.wallet_add_payout_account).equals(status.getText().toString()));

        Intent payout = WalletTestSupport.tap(bank, bank.findViewById(R.id.rlStripeAccount));
        AddStripeActivity stripe = Robolectric.buildActivity(AddStripeActivity.class, payout).setup().get();
        // The gallery hands back a picture by its content address.
        Uri picture = Uri.parse("content://gallery/pictures/62");
        // These are the exact bytes that the uploaded document must serve back later.
        byte[] bytes = "an identity document".getBytes(java.nio.charset.StandardCharsets.UTF_8);
        shadowOf(stripe.getContentResolver()).registerInputStreamSupplier(picture, () -> new java.io.ByteArrayInputStream(bytes));
        Tap.tap(stripe.findViewById(R.id.ivDoc));
        // The picker was started for a result, so the answer is routed to that request with
        // RESULT_OK and the picture's URI.
        shadowOf(stripe).receiveResult(shadowOf(stripe).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(picture));
        fill(stripe, R.id.etFirstName, "Robin");
        fill(stripe, R.id.etLastName, "Lee");
        fill(stripe, R.id.etIdNumber, "123456789");
        fill(stripe, R.id.etAddress, "1 Main St");
        fill(stripe, R.id.etCity, "Springfield");
        fill(stripe, R.id.etZipCode, "12345");
        fill(stripe, R.id.etDob, "01/01/1990");
        Tap.tap(stripe.findViewById(R.id.btnSubmit));
        // Waits for the screen to finish, which happens once the backend has taken the account.
        LandingActivityTest.await(stripe::isFinishing);
        // The stand-in keeps the document as the URL of the uploaded file, which serves the picked bytes.
        String document = new JSONObject(SignIn.call("GET", "v1/connectAccount", AppController.getInstance().getApiToken(), null))
                .getJSONObject("data").getString("document");
        // The backend's base URL, stripped from the document URL to get the path that SignIn.call
        // requests.
        String base = System.getProperty(BackendServer.PROPERTY);
        assertTrue(document, document.startsWith(base + "media/uploads/"));
        assertEquals("an identity document", SignIn.call("GET", document.substring(base.length()), null, null));

        // Refetches the status, because the bank screen was not resumed when the payout screen
        // finished.
        bank.reload();
        // Bank accounts can only be added once the status reads "verified".
        LandingActivityTest.await(() -> "verified".equals(status.getText().toString()));
        AddBankAccountActivity add = Robolectric.buildActivity(AddBankAccountActivity.class,
                WalletTestSupport.tap(bank, bank.findViewById(R.id.btnAddAccount))).setup().get();
        fill(add, R.id.etName, "Robin Lee");
        fill(add, R.id.etRoutingNumber, "110000000");
        fill(add, R.id.etAccountNumber, "000123456789");
        Tap.tap(add.findViewById(R.id.btnSave));
        LandingActivityTest.await(add::isFinishing);

        // Refetches so the newly saved account appears as the single row.
        bank.reload();
        RecyclerView accounts = bank.findViewById(R.id.rvList);
        LandingActivityTest.await(() -> accounts.getChildCount() == 1);
        // Selects the account row that the withdrawal is paid into.
        Tap.tap(accounts.getChildAt(0));
        // 500 is more than the balance of 100, so a toast refuses it and the bank screen stays
        // open.
        withdraw(bank, "500");
        LandingActivityTest.await(() -> "Insufficient balance.".equals(ShadowToast.getTextOfLatestToast()));
        // 40 fits within the balance, so the bank screen finishes and starts the success screen.
        withdraw(bank, "40");
        LandingActivityTest.await(bank::isFinishing);
        Intent receipt = org.robolectric.Shadows.shadowOf(bank).getNextStartedActivity();
        assertEquals(TransferSuccessActivity.class.getName(), receipt.getComponent().getClassName());
        // 100 minus 40 leaves exactly 60 on the backend.
        assertEquals(60, WalletFixture.balance(backend, WalletTestSupport.USER, "USD"), 0);

        // The log is opened from the method screen, which is still alive from the start of the
        // test.
        WithdrawalLogActivity log = Robolectric.buildActivity(WithdrawalLogActivity.class,
                WalletTestSupport.tap(methods, methods.findViewById(R.id.btnWithdrawLogs))).setup().get();
        RecyclerView logs = log.findViewById(R.id.rvLogList);
        LandingActivityTest.await(() -> logs.getChildCount() == 1);
        WithdawDetailActivity detail = Robolectric.buildActivity(WithdawDetailActivity.class,
                WalletTestSupport.tap(log, logs.getChildAt(0))).setup().get();
        // The mode line shows "Bank", the routing number and the account number masked to its last
        // four digits: 000123456789 becomes "XXXX 6789".
        assertEquals("Bank 110000000 XXXX 6789", ((TextView) detail.findViewById(R.id.tvWithdrawalMode)).getText().toString());
        // The withdrawal's detail list holds a single entry.
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.rvList)).getAdapter().getItemCount());

        // The row's detail icon opens that account's detail screen, where it can be deleted.
        BankDetailActivity account = Robolectric.buildActivity(BankDetailActivity.class,
                WalletTestSupport.tap(bank, accounts.getChildAt(0).findViewById(R.id.ivDetail))).setup().get();
        Tap.tap(account.findViewById(R.id.btnDelete));
        LandingActivityTest.await(account::isFinishing);
        bank.reload();
        // Counts adapter items rather than children, because an empty list lays out no children,
        // and checks that the empty-state view is shown.
        LandingActivityTest.await(() -> accounts.getAdapter().getItemCount() == 0);
        assertEquals(android.view.View.VISIBLE, bank.findViewById(R.id.llEmpty).getVisibility());
    }

    /**
     * Saving a bank account for a user who has no payout account is refused with a toast, and the
     * screen does not finish.
     */
    @Test
    public void aBankAccountNeedsAPayoutAccountFirst() throws Exception {
        WalletTestSupport.signIn();
        // Opened directly rather than from the bank screen, so no payout account has been set up
        // in this test.
        AddBankAccountActivity add = Robolectric.buildActivity(AddBankAccountActivity.class,
                new Intent(chat.hola.com.app.AppController.getInstance(), AddBankAccountActivity.class)).setup().get();
        fill(add, R.id.etName, "Robin Lee");
        fill(add, R.id.etRoutingNumber, "110000000");
        fill(add, R.id.etAccountNumber, "000123456789");
        Tap.tap(add.findViewById(R.id.btnSave));
        LandingActivityTest.await(() -> "Add a payout account first.".equals(ShadowToast.getTextOfLatestToast()));
        org.junit.Assert.assertFalse(add.isFinishing());
    }
}
