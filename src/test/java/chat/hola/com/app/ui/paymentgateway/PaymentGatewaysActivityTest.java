/*
 * Walks a top-up from the wallet dashboard to the payment answer. The recharge button starts the
 * gateway list, and the first of its two rows opens the amount screen. The amount screen refuses
 * an empty amount and accepts 50, then opens the password screen. Paying there brings back a
 * failure message, and the backend balance stays at its starting value. Each screen is built from
 * the intent that the previous tap started, because Robolectric does not launch activities on its
 * own.
 */
package chat.hola.com.app.ui.paymentgateway;

import chat.hola.com.app.Tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import backend.BackendServer;
import backend.WalletFixture;

import chat.hola.com.app.home.LandingActivityTest;
import chat.hola.com.app.ui.WalletTestSupport;
import chat.hola.com.app.ui.dashboard.WalletDashboardActivity;
import chat.hola.com.app.ui.password.RechargePasswordActivity;
import chat.hola.com.app.ui.recharge.RechargeActivity;

import com.lanrato.app.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.Shadows;

/**
 * Top-up from the wallet: a gateway, an amount and the password; the gateway stand-in answers
 * unpaid, the screen says so and the balance stays.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class PaymentGatewaysActivityTest {
    /**
     * Started once for the class; the balance is set and read back through WalletFixture.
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
    public void aTopUpIsUnpaidAndTheBalanceStays() throws Exception {
        WalletTestSupport.signIn();
        // Sets the starting balance that the last assertion expects to be unchanged.
        WalletFixture.setBalance(backend, WalletTestSupport.USER, "USD", 10);
        WalletDashboardActivity wallet = WalletTestSupport.openWallet();
        Intent intent = WalletTestSupport.tap(wallet, wallet.findViewById(R.id.btnRecharge));

        PaymentGatewaysActivity gateways = Robolectric.buildActivity(PaymentGatewaysActivity.class, intent).setup().get();
        // Waits until the backend's two gateways are laid out before tapping the first one.
        LandingActivityTest.await(() -> gateways.rvPaymentGateways.getChildCount() == 2);
        Intent recharge = WalletTestSupport.tap(gateways, gateways.rvPaymentGateways.getChildAt(0));
        assertEquals(RechargeActivity.class.getName(), recharge.getComponent().getClassName());

        RechargeActivity amount = Robolectric.buildActivity(RechargeActivity.class, recharge).setup().get();
        EditText etAmount = amount.findViewById(R.id.etAmount);
        // With the amount field still empty, Next sets an error on the field instead of moving on.
        Tap.tap(amount.findViewById(R.id.btnNext));
        assertEquals(amount.getString(R.string.wallet_enter_amount), etAmount.getError().toString());
        // Checks that the empty amount started no screen, so the next tap's intent can only come
        // from the valid amount.
        assertNull(Shadows.shadowOf(amount).getNextStartedActivity());
        etAmount.setText("50");
        // With 50 entered, Next opens the password screen.
        Intent password = WalletTestSupport.tap(amount, amount.findViewById(R.id.btnNext));
        assertEquals(RechargePasswordActivity.class.getName(), password.getComponent().getClassName());

        RechargePasswordActivity pay = Robolectric.buildActivity(RechargePasswordActivity.class, password).setup().get();
        ((EditText) pay.findViewById(R.id.etPassword)).setText("secret");
        Tap.tap(pay.findViewById(R.id.btnPay));
        TextView error = pay.findViewById(R.id.tvError);
        // The payment answer arrives asynchronously, so the test waits until the error view has
        // any text.
        LandingActivityTest.await(() -> error.getText().length() > 0);
        assertEquals("The payment was not completed. Your wallet was not charged.", error.getText().toString());
        // A delta of 0 requires the balance to be exactly 10, so an unpaid top-up must not credit
        // the wallet.
        assertEquals(10, WalletFixture.balance(backend, WalletTestSupport.USER, "USD"), 0);
    }
}
