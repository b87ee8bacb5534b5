/*
 * Fills UserRowAdapter's rows for blocked users. The title is the user name, the subtitle the
 * first and last name, then the profile picture, and the action is an unblock label.
 */
package chat.hola.com.app.blockUser.model;

import android.content.Context;

import com.lanrato.app.R;
import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.friends.UserRowAdapter;

import java.util.List;

/**
 * The blocked users, each with its unblock button.
 */
public class BlockUserAdapter extends UserRowAdapter<User> {
    public BlockUserAdapter(List<User> users, Context context, TypefaceManager typefaceManager) {
        super(users, context, typefaceManager);
    }

    @Override
    protected String title(User item) {
        return item.getUserName();
    }

    @Override
    protected String subtitle(User item) {
        return name(item.getFirstName(), item.getLastName());
    }

    @Override
    protected String picture(User item) {
        return item.getProfilePic();
    }

    @Override
    protected String action(User item) {
        // Every row gets the same label; the activity learns which row was pressed from the
        // position alone.
        return context.getString(R.string.unblock);
    }

    static String name(String first, String last) {
        // Null parts become empty, and a space goes in only before a non-empty last name: ("Ana",
        // null) gives "Ana", and (null, "Lee") gives " Lee".
        return (first == null ? "" : first) + (last == null || last.isEmpty() ? "" : " " + last);
    }
}
