package chat.hola.com.app.search_user;

import android.app.Activity;

import chat.hola.com.app.home.contact.Friend;

import com.lanrato.app.R;
import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.friends.UserRowAdapter;

import java.util.List;

/**
 * Users found by name; each that is not a friend yet can be sent a friend request.
 */
public class SearchUserAdapter extends UserRowAdapter<Friend> {
    public SearchUserAdapter(List<Friend> data, Activity mContext, TypefaceManager typefaceManager) {
        super(data, mContext, typefaceManager);
    }

    @Override
    protected String title(Friend item) {
        return item.getUserName();
    }

    @Override
    protected String subtitle(Friend item) {
        return (item.getFirstName() == null ? "" : item.getFirstName()) + (item.getLastName() == null || item.getLastName().isEmpty() ? "" : " " + item.getLastName());
    }

    @Override
    protected String picture(Friend item) {
        return item.getProfilePic();
    }

    /** Users not yet friends can be sent a request; friendStatusCode 2 is a friend. */
    @Override
    protected String action(Friend item) {
        if (item.getFriendStatusCode() != null && item.getFriendStatusCode() == 2) return null;
        return context.getString(item.isSent() ? R.string.request_sent : R.string.add_friend);
    }
}
