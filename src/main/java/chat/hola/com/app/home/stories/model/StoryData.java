/*
 * Gson-mapped row of the stories list: the user's name and profile picture plus the StoryPost
 * items read from the "posts" array. The fields are filled only by deserialization and read
 * through the getters.
 */
package chat.hola.com.app.home.stories.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A user's recent stories, one row of the stories list.
 */
public class StoryData implements Serializable {

    @SerializedName("userName")
    @Expose
    private String userName;
    @SerializedName("profilePic")
    @Expose
    private String profilePic;
    @SerializedName("posts")
    @Expose
    private List<StoryPost> posts;

    public String getUserName() {
        return userName;
    }

    public String getProfilePic() {
        return profilePic;
    }

    /**
     * Returns the deserialized list as it stands; it stays null when the reply has no "posts" key,
     * because Gson leaves absent fields at their defaults.
     */
    public List<StoryPost> getPosts() {
        return posts;
    }
}
