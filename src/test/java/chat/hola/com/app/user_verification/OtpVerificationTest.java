/*
 * Drives the email and phone one-time-code screens under Robolectric against a local backend that
 * both tests share. Each test signs in, fills the request screen and waits for it to start the
 * verify screen. It then reads the code the backend issued through the fixture and builds the
 * verify activity from the captured intent. A code made to differ from the issued one is entered
 * first and must bring up the error message without finishing the screen. The real code must then
 * finish the activity.
 */
package chat.hola.com.app.user_verification;

import chat.hola.com.app.Tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import backend.BackendServer;
import backend.CoinsFixture;

import chat.hola.com.app.AppController;
import chat.hola.com.app.home.LandingActivityTest;
import chat.hola.com.app.ui.WalletTestSupport;
import chat.hola.com.app.user_verification.phone.VerifyNumberOTPActivity;

import com.lanrato.app.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** An email and a phone number verified by the code the backend sends; a wrong code is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class OtpVerificationTest {
    /**
     * Static so one backend serves every test in the class; it is started before the first test
     * and stopped after the last.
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
     * Returns a code that can never match the issued one: any code other than "0000" maps to
     * "0000", and "0000" itself maps to "1111".
     */
    private static String wrong(String code) {
        return code.equals("0000") ? "1111" : "0000";
    }

    @Test
    public void verifyAnEmailByCode() throws Exception {
        WalletTestSupport.signIn();
        RequestEmailOTPActivity request = Robolectric.buildActivity(RequestEmailOTPActivity.class,
                new Intent(AppController.getInstance(), RequestEmailOTPActivity.class)).setup().get();
        ((EditText) request.findViewById(R.id.eT_email)).setText("robin@example.com");
        Tap.tap(request.findViewById(R.id.rL_next));
        // Peeking leaves the started intent in place, so getNextStartedActivity below can still
        // take it once the wait ends.
        LandingActivityTest.await(() -> org.robolectric.Shadows.shadowOf(request).peekNextStartedActivity() != null);
        Intent intent = org.robolectric.Shadows.shadowOf(request).getNextStartedActivity();
        // Read only after the request screen has started the next activity, since that request is
        // what makes the backend issue the code.
        String code = CoinsFixture.otp(backend, "robin@example.com");

        // Built from the captured intent, so the verify screen gets whatever extras the request
        // screen put on it.
        VerifyEmailOTPActivity verify = Robolectric.buildActivity(VerifyEmailOTPActivity.class, intent).setup().get();
        verify.et_otp.setText(wrong(code));
        verify.next();
        LandingActivityTest.await(() -> "Wrong code.".equals(verify.tV_msg.getText().toString()));
        // After a wrong code the screen must stay open for another try.
        assertFalse(verify.isFinishing());
        verify.et_otp.setText(code);
        verify.next();
        LandingActivityTest.await(verify::isFinishing);
    }

    @Test
    public void verifyAPhoneNumberByCode() throws Exception {
        WalletTestSupport.signIn();
        RequestNumberOTPActivity request = Robolectric.buildActivity(RequestNumberOTPActivity.class,
                new Intent(AppController.getInstance(), RequestNumberOTPActivity.class)).setup().get();
        ((EditText) request.findViewById(R.id.eT_number)).setText("5550123");
        request.next();
        LandingActivityTest.await(() -> org.robolectric.Shadows.shadowOf(request).peekNextStartedActivity() != null);
        Intent intent = org.robolectric.Shadows.shadowOf(request).getNextStartedActivity();
        // Checks the request screen routed to the number verify screen before that screen is built
        // from the intent.
        assertEquals(VerifyNumberOTPActivity.class.getName(), intent.getComponent().getClassName());
        // The field got "5550123" but the code is looked up under "+1 5550123", so the test
        // expects the submitted number to carry that prefix.
        String code = CoinsFixture.otp(backend, "+1 5550123");

        VerifyNumberOTPActivity verify = Robolectric.buildActivity(VerifyNumberOTPActivity.class, intent).setup().get();
        // Looked up once so the await lambda below reads the same view on every poll.
        TextView message = verify.findViewById(R.id.tV_msg);
        ((EditText) verify.findViewById(R.id.et_otp)).setText(wrong(code));
        verify.next();
        LandingActivityTest.await(() -> "The code is not right.".equals(message.getText().toString()));
        ((EditText) verify.findViewById(R.id.et_otp)).setText(code);
        verify.next();
        LandingActivityTest.await(verify::isFinishing);
    }
}
