/*
 * Wraps a subscription list response as a list of SubData entries under "data" plus a "message"
 * string.
 */
package chat.hola.com.app.subscription.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubscriptionListRes {
    @Expose
    @SerializedName("data")
    private List<SubData> data = null;
    @Expose
    @SerializedName("message")
    private String message;

    public List<SubData> getData() {
        return data;
    }

    public void setData(List<SubData> data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
