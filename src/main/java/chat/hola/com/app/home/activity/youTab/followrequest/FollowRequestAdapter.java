/*
 * Row adapter for follow requests built on UserRowAdapter: each row shows the requester's user
 * name and profile picture.
 */
package chat.hola.com.app.home.activity.youTab.followrequest;

import android.app.Activity;
import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.friends.UserRowAdapter;

import java.util.List;

/**
 * Who asked to follow the user.
 */
public class FollowRequestAdapter extends UserRowAdapter<ReuestData> {
    public FollowRequestAdapter(Activity activity, List<ReuestData> followrequestlist, TypefaceManager typefaceManager) {
        super(followrequestlist, activity, typefaceManager);
    }

    @Override
    protected String title(ReuestData item) {
        return item.getUserName();
    }

    @Override
    protected String subtitle(ReuestData item) {
        // A follow request has no second line, so an empty string is returned rather than null.
        return "";
    }

    @Override
    protected String picture(ReuestData item) {
        return item.getProfilePic();
    }
}
