/*
 * Supplies UserRowAdapter with each friend's row: the username as title, the first and last names
 * as subtitle, the profile picture, and a respond action only for received requests.
 */
package chat.hola.com.app.friends;

import android.app.Activity;

import chat.hola.com.app.home.contact.Friend;

import com.lanrato.app.R;
import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.friends.UserRowAdapter;

import java.util.List;

/**
 * The user's friends.
 */
public class FriendsAdapter extends UserRowAdapter<Friend> {
    public FriendsAdapter(List<Friend> friends, Activity activity, TypefaceManager fontProvider) {
        super(friends, activity, fontProvider);
    }

    @Override
    protected String title(Friend item) {
        return item.getUserName();
    }

    @Override
    protected String subtitle(Friend item) {
        // Null names become empty, and the space appears only with a non-empty last name: "Ann"
        // and null give "Ann"; null and "Lee" give " Lee".
        return (item.getFirstName() == null ? "" : item.getFirstName()) + (item.getLastName() == null || item.getLastName().isEmpty() ? "" : " " + item.getLastName());
    }

    @Override
    protected String picture(Friend item) {
        return item.getProfilePic();
    }

    /** A received request (friendStatusCode 1) is answered from its row. */
    @Override
    protected String action(Friend item) {
        boolean received = item.getFriendStatusCode() != null && item.getFriendStatusCode() == 1;
        // Null for any other or missing status code.
        return received ? context.getString(R.string.respond) : null;
    }
}
