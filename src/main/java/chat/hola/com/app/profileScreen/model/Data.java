/*
 * Gson maps each JSON key named in @SerializedName onto a private field, and the object is then
 * read through getters. Only two setters, for the follow state and the follower count, change it
 * after parsing. Absent keys leave strings null and numbers 0, except the two contact flags, which
 * start true. Every field is a String, int or boolean, so the whole object serializes when it
 * travels between screens.
 */
package chat.hola.com.app.profileScreen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A user's profile as the profile calls return it (the signed-in user's, or another member's with
 * followStatus: 1 followed, 0 not). LandingActivity caches it and hands
 * it to the settings screen as the "profileData" extra.
 */
public class Data implements Serializable {
    @Expose
    @SerializedName("profilePic")
    private String profilePic;
    /**
     * The key must match the server's spelling exactly, so the annotation value can't be corrected
     * on this side alone.
     */
    @Expose
    @SerializedName("isActiveBussinessProfile")
    private boolean isActiveBussinessProfile;
    @Expose
    @SerializedName("userId")
    private String userId;
    @Expose
    @SerializedName("firstName")
    private String firstName;
    @Expose
    @SerializedName("lastName")
    private String lastName;
    @Expose
    @SerializedName("userName")
    private String userName;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("knownAs")
    private String knownAs;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("number")
    private String number;
    @Expose
    @SerializedName("countryCode")
    private String countryCode;
    @Expose
    @SerializedName("profileCoverImage")
    private String profileCoverImage;
    /**
     * Counts arrive as ints; a missing key leaves 0, which shows the same as a real zero.
     */
    @Expose
    @SerializedName("postsCount")
    private int postsCount;
    @Expose
    @SerializedName("followersCount")
    private int followersCount;
    @Expose
    @SerializedName("followingCount")
    private int followingCount;
    @Expose
    @SerializedName("subscriberCount")
    private int subscriberCount;
    /**
     * One of only two fields with a setter, so a held profile can change in place, for example
     * followStatus from 0 to 1 with followersCount from 41 to 42, without parsing a new answer.
     */
    @Expose
    @SerializedName("followStatus")
    private int followStatus;
    /**
     * The JSON key private is a Java keyword, so the field is isPrivate and the getter is
     * getPrivate; it stays an int, not a boolean.
     */
    @Expose
    @SerializedName("private")
    private int isPrivate;
    @Expose
    @SerializedName("businessName")
    private String businessName;
    @Expose
    @SerializedName("businessUserName")
    private String businessUserName;
    @Expose
    @SerializedName("businessCategory")
    private String businessCategory;
    @Expose
    @SerializedName("businessWebsite")
    private String businessWebsite;
    @Expose
    @SerializedName("businessEmail")
    private String businessEmail;
    @Expose
    @SerializedName("businessPhone")
    private String businessPhone;
    @Expose
    @SerializedName("businessAddress")
    private String businessAddress;
    @Expose
    @SerializedName("businessBio")
    private String businessBio;
    /** Whether visitors may call or email the business (Contact settings); allowed until turned off. */
    @Expose
    @SerializedName("allowCall")
    private boolean allowCall = true;
    /**
     * Like allowCall, this starts true. Gson builds Data through its implicit no-argument
     * constructor, so the initializer runs and an answer without the key leaves it on; only an
     * explicit false clears it.
     */
    @Expose
    @SerializedName("allowEmail")
    private boolean allowEmail = true;
    @Expose
    @SerializedName("starVideo")
    private String starVideo;

    public String getProfilePic() {
        return profilePic;
    }

    public boolean isActiveBussinessProfile() {
        return isActiveBussinessProfile;
    }

    public String getUserId() {
        return userId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getUserName() {
        return userName;
    }

    public String getStatus() {
        return status;
    }

    public String getKnownAs() {
        return knownAs;
    }

    public String getEmail() {
        return email;
    }

    public String getNumber() {
        return number;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getProfileCoverImage() {
        return profileCoverImage;
    }

    public int getPostsCount() {
        return postsCount;
    }

    public int getFollowersCount() {
        return followersCount;
    }

    public int getFollowingCount() {
        return followingCount;
    }

    public int getSubscriberCount() {
        return subscriberCount;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    /**
     * Returns the parsed int unchanged, so callers compare it to a number rather than test a
     * boolean.
     */
    public int getPrivate() {
        return isPrivate;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getBusinessUserName() {
        return businessUserName;
    }

    public String getBusinessCategory() {
        return businessCategory;
    }

    public String getBusinessWebsite() {
        return businessWebsite;
    }

    public String getBusinessEmail() {
        return businessEmail;
    }

    public String getBusinessPhone() {
        return businessPhone;
    }

    public String getBusinessAddress() {
        return businessAddress;
    }

    public String getBusinessBio() {
        return businessBio;
    }

    public boolean isAllowCall() {
        return allowCall;
    }

    public boolean isAllowEmail() {
        return allowEmail;
    }

    /**
     * Writes straight to the field with no check; any int is accepted, so callers must keep to the
     * values the server uses.
     */
    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    public void setFollowersCount(int followersCount) {
        this.followersCount = followersCount;
    }

    public String getStarVideo() {
        return starVideo;
    }
}
