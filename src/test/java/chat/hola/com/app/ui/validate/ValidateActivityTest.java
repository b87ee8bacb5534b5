package chat.hola.com.app.ui.validate;

import chat.hola.com.app.Tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import backend.BackendServer;

import chat.hola.com.app.home.LandingActivity;
import chat.hola.com.app.ui.WalletTestSupport;
import chat.hola.com.app.ui.dashboard.WalletDashboardActivity;
import chat.hola.com.app.ui.kyc.KycActivity;

import com.lanrato.app.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The home's wallet by KYC status: 0 shows "not verified", 1 the wallet, any other the KYC form,
 * whose documents (the number and the holder's name required) are sent for verification.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class ValidateActivityTest {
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
    public void theKycStatusPicksTheScreen() throws Exception {
        WalletTestSupport.signIn();
        LandingActivity home = Robolectric.buildActivity(LandingActivity.class).setup().get();

        home.gotoWalletDashboard(0);
        Intent intent = shadowOf(home).getNextStartedActivity();
        ValidateActivity validate = Robolectric.buildActivity(ValidateActivity.class, intent).setup().get();
        assertEquals(validate.getString(R.string.kyc_not_verified), validate.tvMessage.getText().toString());
        Tap.tap(validate.btnOk);
        assertTrue(validate.isFinishing());

        home.gotoWalletDashboard(1);
        assertEquals(WalletDashboardActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.gotoWalletDashboard(2);
        intent = shadowOf(home).getNextStartedActivity();
        KycActivity kyc = Robolectric.buildActivity(KycActivity.class, intent).setup().get();
        kyc.verify();
        assertEquals(kyc.getString(R.string.wallet_required),
                ((android.widget.EditText) kyc.findViewById(R.id.etDocumentNumber)).getError().toString());
        ((android.widget.EditText) kyc.findViewById(R.id.etDocumentNumber)).setText("X1234567");
        ((android.widget.EditText) kyc.findViewById(R.id.etHolderName)).setText("Robin Lee");
        kyc.verify();
        chat.hola.com.app.home.LandingActivityTest.await(kyc::isFinishing);
        assertEquals("Your documents were sent for verification.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
