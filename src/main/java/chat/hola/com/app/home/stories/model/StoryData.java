package chat.hola.com.app.home.stories.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A user's recent stories, one row of the stories list.
 */
public class StoryData implements Serializable {

    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("userName")
    @Expose
    private String userName;
    @SerializedName("profilePic")
    @Expose
    private String profilePic;
    @SerializedName("viewedAll")
    @Expose
    private boolean viewedAll;
    @SerializedName("posts")
    @Expose
    private List<StoryPost> posts;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public boolean isViewedAll() {
        return viewedAll;
    }

    public List<StoryPost> getPosts() {
        return posts;
    }
}
