/*
 * Drives LoginActivity against the test backend. The phone test reaches the screen the way a guest
 * would, through LandingActivity's sign-in dialog. After sign-in it renews the session with
 * SessionApiCall to prove the stored refresh token works. Other tests open the screen directly to
 * check a wrong password by email and the cancelled Google and Facebook paths. The last test runs
 * AppStart with system properties naming LoginActivity and an image path, and checks that a
 * picture was saved.
 */
package chat.hola.com.app.authentication.login;

import chat.hola.com.app.Tap;
import static chat.hola.com.app.home.LandingActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import backend.BackendServer;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Utilities.SessionApiCall;
import chat.hola.com.app.home.LandingActivity;
import chat.hola.com.app.models.SessionObserver;

import com.lanrato.app.R;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.After;
import chat.hola.com.app.AppStart;

import java.io.File;

import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Sign-in, opened by the home's sign-in dialog for a guest: by phone and password the session is
 * kept as the guest's is and its refresh token buys a new one; a wrong password is refused with
 * the backend's message; Google and Facebook answer signed out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class LoginActivityTest {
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

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The guest's home asks to sign in; its button opens this screen. */
    private static LoginActivity openFromTheHome() throws Exception {
        // The home first gets a guest session; the await holds until that token exists, so the
        // dialog is opened for a guest who has a session.
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        await(() -> AppController.getInstance().getApiToken() != null);
        AppController.getInstance().openSignInDialog(landing);
        // Tap needs the dialog's positive button to be shown and sized, so this also checks that
        // the dialog is really on screen.
        Tap.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        idle();
        Intent started = shadowOf(landing).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(LoginActivity.class, started).setup().get();
    }

    @Test
    public void signsInByPhoneAndKeepsTheSession() throws Exception {
        LoginActivity login = openFromTheHome();
        // The test expects this number to belong to alice, whose user id is u-alice.
        login.etPhone.setText("9000000001");
        Tap.tap(login.ic_send);
        idle();
        // Sending the number must reveal the password panel; the idle before it lets the tap's
        // posted work run.
        assertEquals(View.VISIBLE, login.ll_password_UI.getVisibility());
        // The phone path and the email path share this one password field.
        login.etPassword_email.setText("alice123");
        Tap.tap(login.rL_next);

        // Finishing is the success signal. After it come the signed-in flag, the user id, the
        // stored refresh token and the start of the home screen.
        await(login::isFinishing);
        SharedPreferences prefs = AppController.getInstance().getSharedPreferences();
        assertTrue(AppController.getInstance().getSignedIn());
        assertEquals("u-alice", AppController.getInstance().getUserId_2());
        assertFalse(prefs.getString("refreshToken", "").isEmpty());
        assertEquals(LandingActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());

        // The refresh token is the session's: it buys a new access token, as the guest's does.
        String token = AppController.getInstance().getApiToken();
        SessionObserver observer = new SessionObserver();
        AtomicBoolean renewed = new AtomicBoolean();
        // Sets the flag only when the value emitted is exactly Boolean.TRUE; any other value
        // leaves it false and the await times out.
        observer.getObservable().subscribe(flag -> renewed.set(Boolean.TRUE.equals(flag)));
        new SessionApiCall().getNewSession(observer);
        await(renewed::get);
        assertFalse(token.equals(AppController.getInstance().getApiToken()));
    }

    @Test
    public void aWrongPasswordIsRefused() throws Exception {
        // Built directly, without the home, because only the refusal matters here.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Switches the screen from phone to email sign-in, which reveals etEmail and
        // ic_send_email.
        Tap.tap(login.loginemail);
        idle();
        login.etEmail.setText("alice@example.com");
        Tap.tap(login.ic_send_email);
        idle();
        login.etPassword_email.setText("not-her-password");
        Tap.tap(login.rL_next);

        // The backend's own message is shown as a toast, and the screen stays open with nobody
        // signed in.
        await(() -> "Wrong password.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertFalse(AppController.getInstance().getSignedIn());
    }

    @Test
    public void googleAndFacebookAnswerSignedOut() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Tap.tap(login.googleSignIn);
        idle();
        // Google sign-in is started for a result; the test hands back RESULT_CANCELED with no
        // data, as a user backing out would.
        Intent google = shadowOf(login).getNextStartedActivityForResult().intent;
        shadowOf(login).receiveResult(google, Activity.RESULT_CANCELED, null);
        assertEquals(login.getString(R.string.social_sign_in_cancelled), ShadowToast.getTextOfLatestToast());

        // Clears the Google toast so the next assertion can only see one raised by Facebook.
        ShadowToast.reset();
        Tap.tap(login.findViewById(R.id.fBCustom));
        // Tap idles the looper at its end, so a toast posted by the Facebook click is already
        // recorded here.
        assertEquals(login.getString(R.string.social_sign_in_cancelled), ShadowToast.getTextOfLatestToast());
        assertFalse(AppController.getInstance().getSignedIn());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theStartCommandOpensSignIn() throws Exception {
        File png = new File("target/start-login.png");
        // Deleting first makes the length check prove that this run wrote the file.
        png.delete();
        System.setProperty("start.png", png.getPath());
        System.setProperty("start.activity", LoginActivity.class.getName());
        try {
            new AppStart().opensTheLauncherOrTheNamedActivityAndSavesItsPicture();
        } finally {
            System.clearProperty("start.png");
            System.clearProperty("start.activity");
            // start.user is cleared too, so no user choice lingers for later tests even though
            // this test does not set it.
            System.clearProperty("start.user");
        }
        assertTrue(png.length() > 0);
    }
}
