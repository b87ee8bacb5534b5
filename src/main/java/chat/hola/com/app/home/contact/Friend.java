/*
 * A Gson model of one user in the friend lists. Each field is read from the JSON key named in its
 * SerializedName, so the keys, not the field names, decide what is parsed. After parsing, every
 * field is read-only except sent, which has a setter. The boxed Integer and Long fields stay null
 * when their key is absent, while the boolean fields default to false.
 */
package chat.hola.com.app.home.contact;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A friend or contact: the rows of the friend lists, and what ContactActivity stores of each\nsynced contact in the friends document.
 */
public class Friend {

    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("userName")
    @Expose
    private String userName;
    @SerializedName("countryCode")
    @Expose
    private String countryCode;
    @SerializedName("number")
    @Expose
    private String number;
    @SerializedName("profilePic")
    @Expose
    private String profilePic;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    /**
     * Read from the "socialStatus" key, not "status".
     */
    @SerializedName("socialStatus")
    @Expose
    private String status;
    @SerializedName("isStar")
    @Expose
    private boolean isStar;
    /**
     * Kept as Object, so Gson fills it with whatever generic structure the JSON holds, such as a
     * map or a list.
     */
    @SerializedName("starRequest")
    @Expose
    private Object starData;
    /**
     * The JSON key "private" is a Java keyword, so it maps to isPrivate, which is read through
     * getPrivate.
     */
    @SerializedName("private")
    @Expose
    private Integer isPrivate;
    /**
     * Null when the key is absent; ContactFragment keeps only friends with code 1 as requests.
     */
    @SerializedName("friendStatusCode")
    @Expose
    private Integer friendStatusCode;
    @SerializedName("followStatus")
    @Expose
    private Integer followStatus;
    @SerializedName("timestamp")
    @Expose
    private Long timestamp;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * False when the key is absent.
     */
    @SerializedName("isChatEnable")
    @Expose
    private boolean isChatEnable;
    @SerializedName("sent")
    @Expose
    private boolean sent;

    public String getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getNumber() {
        return number;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getStatus() {
        return status;
    }

    public boolean isStar() {
        return isStar;
    }

    public Object getStarData() {
        return starData;
    }

    public Integer getPrivate() {
        return isPrivate;
    }

    public Integer getFriendStatusCode() {
        return friendStatusCode;
    }

    public Integer getFollowStatus() {
        return followStatus;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public String getMessage() {
        return message;
    }

    public boolean isChatEnable() {
        return isChatEnable;
    }

    public boolean isSent() {
        return sent;
    }

    /**
     * The only setter, so sent is the only value that can change after parsing.
     */
    public void setSent(boolean sent) {
        this.sent = sent;
    }
}
