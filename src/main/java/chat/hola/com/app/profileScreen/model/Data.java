package chat.hola.com.app.profileScreen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The signed-in user's profile as the profile call returns it. LandingActivity caches it and hands
 * it to the settings screen as the "profileData" extra.
 */
public class Data implements Serializable {
    @Expose
    @SerializedName("profilePic")
    private String profilePic;
    @Expose
    @SerializedName("isActiveBussinessProfile")
    private boolean isActiveBussinessProfile;

    public String getProfilePic() {
        return profilePic;
    }

    public boolean isActiveBussinessProfile() {
        return isActiveBussinessProfile;
    }
}
