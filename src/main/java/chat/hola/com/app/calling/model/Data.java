package chat.hola.com.app.calling.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A call that is still pending for the user: who calls, the call's id, its type and its room.
 */
public class Data {
    @Expose
    @SerializedName("_id")
    private String id;
    @Expose
    @SerializedName("userId")
    private String userId;
    @Expose
    @SerializedName("userName")
    private String userName;
    @Expose
    @SerializedName("userImage")
    private String userImage;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("room")
    private String room;

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserImage() {
        return userImage;
    }

    public String getType() {
        return type;
    }

    public String getRoom() {
        return room;
    }
}
