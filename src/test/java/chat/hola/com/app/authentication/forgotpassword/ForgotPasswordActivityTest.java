/*
 * Walks the forgot-password flow screen by screen against the test backend. Each screen is built
 * with Robolectric from the intent the previous screen recorded as started. Fields are filled
 * directly, and taps go through Tap. The code is read from AccountRoutes.sentCodes, keyed by
 * email, and the new password is proven by SignIn.token, which signs in apart from the app's own
 * session.
 */
package chat.hola.com.app.authentication.forgotpassword;

import chat.hola.com.app.Tap;
import static chat.hola.com.app.home.LandingActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import backend.AccountRoutes;
import backend.BackendServer;

import chat.hola.com.app.authentication.login.LoginActivity;
import chat.hola.com.app.authentication.login.SignIn;
import chat.hola.com.app.authentication.newpassword.NewPasswordActivity;
import chat.hola.com.app.authentication.verifyEmail.VerifyEmailActivity;

import com.lanrato.app.R;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Forgot password, from the sign-in screen: the email gets a code, the code is verified, a new
 * password is set and signs in. An unknown email and a wrong code are refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class ForgotPasswordActivityTest {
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

    /**
     * Runs every task queued on the main looper now, such as click handlers posted after a tap.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reaches the screen through the sign-in screen's button rather than starting it directly; the
     * idle lets the click's posted work record the started intent.
     */
    private static ForgotPasswordActivity openFromSignIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Tap.tap(login.findViewById(R.id.btnForgotPassword));
        idle();
        Intent started = shadowOf(login).getNextStartedActivity();
        return Robolectric.buildActivity(ForgotPasswordActivity.class, started).setup().get();
    }

    @Test
    public void setsANewPasswordThroughTheEmailCode() throws Exception {
        ForgotPasswordActivity forgot = openFromSignIn();
        forgot.etEmail.setText("bob@example.com");
        Tap.tap(forgot.findViewById(R.id.rL_next));
        // The panel that says a code was sent appears only after the backend answers.
        await(() -> forgot.ll_Otp_sent_UI.getVisibility() == View.VISIBLE);
        // This row leads on to the code-entry screen.
        Tap.tap(forgot.rl_otp_enter);
        Intent toCode = shadowOf(forgot).getNextStartedActivity();
        assertEquals(VerifyEmailActivity.class.getName(), toCode.getComponent().getClassName());

        VerifyEmailActivity code = Robolectric.buildActivity(VerifyEmailActivity.class, toCode).setup().get();
        ((EditText) code.findViewById(R.id.et_otp)).setText(AccountRoutes.sentCodes.get("bob@example.com"));
        // Lets the tasks posted by the text change run before the tap reads the field.
        idle();
        Tap.tap(code.findViewById(R.id.rL_next));
        // The code screen finishes once the backend accepts the code, and it records
        // NewPasswordActivity as its next screen.
        await(code::isFinishing);
        Intent toPassword = shadowOf(code).getNextStartedActivity();
        assertEquals(NewPasswordActivity.class.getName(), toPassword.getComponent().getClassName());

        NewPasswordActivity password = Robolectric.buildActivity(NewPasswordActivity.class, toPassword).setup().get();
        // In the reset flow the old-password field is hidden, since the user no longer knows it.
        assertEquals(View.GONE, password.findViewById(R.id.etOldPasswordLayout).getVisibility());
        ((EditText) password.findViewById(R.id.etNewPassword)).setText("bobNew42");
        ((EditText) password.findViewById(R.id.etConfirmPassword)).setText("bobNew42");
        idle();
        Tap.tap(password.findViewById(R.id.rL_next));
        await(password::isFinishing);

        // A non-empty access token means the backend now accepts the new password.
        assertFalse(SignIn.token("bob@example.com", "bobNew42").isEmpty());
    }

    @Test
    public void anUnknownEmailAndAWrongCodeAreRefused() throws Exception {
        ForgotPasswordActivity forgot = openFromSignIn();
        forgot.etEmail.setText("nobody@example.com");
        Tap.tap(forgot.findViewById(R.id.rL_next));
        // An unknown email shows the "not registered" text, and the code-sent panel stays hidden.
        await(() -> forgot.tv_registered.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, forgot.ll_Otp_sent_UI.getVisibility());

        // An email being verified (not a forgotten password): its code is sent when the screen opens.
        SignIn.as("carol@example.com", "carol123");
        VerifyEmailActivity code = Robolectric.buildActivity(VerifyEmailActivity.class,
                new Intent().putExtra("email", "carol@example.com")).setup().get();
        // Waits until a real code exists, so "12" is checked against it rather than against
        // nothing.
        await(() -> AccountRoutes.sentCodes.containsKey("carol@example.com"));
        ((EditText) code.findViewById(R.id.et_otp)).setText("12");
        idle();
        Tap.tap(code.findViewById(R.id.rL_next));
        // The refusal arrives as a toast, and the screen stays open for another try.
        await(() -> "Wrong code.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(code.isFinishing());
    }
}
