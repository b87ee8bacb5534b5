/*
 * Gson model of one follow request, mapping the userId, userName and profilePic JSON keys to
 * fields that are read through getters.
 */
package chat.hola.com.app.home.activity.youTab.followrequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A request to follow the user (a private account).
 */
public class ReuestData {
    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("userName")
    @Expose
    private String userName;
    @SerializedName("profilePic")
    @Expose
    private String profilePic;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getProfilePic() {
        return profilePic;
    }
}
