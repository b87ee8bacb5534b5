/*
 * Gson model of one channel subscription request from the "data" array of the channel-requests
 * call: which channel was asked for and which user asked, with that user's picture.
 */
package chat.hola.com.app.home.activity.youTab.channelrequesters.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A request to subscribe to one of the user's private channels.
 */
public class DataList {
    @SerializedName("channelId")
    @Expose
    private String channelId;
    @SerializedName("channelName")
    @Expose
    private String channelName;
    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("userName")
    @Expose
    private String userName;
    @SerializedName("profilePic")
    @Expose
    private String profilePic;

    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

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
