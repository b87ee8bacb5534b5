/*
 * Registers a new user through the backend and saves that session, then drives the home's wallet
 * view by KYC status. The first tap leads to KycActivity. There, two document pictures are served
 * from registered content URIs and handed back as picker results. The form refuses a missing
 * document number, then is submitted with the number and the holder's name. The profile is then
 * read back to check that each side was stored as an uploaded file with the same bytes. A second
 * tap on the same view opens ValidateActivity with the not-verified message, and its OK button
 * closes the screen.
 */
package chat.hola.com.app.ui.validate;

import chat.hola.com.app.Tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import backend.BackendServer;

import chat.hola.com.app.AppController;
import chat.hola.com.app.authentication.login.LoginActivity;
import chat.hola.com.app.authentication.login.SignIn;
import chat.hola.com.app.home.LandingActivity;
import chat.hola.com.app.home.LandingActivityTest;
import chat.hola.com.app.ui.kyc.KycActivity;

import com.lanrato.app.R;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The home's wallet by KYC status: a new user (KYC not done) gets the KYC form, whose documents (the
 * number and the holder's name required) are sent for verification; then (status 0) "not verified".
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class ValidateActivityTest {
    /**
     * Started once for the class; registration, the profile and the uploaded files are all read
     * from it.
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

    /** The screen that the home's next startActivity opens, once the KYC status is back. */
    private static Intent next(LandingActivity home) throws Exception {
        // A one-element array gives the lambda a slot it can write to, since it may only capture
        // effectively final locals.
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so once one is found the
        // short-circuit keeps it and does not take a second intent on a later poll.
        LandingActivityTest.await(() -> started[0] != null || (started[0] = shadowOf(home).getNextStartedActivity()) != null);
        return started[0];
    }

    @Test
    public void aNewUserSendsTheDocumentsFromTheWalletAndIsThenUnderReview() throws Exception {
        // A user who has just signed up (the sign-up the screen sends), on the home.
        LoginActivity.saveSession(new JSONObject(SignIn.call("POST", "v1/register", null,
                new JSONObject().put("userName", "erin").put("password", "erin1234"))).getJSONObject("data"));
        // Built after the session is saved, so the home starts as the newly registered user.
        LandingActivity home = Robolectric.buildActivity(LandingActivity.class).setup().get();
        View wallet = home.findViewById(R.id.tvBalance);
        // Waits for layout so the balance view has a size and can be tapped.
        LandingActivityTest.await(() -> wallet.getWidth() > 0);
        while (shadowOf(home).getNextStartedActivity() != null) ; // the permission asks of the start

        // The loop above drains the permission requests queued when the home starts, so next()
        // returns the screen this tap opens.
        Tap.tap(wallet);
        Intent intent = next(home);
        assertEquals(KycActivity.class.getName(), intent.getComponent().getClassName());
        KycActivity kyc = Robolectric.buildActivity(KycActivity.class, intent).setup().get();
        // For each side, registers a content URI that serves text naming the side's view id, taps
        // that image, and answers the picker request with RESULT_OK and the URI.
        for (int side : new int[]{R.id.ivFrontSideDoc, R.id.ivBackSideDoc}) {
            // The view id is part of the URI, so the two sides get different addresses and
            // different contents.
            Uri picture = Uri.parse("content://photos/" + side);
            byte[] bytes = ("document side " + side).getBytes(java.nio.charset.StandardCharsets.UTF_8);
            shadowOf(kyc.getContentResolver()).registerInputStreamSupplier(picture, () -> new java.io.ByteArrayInputStream(bytes));
            Tap.tap(kyc.findViewById(side));
            // The result is delivered against the intent the tap started, so the screen receives
            // it as the answer to its own pick request.
            shadowOf(kyc).receiveResult(shadowOf(kyc).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(picture));
        }
        EditText number = kyc.findViewById(R.id.etDocumentNumber), holder = kyc.findViewById(R.id.etHolderName);
        Tap.tap(kyc.findViewById(R.id.btnSubmit));
        // With both pictures attached but the text fields empty, submit flags the document number
        // as required.
        assertEquals(kyc.getString(R.string.wallet_required), number.getError().toString());
        number.setText("X1234567");
        holder.setText("Erin Lee");
        Tap.tap(kyc.findViewById(R.id.btnSubmit));
        // The screen finishes only after the backend accepts the upload, so the wait also covers
        // the network call.
        LandingActivityTest.await(kyc::isFinishing);
        assertEquals("Your documents were sent for verification.", ShadowToast.getTextOfLatestToast());
        // The stand-in keeps the pictures as uploaded there (their served URLs), not as the phone's own addresses.
        JSONObject me = new JSONObject(SignIn.call("GET", "v1/profile", AppController.getInstance().getApiToken(), null))
                .getJSONObject("data");
        // The backend's base URL is stripped from each stored URL to get the path that SignIn.call
        // requests.
        String base = System.getProperty(BackendServer.PROPERTY);
        // Pairs each profile field with the view id whose text was uploaded for that side.
        String[][] sides = {{"kycFrontSide", String.valueOf(R.id.ivFrontSideDoc)}, {"kycBackSide", String.valueOf(R.id.ivBackSideDoc)}};
        for (String[] side : sides) {
            String url = me.getString(side[0]);
            // The URL is passed as the failure message, so a wrong address shows up in the report.
            assertTrue(url, url.startsWith(base + "media/uploads/"));
            // Fetching the stored file must return exactly the text registered for that side, for
            // example "document side " followed by the front view's id.
            assertEquals("document side " + side[1], SignIn.call("GET", url.substring(base.length()), null, null));
        }

        // A second tap on the same wallet view now leads to the validation screen, because the
        // documents are under review.
        Tap.tap(wallet);
        ValidateActivity validate = Robolectric.buildActivity(ValidateActivity.class, next(home)).setup().get();
        // The status after submission maps to the kyc_not_verified message.
        assertEquals(validate.getString(R.string.kyc_not_verified), validate.tvMessage.getText().toString());
        Tap.tap(validate.btnOk);
        assertTrue(validate.isFinishing());
    }
}
