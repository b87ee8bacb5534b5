package chat.hola.com.app.ecom;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

/**
 * The message a shop call failed with: the API's "message" when it refused the call, else the
 * error's own.
 */
public final class ShopErrors {
    private ShopErrors() {
    }

    public static String message(Throwable throwable) {
        if (throwable instanceof HttpException && ((HttpException) throwable).response() != null
                && ((HttpException) throwable).response().errorBody() != null) {
            try {
                JsonObject body = JsonParser.parseString(((HttpException) throwable).response().errorBody().string())
                        .getAsJsonObject();
                if (body.has("message")) return body.get("message").getAsString();
            } catch (Exception ignored) {
                // not the API's JSON: fall back to the error's own message
            }
        }
        return throwable.getMessage();
    }
}
