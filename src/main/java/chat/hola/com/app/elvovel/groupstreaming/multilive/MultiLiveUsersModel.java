/*
 * Gson model for a response that holds a message and, under the key data, a list of users. Each
 * user has a name, an identifier, a follow status, a profile picture and an id. The fields have
 * getters only and no setters.
 */
package chat.hola.com.app.elvovel.groupstreaming.multilive;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Modal class for users to be added to multi live.
 */
public class MultiLiveUsersModel implements Serializable {

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("data")
    private ArrayList<User> users;

    public String getMessage() {
        return message;
    }

    /**
     * Null when the response has no data key, because Gson leaves absent fields at their default
     * value.
     */
    public ArrayList<User> getUsers() {
        return users;
    }

    /**
     * The type User.
     */
    public static class User implements Serializable {
        @Expose
        @SerializedName("userName")
        private String userName;

        @Expose
        @SerializedName("userIdentifier")
        private String userIdentifier;

        /**
         * Being a primitive, this stays 0 when the key is missing from the JSON.
         */
        @Expose
        @SerializedName("followStatus")
        private int followStatus;

        @Expose
        @SerializedName("userProfilePic")
        private String userProfilePic;

        @Expose
        @SerializedName("userId")
        private String userId;

        public int getFollowStatus() {
            return followStatus;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserIdentifier() {
            return userIdentifier;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserProfilePic() {
            return userProfilePic;
        }
    }
}
