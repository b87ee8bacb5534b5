/*
 * Gson model of one entry in the activity feed that YouFrag loads: the acting user's id, name and
 * picture, the message text and a timestamp.
 */
package chat.hola.com.app.home.activity.youTab.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * What someone did on the user's posts or to the user: who (userName), what (message), when.
 */
public class Data {
    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("userName")
    @Expose
    private String userName;
    @SerializedName("profilePic")
    @Expose
    private String profilePic;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * The timestamp is kept as the string the server sends; nothing here parses it.
     */
    @SerializedName("timestamp")
    @Expose
    private String timestamp;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public String getMessage() {
        return message;
    }

    public String getTimestamp() {
        return timestamp;
    }
}
