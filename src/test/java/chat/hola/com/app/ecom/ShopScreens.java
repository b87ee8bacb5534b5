package chat.hola.com.app.ecom;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import backend.BackendServer;

import chat.hola.com.app.AppController;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jio.consumer.domain.interactor.user.handler.UserHandler;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/**
 * What the shop screens' tests share: a signed-in user as the home leaves it (its token handed to
 * the shop through UserHandler), calls to the stand-in as another screen would make them, and
 * waiting for the screens' background calls.
 */
public final class ShopScreens {
    private ShopScreens() {
    }

    /** Signs in with a new guest token and marks the user signed in, as the home does after a login. */
    public static String signIn() throws Exception {
        JsonObject body = call("POST", "v1/guest/signIn", null, null);
        String token = body.getAsJsonObject("data").get("accessToken").getAsString();
        new UserHandler().setAuthToken(token);
        AppController.getInstance().getSharedPreferences().edit()
                .putBoolean("signedIn", true).putString("userId", "u1").commit();
        return token;
    }

    /** One call to the shop stand-in with the signed-in user's token. */
    public static JsonObject call(String method, String path, String token, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty(BackendServer.PROPERTY) + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) c.setRequestProperty("authorization", token);
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        return JsonParser.parseReader(new InputStreamReader(
                c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** The id of the user a token signs in, as the wallet names its owner. */
    public static String userId(String token) throws Exception {
        return call("GET", "v1/wallet", token, null).getAsJsonObject("data").getAsJsonArray("walletData")
                .get(0).getAsJsonObject().get("userId").getAsString();
    }

    /** Saves a delivered-to address and returns its id. */
    public static String addAddress(String token, String name, String pincode) throws Exception {
        return call("POST", "python/address", token, "{\"name\":\"" + name + "\",\"mobileNumber\":\"99999\","
                + "\"mobileNumberCode\":\"+91\",\"addLine1\":\"Line 1\",\"city\":\"Bengaluru\",\"country\":\"India\","
                + "\"pincode\":\"" + pincode + "\",\"taggedAs\":\"home\"}").getAsJsonObject("data").get("id").getAsString();
    }

    /** Puts quantity of a product in the cart. */
    public static void addToCart(String token, String productId, int quantity) throws Exception {
        call("POST", "python/cart", token, "{\"productId\":\"" + productId + "\",\"sku\":\"SKU-" + productId
                + "\",\"quantity\":" + quantity + "}");
    }

    /** Orders two of product 101 paid on delivery, as the cart would; returns the order's id. */
    public static String placeOrder(String token) throws Exception {
        addToCart(token, "101", 2);
        String addressId = addAddress(token, "Asha", "560001");
        return call("POST", "python/order", token, "{\"paymentType\":\"cash\",\"addressId\":" + addressId + "}")
                .getAsJsonObject("data").get("orderId").getAsString();
    }

    /** The first text field inside a view, e.g. a dialog's. */
    public static EditText editText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Lays a list out at a phone's size, so that its rows exist. */
    public static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }

    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
