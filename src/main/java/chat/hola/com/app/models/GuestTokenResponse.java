/*
 * Wraps a guest token reply: Gson puts the "data" object into a GuestTokenData and keeps the
 * "message" string beside it.
 */
package chat.hola.com.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GuestTokenResponse {

    /**
     * Null when the reply carries no data object, so results of getData() need a null check.
     */
    @SerializedName("data")
    @Expose
    private GuestTokenData data;
    @SerializedName("message")
    @Expose
    private String message;

    public GuestTokenResponse() {
    }

    public GuestTokenData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setData(GuestTokenData data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
