/*
 * Builds the Retrofit service as the app's networking does, with a base URL from BackendUrl, Gson
 * conversion and the RxJava2 call adapter. It then checks that every language the backend returns
 * has status 1 and that the codes come back in a fixed order. A BackendServer runs on a free port
 * for the whole class.
 */
package chat.hola.com.app.Networking;

import static org.junit.Assert.assertEquals;

import backend.BackendServer;

import chat.hola.com.app.profileScreen.language.LanguageModel;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** The content-language list comes back from the backend stand-in through EcomPythonService. */
public class LanguageListTest {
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
    public void activeLanguagesComeBack() {
        EcomPythonService service = new Retrofit.Builder()
                .baseUrl(BackendUrl.get(""))
                .client(UnsafeOkHttpClient.getUnsafeOkHttpClient(null))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(EcomPythonService.class);

        // blockingFirst waits for the one emitted response, so the test runs without a scheduler.
        Response<LanguageModel> response = service.getLanguagesList("", "1").blockingFirst();

        assertEquals(200, response.code());
        List<String> codes = new ArrayList<>();
        for (LanguageModel.Result result : response.body().getResult()) {
            assertEquals(1, result.getStatus());
            codes.add(result.getLanguageCode());
        }
        // Comparing the list's text checks the order and that no other code came back.
        assertEquals("[en, hi, es, ar]", codes.toString());
    }
}
