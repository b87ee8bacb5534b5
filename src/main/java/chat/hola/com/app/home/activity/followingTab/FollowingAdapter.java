/*
 * Turns Following items into shared user rows: the user name is the title, the action text is the
 * subtitle and the profile picture is the image.
 */
package chat.hola.com.app.home.activity.followingTab;

import android.content.Context;

import chat.hola.com.app.home.activity.followingTab.model.Following;

import java.util.ArrayList;
import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.friends.UserRowAdapter;

import java.util.List;

/**
 * What the users the user follows did.
 */
public class FollowingAdapter extends UserRowAdapter<Following> {
    public FollowingAdapter(Context context, TypefaceManager typefaceManager) {
        super(new ArrayList<>(), context, typefaceManager);
    }

    @Override
    protected String title(Following item) {
        return item.getUserName();
    }

    @Override
    protected String subtitle(Following item) {
        // The target name is appended after a space only when present. For example, message
        // "followed" with target "userB" gives "followed userB".
        return item.getMessage() + (item.getTargetUserName() == null ? "" : " " + item.getTargetUserName());
    }

    @Override
    protected String picture(Following item) {
        return item.getProfilePic();
    }

    public void setData(List<Following> data) {
        // The given list is kept as it is, not copied, and every row is redrawn.
        items = data;
        notifyDataSetChanged();
    }
}
