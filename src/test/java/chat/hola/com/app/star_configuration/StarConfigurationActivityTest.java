/*
 * Drives the star-profile screens in Robolectric against a local backend that is started once for
 * the class and stopped after all its tests. One test fills the request form and attaches a picked
 * picture through a registered content stream. It checks that sending without the terms only shows
 * a toast, then reads the profile back over the API to prove the uploaded bytes are served.
 * Another signs in as a star account and follows the star page into configuration, email entry and
 * code check. The third walks the email and phone verification screens and feeds each one's result
 * back into the request form.
 */
package chat.hola.com.app.star_configuration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import backend.BackendServer;
import backend.CoinsFixture;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Tap;
import chat.hola.com.app.authentication.login.SignIn;
import chat.hola.com.app.home.LandingActivityTest;
import chat.hola.com.app.request_star_profile.request_star.RequestStarProfileActivity;
import chat.hola.com.app.stars.StarActivity;
import chat.hola.com.app.ui.WalletTestSupport;
import chat.hola.com.app.user_verification.RequestEmailOTPActivity;
import chat.hola.com.app.user_verification.RequestNumberOTPActivity;
import chat.hola.com.app.user_verification.VerifyEmailOTPActivity;
import chat.hola.com.app.user_verification.phone.VerifyNumberOTPActivity;

