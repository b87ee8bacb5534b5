/*
 * Checks that the signed-in user's referral code is shown, copied and shared, against a backend
 * started once for the class. The test waits for the code to load from the backend and then copies
 * it. It checks the clipboard, taps share and checks that the intent it sends carries the same
 * code.
 */
package chat.hola.com.app.referral_code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import backend.BackendServer;

import chat.hola.com.app.AppController;
import chat.hola.com.app.home.LandingActivityTest;
import chat.hola.com.app.ui.WalletTestSupport;

import com.lanrato.app.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My referral code from the backend: copied, and shared with an invitation. */
@RunWith(RobolectricTestRunner.class)
public class ReferralCodeActivityTest {
    /**
     * One backend serves every test of this class: it is started before the first test and stopped
     * after the last, so state written by one test stays visible to the next.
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
    public void shareMyReferralCode() throws Exception {
        WalletTestSupport.signIn();
        ReferralCodeActivity activity = Robolectric.buildActivity(ReferralCodeActivity.class,
                new Intent(AppController.getInstance(), ReferralCodeActivity.class)).setup().get();
        // The code arrives asynchronously; polling until the text starts with REF means the read
        // on the next line sees the loaded code.
        LandingActivityTest.await(() -> activity.tV_code.getText().toString().startsWith("REF"));
        String code = activity.tV_code.getText().toString();

        activity.copy();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard's first item must be exactly the text shown on screen.
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        Intent share = WalletTestSupport.tap(activity, activity.findViewById(R.id.rL_share));
        // The tap returns a wrapper intent that holds the real send intent under EXTRA_INTENT, as
        // Intent.createChooser does, and its EXTRA_TEXT must contain the code.
        Intent sent = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains(code));
    }
}
