package chat.hola.com.app.home.stories.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One viewer of a story: who saw it and when (epoch milliseconds, as a decimal string).
 */
public class Viewer {

    @SerializedName("userName")
    @Expose
    private String userName;
    @SerializedName("profilePic")
    @Expose
    private String profilePic;
    @SerializedName("timestamp")
    @Expose
    private String timestamp;

    public String getUserName() {
        return userName;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public String getTimestamp() {
        return timestamp;
    }
}