import com.lanrato.app.R;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * A star profile: asked for (the terms first), with the email and phone verified from its form;
 * a star's email verified by code.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class StarConfigurationActivityTest {
    /**
     * Shared by every test of the class and set before any runs; CoinsFixture.otp reads from it
     * the codes the backend issued.
     */
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Port 0 lets the server take any free port; its base URL is read back later from the
        // BackendServer.PROPERTY system property.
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
        // The gallery hands back a picture by its content address.
        Uri picture = Uri.parse("content://gallery/pictures/61");
        // The content resolver serves these bytes for the picture URI, so the upload can later be
        // compared with the same text.
        byte[] bytes = "an id proof".getBytes(java.nio.charset.StandardCharsets.UTF_8);
        shadowOf(request.getContentResolver()).registerInputStreamSupplier(picture, () -> new java.io.ByteArrayInputStream(bytes));
        Tap.tap(request.findViewById(R.id.tV_chooseFile));
        // Answers the picker that tapping choose-file started, as if the gallery returned the
        // picture with RESULT_OK, so the form has a file before it sends.
        shadowOf(request).receiveResult(shadowOf(request).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(picture));
        ((android.widget.TextView) request.findViewById(R.id.tV_category)).setText("Singer");
        ((EditText) request.findViewById(R.id.eT_userName)).setText("robin");
        ((EditText) request.findViewById(R.id.eT_fullName)).setText("Robin Lee");
        ((EditText) request.findViewById(R.id.eT_desc)).setText("Sings.");
        // First send with the terms unchecked: the accept-terms toast must appear, so the request
        // is held back.
        Tap.tap(request.findViewById(R.id.rL_request));
        assertEquals(request.getString(R.string.coins_accept_terms), ShadowToast.getTextOfLatestToast());
        ((android.widget.CheckBox) request.findViewById(R.id.cbTerms)).setChecked(true);
        Tap.tap(request.findViewById(R.id.rL_request));
        android.widget.TextView status = request.findViewById(R.id.tV_status);
        // The status changes only after the server answers, so it is polled until the text
        // matches.
        LandingActivityTest.await(() -> "Your request is under review.".equals(status.getText().toString()));

        // The stand-in keeps the ID proof as the URL of the uploaded file, which serves the picked bytes.
        String idProof = new JSONObject(SignIn.call("GET", "v1/profile", AppController.getInstance().getApiToken(), null))
                .getJSONObject("data").getString("starIdProof");
        // The stored proof must be a full URL under the backend's base plus media/uploads/; the
        // message argument shows the real value on failure.
        String base = System.getProperty(BackendServer.PROPERTY);
        assertTrue(idProof, idProof.startsWith(base + "media/uploads/"));
        // Cutting the base off leaves a path SignIn.call can fetch without a token, and the body
        // must equal the registered bytes.
        assertEquals("an id proof", SignIn.call("GET", idProof.substring(base.length()), null, null));
    }

    @Test
    public void configureAStarsEmail() throws Exception {
        // Dave is a star, as his sign-in says: his card on the stars opens the star's configuration.
        SignIn.as("dave@example.com", "dave123");
        StarActivity stars = Robolectric.buildActivity(StarActivity.class,
                new Intent(AppController.getInstance(), StarActivity.class)).setup().get();
        // For a star account the own card opens StarConfigurationActivity, where StarActivityTest
        // shows a non-star's card opening the request screen.
        Tap.tap(stars.findViewById(R.id.rlProfile));
        Intent toConfiguration = shadowOf(stars).getNextStartedActivity();
        assertEquals(StarConfigurationActivity.class.getName(), toConfiguration.getComponent().getClassName());
        StarConfigurationActivity configuration = Robolectric.buildActivity(StarConfigurationActivity.class,
                toConfiguration).setup().get();
        Tap.tap(configuration.findViewById(R.id.rL_email));
        Intent intent = shadowOf(configuration).getNextStartedActivity();
        EmailVerifyActivity email = Robolectric.buildActivity(EmailVerifyActivity.class, intent).setup().get();
        email.eT_email.setText("star@example.com");
        Tap.tap(email.findViewById(R.id.rL_next));
        // The next screen starts only after the server answers, so it is peeked without being
        // consumed, then taken on the next line.
        LandingActivityTest.await(() -> org.robolectric.Shadows.shadowOf(email).peekNextStartedActivity() != null);
        VerificationActivity verify = Robolectric.buildActivity(VerificationActivity.class,
                org.robolectric.Shadows.shadowOf(email).getNextStartedActivity()).setup().get();
        // The code comes from the backend for that address, so the check passes only when the
        // issued code is typed.
        verify.et_otp.setText(CoinsFixture.otp(backend, "star@example.com"));
        Tap.tap(verify.findViewById(R.id.rL_next));
        // Finishing the code screen is the sign that the server accepted the code.
        LandingActivityTest.await(verify::isFinishing);
    }

    /** The email and the phone number verified from the star request come back into its form. */
    @Test
    public void theVerifiedEmailAndPhoneComeBackIntoTheStarRequest() throws Exception {
        WalletTestSupport.signIn();
        RequestStarProfileActivity form = Robolectric.buildActivity(RequestStarProfileActivity.class,
                new Intent(AppController.getInstance(), RequestStarProfileActivity.class)).setup().get();

        Tap.tap(form.findViewById(R.id.eT_email));
        // Tapping the field starts a screen for result; the intent and its request code are kept
        // to hand the result back later.
        ShadowActivity.IntentForResult toEmail = shadowOf(form).getNextStartedActivityForResult();
        ActivityController<RequestEmailOTPActivity> askEmail = Robolectric.buildActivity(RequestEmailOTPActivity.class, toEmail.intent);
        // Set before setup so the started screen has a caller, as when opened for result; its
        // result chain relies on it.
        shadowOf(askEmail.get()).setCallingActivity(form.getComponentName());
        RequestEmailOTPActivity asked = askEmail.setup().get();
        ((EditText) asked.findViewById(R.id.eT_email)).setText("robin@example.com");
        Tap.tap(asked.findViewById(R.id.rL_next));
        // The asking screen finishes once the code is sent, having started the code screen taken
        // next.
        LandingActivityTest.await(asked::isFinishing);
        VerifyEmailOTPActivity email = Robolectric.buildActivity(VerifyEmailOTPActivity.class,
                shadowOf(asked).getNextStartedActivity()).setup().get();
        ((EditText) email.findViewById(R.id.et_otp)).setText(CoinsFixture.otp(backend, "robin@example.com"));
        Tap.tap(email.findViewById(R.id.rL_next));
        LandingActivityTest.await(email::isFinishing);
        // Delivers the code screen's result code and intent to the form under the original
        // request, as the system would on return.
        shadowOf(form).receiveResult(toEmail.intent, shadowOf(email).getResultCode(), shadowOf(email).getResultIntent());
        assertEquals("robin@example.com", ((EditText) form.findViewById(R.id.eT_email)).getText().toString());

        Tap.tap(form.findViewById(R.id.eT_number));
        ShadowActivity.IntentForResult toPhone = shadowOf(form).getNextStartedActivityForResult();
        ActivityController<RequestNumberOTPActivity> askPhone = Robolectric.buildActivity(RequestNumberOTPActivity.class, toPhone.intent);
        shadowOf(askPhone.get()).setCallingActivity(form.getComponentName());
        RequestNumberOTPActivity askedPhone = askPhone.setup().get();
        ((EditText) askedPhone.findViewById(R.id.eT_number)).setText("5550123");
        Tap.tap(askedPhone.findViewById(R.id.rL_next));
        LandingActivityTest.await(askedPhone::isFinishing);
        VerifyNumberOTPActivity phone = Robolectric.buildActivity(VerifyNumberOTPActivity.class,
                shadowOf(askedPhone).getNextStartedActivity()).setup().get();
        ((EditText) phone.findViewById(R.id.et_otp)).setText(CoinsFixture.otp(backend, "+1 5550123"));
        Tap.tap(phone.findViewById(R.id.rL_next));
        LandingActivityTest.await(phone::isFinishing);
        shadowOf(form).receiveResult(toPhone.intent, shadowOf(phone).getResultCode(), shadowOf(phone).getResultIntent());
        assertEquals("+1 5550123", ((EditText) form.findViewById(R.id.eT_number)).getText().toString());
    }
}
