/*
 * Gson model of one feed entry, where SerializedName maps each JSON key to the field of the same
 * name.
 */
package chat.hola.com.app.home.activity.followingTab.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * What a followed user did: who (userName), what (message), to whom (targetUserName), when.
 */
public class Following {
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
    @SerializedName("targetUserName")
    @Expose
    private String targetUserName;
    /**
     * The timestamp is kept as the raw string, and nothing here parses it.
     */
    @SerializedName("timestamp")
    @Expose
    private String timestamp;

    /**
     * The class has only getters, so Gson fills the fields through reflection. A key missing from
     * the JSON leaves its field null.
     */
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

    public String getTargetUserName() {
        return targetUserName;
    }

    public String getTimestamp() {
        return timestamp;
    }
}
