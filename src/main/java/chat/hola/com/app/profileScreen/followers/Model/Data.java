package chat.hola.com.app.profileScreen.followers.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A user in a likers or followers list.
 */
public class Data {

    @SerializedName("userName")
    @Expose
    private String userName;
}
