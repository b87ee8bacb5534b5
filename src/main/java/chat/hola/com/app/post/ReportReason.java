package chat.hola.com.app.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The backend's plain answer to an action: message.
 */
public class ReportReason {
    @SerializedName("message")
    @Expose
    private String message;
}
