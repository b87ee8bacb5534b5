package chat.hola.com.app.star_configuration;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import backend.BackendServer;
import backend.CoinsFixture;

import chat.hola.com.app.AppController;
import chat.hola.com.app.home.LandingActivityTest;
import chat.hola.com.app.request_star_profile.request_star.RequestStarProfileActivity;
import chat.hola.com.app.ui.WalletTestSupport;

import com.lanrato.app.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A star profile: asked for (the terms first), then its email verified by code. */
@RunWith(RobolectricTestRunner.class)
public class StarConfigurationActivityTest {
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
    public void requestAStarProfile() throws Exception {
        WalletTestSupport.signIn();
        RequestStarProfileActivity request = Robolectric.buildActivity(RequestStarProfileActivity.class,
                new Intent(AppController.getInstance(), RequestStarProfileActivity.class)).setup().get();
        ((android.widget.TextView) request.findViewById(R.id.tV_category)).setText("Singer");
        ((EditText) request.findViewById(R.id.eT_userName)).setText("robin");
        ((EditText) request.findViewById(R.id.eT_fullName)).setText("Robin Lee");
        ((EditText) request.findViewById(R.id.eT_desc)).setText("Sings.");
        request.makeStarReuest();
        assertEquals(request.getString(R.string.coins_accept_terms), ShadowToast.getTextOfLatestToast());
        ((android.widget.CheckBox) request.findViewById(R.id.cbTerms)).setChecked(true);
        request.makeStarReuest();
        android.widget.TextView status = request.findViewById(R.id.tV_status);
        LandingActivityTest.await(() -> "Your request is under review.".equals(status.getText().toString()));
    }

    @Test
    public void configureAStarsEmail() throws Exception {
        WalletTestSupport.signIn();
        StarConfigurationActivity configuration = Robolectric.buildActivity(StarConfigurationActivity.class,
                new Intent(AppController.getInstance(), StarConfigurationActivity.class)).setup().get();
        Intent intent = WalletTestSupport.tap(configuration, configuration.findViewById(R.id.rL_email));
        EmailVerifyActivity email = Robolectric.buildActivity(EmailVerifyActivity.class, intent).setup().get();
        email.eT_email.setText("star@example.com");
        email.verifyEmail();
        LandingActivityTest.await(() -> org.robolectric.Shadows.shadowOf(email).peekNextStartedActivity() != null);
        VerificationActivity verify = Robolectric.buildActivity(VerificationActivity.class,
                org.robolectric.Shadows.shadowOf(email).getNextStartedActivity()).setup().get();
        verify.et_otp.setText(CoinsFixture.otp(backend, "star@example.com"));
        verify.next();
        LandingActivityTest.await(verify::isFinishing);
    }
}
