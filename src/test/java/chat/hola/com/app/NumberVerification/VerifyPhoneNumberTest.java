/*
 * Opens VerifyPhoneNumber with a number, switches the region to +1 through the picker dialog and
 * sends a code. ReVerify is then built from the intent started for result, and its result is fed
 * back with receiveResult, as the system would deliver it. Codes the backend sends are read from
 * AccountRoutes.sentCodes, keyed by "+1 " and the number. The backend runs once for the class and
 * a user signs in before each test.
 */
package chat.hola.com.app.NumberVerification;

import chat.hola.com.app.Tap;
import static chat.hola.com.app.home.LandingActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import backend.AccountRoutes;
import backend.BackendServer;

import chat.hola.com.app.authentication.login.SignIn;
import chat.hola.com.app.home.LandingActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowActivity;

/**
 * Phone verification, as sign-up opens it: the region from the picker and the number get a code
 * by SMS; ReVerify takes the code (or sends it again, or goes back to change the number) and the
 * code is checked with the referral code; a wrong one is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class VerifyPhoneNumberTest {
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

    @Before
    public void signIn() throws Exception {
        SignIn.as("alice@example.com", "alice123");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks the United States (+1), sends the code and opens ReVerify as its result's screen. */
    private static ShadowActivity.IntentForResult sendCode(VerifyPhoneNumber verify) throws Exception {
        // Tapping the flag opens the region picker as an AlertDialog.
        Tap.tap(verify.ivFlag);
        idle();
        ShadowAlertDialog.getLatestAlertDialog();
        // Item 1 of the list is the region whose code the next line expects.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("+1", verify.tvCountryCode.getText().toString());
        verify.etReferCode.setText("FRIEND10");
        Tap.tap(verify.findViewById(com.lanrato.app.R.id.ibNext));
        // The code is requested asynchronously, so the test polls until a for-result start is
        // queued; peek leaves it in the queue and get then takes it.
        await(() -> shadowOf(verify).peekNextStartedActivityForResult() != null);
        return shadowOf(verify).getNextStartedActivityForResult();
    }

    private static VerifyPhoneNumber open() {
        Intent intent = new Intent().setClassName("com.lanrato.app", VerifyPhoneNumber.class.getName())
                .putExtra("countryCode", "+91").putExtra("phoneNumber", "5550000042");
        return Robolectric.buildActivity(VerifyPhoneNumber.class, intent).setup().get();
    }

    @Test
    public void verifiesTheNumberByCode() throws Exception {
        VerifyPhoneNumber verify = open();
        ShadowActivity.IntentForResult toReVerify = sendCode(verify);
        assertEquals(ReVerify.class.getName(), toReVerify.intent.getComponent().getClassName());
        String first = AccountRoutes.sentCodes.get("+1 5550000042");
        assertNotNull(first);

        ReVerify reVerify = Robolectric.buildActivity(ReVerify.class, toReVerify.intent).setup().get();
        assertEquals("+1 5550000042", reVerify.tvMobileNumber.getText().toString());
        // Removing the first code lets the wait after the resend succeed only on a newly sent
        // code.
        AccountRoutes.sentCodes.remove("+1 5550000042");
        Tap.tap(reVerify.btnResend);
        await(() -> AccountRoutes.sentCodes.get("+1 5550000042") != null);
        // Runs the UI work left by the resend before the code is typed.
        idle();
        ((android.widget.EditText) reVerify.findViewById(com.lanrato.app.R.id.etOtp))
                .setText(AccountRoutes.sentCodes.get("+1 5550000042"));
        Tap.tap(reVerify.findViewById(com.lanrato.app.R.id.ibNext));
        assertTrue(reVerify.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(reVerify).getResultCode());

        // Hands ReVerify's OK result and its result intent back to the screen that started it.
        shadowOf(verify).receiveResult(toReVerify.intent, Activity.RESULT_OK, shadowOf(reVerify).getResultIntent());
        // The code is checked with the backend asynchronously, so the test waits for the screen to
        // finish.
        await(verify::isFinishing);
        assertEquals(LandingActivity.class.getName(), shadowOf(verify).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aWrongCodeIsRefusedAndTheNumberCanBeChanged() throws Exception {
        VerifyPhoneNumber verify = open();
        ShadowActivity.IntentForResult toReVerify = sendCode(verify);
        ReVerify reVerify = Robolectric.buildActivity(ReVerify.class, toReVerify.intent).setup().get();
        // Tapping the shown number cancels ReVerify, which is the way back to change the number.
        Tap.tap(reVerify.tvMobileNumber);
        assertTrue(reVerify.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(reVerify).getResultCode());

        // A code that was not sent: the backend refuses it and VerifyPhoneNumber$7 says so.
        shadowOf(verify).receiveResult(toReVerify.intent, Activity.RESULT_OK, new Intent().putExtra("otp", 12));
        // Waits for the dialog whose message starts with "The server", which reports the refusal.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage() != null
                && shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("The server"));
        // A refused code leaves the verification screen open.
        assertFalse(verify.isFinishing());
    }
}
