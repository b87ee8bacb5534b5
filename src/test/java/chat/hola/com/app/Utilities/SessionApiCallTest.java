/*
 * Checks that renewing the session replaces an access token the backend refuses with 406. The test
 * signs a guest in while the backend issues tokens already out of date, and puts that token and
 * the refresh token where AppController keeps them. It then asks SessionApiCall for a new session
 * and polls the observer until it reports. Last, it checks that the stored token changed and that
 * the wallet endpoint accepts it. The backend is started once for the class and stopped after it.
 */
package chat.hola.com.app.Utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.BackendServer;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.BackendUrl;
import chat.hola.com.app.models.SessionObserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A call answered 406 (access token expired) gets a new session from the refresh token. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppController.class)
public class SessionApiCallTest {
    /**
     * Shared by every test in the class; it is started before the first test and stopped after the
     * last.
     */
    private static BackendServer backend;
    private final OkHttpClient http = new OkHttpClient();

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendServer.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void anExpiredSessionIsRenewed() throws Exception {
        // A guest session whose access token is already out of date.
        long lifetime = BackendServer.accessTokenMillis;
        // A lifetime of -1 ms makes the guest token expire as soon as it is issued. The field is
        // static and global to the backend, so the finally block restores it even if the sign-in
        // call throws; otherwise later tokens would also be born expired.
        BackendServer.accessTokenMillis = -1;
        JsonObject guest;
        try (Response response = http.newCall(new Request.Builder().url(BackendUrl.get("v1/guest/signIn"))
                .post(RequestBody.create(MediaType.parse("application/json"), "{}")).build()).execute()) {
            // The session sits under the reply's "data" object, and both tokens are read from
            // there.
            guest = JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("data");
        } finally {
            BackendServer.accessTokenMillis = lifetime;
        }
        String expired = guest.get("accessToken").getAsString();
        AppController app = AppController.getInstance();
        app.setApiToken(expired);
        // apply() writes to disk in the background, but the in-memory preferences change at once,
        // so SessionApiCall can read the refresh token straight away.
        app.getSharedPreferences().edit().putString("refreshToken", guest.get("refreshToken").getAsString()).apply();
        // Proves the token really is refused before renewal, so the 200 at the end can only come
        // from the new session.
        assertEquals(406, wallet(expired));

        SessionObserver observer = new SessionObserver();
        List<Object> heard = new ArrayList<>();
        observer.getObservable().subscribe(heard::add);
        new SessionApiCall().getNewSession(observer);
        // Waits at most 400 × 50 ms = 20 s and stops at the first value heard. Idling the main
        // looper on each round delivers results posted to the main thread. If nothing arrives,
        // heard.get(0) fails the test.
        for (int i = 0; i < 400 && heard.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(true, heard.get(0));
        assertNotEquals(expired, app.getApiToken());
        assertTrue(wallet(app.getApiToken()) == 200);
    }

    /**
     * Sends GET v1/wallet with the raw token as the authorization header and returns only the
     * status code. Try-with-resources closes the response.
     */
    private int wallet(String token) throws Exception {
        try (Response response = http.newCall(new Request.Builder().url(BackendUrl.get("v1/wallet"))
                .header("authorization", token).build()).execute()) {
            return response.code();
        }
    }
}
