package chat.hola.com.app.authentication.login;

import chat.hola.com.app.Networking.BackendUrl;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import org.json.JSONObject;

/**
 * For the account tests: signs a made-up user of the backend stand-in in (as LoginActivity does)
 * and keeps the session as the app keeps it; and sends a request as another user would.
 */
public final class SignIn {
    private SignIn() {
    }

    /** Signs in by email and password; returns the user id. */
    public static String as(String email, String password) throws Exception {
        JSONObject data = new JSONObject(call("POST", "v1/login", null,
                new JSONObject().put("loginType", "email").put("email", email).put("password", password)))
                .getJSONObject("data");
        LoginActivity.saveSession(data);
        return data.getString("userId");
    }

    /** A session of email's user, apart from the app's: its access token. */
    public static String token(String email, String password) throws Exception {
        return new JSONObject(call("POST", "v1/login", null,
                new JSONObject().put("loginType", "email").put("email", email).put("password", password)))
                .getJSONObject("data").getString("accessToken");
    }

    /** The answer's body of a JSON call to the stand-in (null body: a GET). */
    public static String call(String method, String path, String token, JSONObject body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(BackendUrl.get(path)).openConnection();
        c.setRequestMethod(method);
        if (token != null) c.setRequestProperty("authorization", token);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        try (Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return s.hasNext() ? s.next() : "";
        }
    }
}
