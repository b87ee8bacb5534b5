/*
 * Opens SignUpActivity from the sign-in screen's sign-up link and fills in the form for a given
 * user name. One test checks that a new name signs in, stores a refresh token and starts
 * VerifyPhoneNumber with the typed number. The other checks that a name already on the backend is
 * flagged when focus leaves the field, and is refused on submit with the backend's toast.
 */
package chat.hola.com.app.authentication.signup;

import chat.hola.com.app.Tap;
import static chat.hola.com.app.home.LandingActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import backend.BackendServer;

import chat.hola.com.app.AppController;
import chat.hola.com.app.NumberVerification.VerifyPhoneNumber;
import chat.hola.com.app.authentication.login.LoginActivity;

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
 * Sign-up, opened from the sign-in screen: a new account is signed in and goes on to verify its
 * phone number; a taken user name is flagged when its field is left and refused on sign-up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class SignUpActivityTest {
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

    private static SignUpActivity openFromSignIn(String userName) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Tap.tap(login.findViewById(com.lanrato.app.R.id.tvSignUp));
        // No extra idle is needed here, because Tap idles the main looper at its end.
        Intent started = shadowOf(login).getNextStartedActivity();
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class, started).setup().get();
        signUp.etName.setText("Erin");
        signUp.etUserName.setText(userName);
        signUp.etPassword.setText("erin1234");
        signUp.etConfirmPassword.setText("erin1234");
        signUp.etEmail.setText(userName + "@example.com");
        signUp.etPhone.setText("9000000099");
        Tap.tap(signUp.cbTerms);
        return signUp;
    }

    @Test
    public void signsUpAndGoesOnToVerifyThePhone() throws Exception {
        // "erin" is expected to be free on the backend.
        SignUpActivity signUp = openFromSignIn("erin");
        Tap.tap(signUp.done);

        await(signUp::isFinishing);
        assertTrue(AppController.getInstance().getSignedIn());
        assertFalse(AppController.getInstance().getSharedPreferences().getString("refreshToken", "").isEmpty());
        Intent next = shadowOf(signUp).getNextStartedActivity();
        assertEquals(VerifyPhoneNumber.class.getName(), next.getComponent().getClassName());
        // The phone number typed into the form is handed on as the phoneNumber extra.
        assertEquals("9000000099", next.getStringExtra("phoneNumber"));
    }

    @Test
    public void aTakenUserNameIsRefused() throws Exception {
        // "bob" already exists, so his name is taken.
        SignUpActivity signUp = openFromSignIn("bob");
        Tap.tap(signUp.etUserName);
        // Moving focus from the user-name field to the password field leaves the name field, which
        // triggers the check that shows the warning.
        Tap.tap(signUp.etPassword);
        await(() -> signUp.tvUserNamewarning.getVisibility() == View.VISIBLE);

        // Runs any work left from the name check before the form is submitted.
        shadowOf(Looper.getMainLooper()).idle();
        Tap.tap(signUp.done);
        // Even with the warning shown, submitting still goes to the backend, whose refusal appears
        // as a toast and leaves the user signed out.
        await(() -> "This user name is taken.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(signUp.isFinishing());
        assertFalse(AppController.getInstance().getSignedIn());
    }
}
