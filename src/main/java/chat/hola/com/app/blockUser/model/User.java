/*
 * Gson model of one entry in the blocked-users reply, mapping the backend's _id, userName,
 * firstName, lastName and profilePic keys; any key missing from the reply leaves its field null.
 */
package chat.hola.com.app.blockUser.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A user the signed-in user has blocked.
 */
public class User {
    /**
     * The "_id" key becomes id, which BlockUserActivity sends back as targetUserId to unblock.
     */
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("userName")
    @Expose
    private String userName;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    @SerializedName("profilePic")
    @Expose
    private String profilePic;

    public String getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getProfilePic() {
        return profilePic;
    }
}
