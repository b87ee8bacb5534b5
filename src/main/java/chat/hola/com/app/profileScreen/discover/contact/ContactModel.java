package chat.hola.com.app.profileScreen.discover.contact;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The people found from the phone's contacts: those on the app (with their follow state) and the
 * numbers that are not, who can be invited.
 */
public class ContactModel {
    private final List<Contact> onApp = new ArrayList<>();
    private final List<Contact> toInvite = new ArrayList<>();

    @Inject
    public ContactModel() {
    }

    public List<Contact> getOnApp() {
        return onApp;
    }

    public List<Contact> getToInvite() {
        return toInvite;
    }

    /** One person: a user of the app (userId set) or a contact to invite (name and number only). */
    public static class Contact {
        @SerializedName("userId")
        String userId;
        @SerializedName("userName")
        String userName;
        @SerializedName("profilePic")
        String profilePic;
        @SerializedName("number")
        String number;
        @SerializedName("followStatus")
        int followStatus;

        public Contact() {
        }

        Contact(String name, String number) {
            this.userName = name;
            this.number = number;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getNumber() {
            return number;
        }

        public int getFollowStatus() {
            return followStatus;
        }
    }
}
