/*
 * Row adapter for channel subscription requests: UserRowAdapter does the list handling, and this
 * subclass only chooses what each row shows, namely the requester's user name as title, the
 * requested channel's name as subtitle, and the requester's profile picture.
 */
package chat.hola.com.app.home.activity.youTab.channelrequesters.model;

import android.app.Activity;
import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.friends.UserRowAdapter;

import java.util.List;

/**
 * Who asked to subscribe to which of the user's channels.
 */
public class ChannelRequesterAdapter extends UserRowAdapter<DataList> {
    public ChannelRequesterAdapter(Activity activity, List<DataList> requestedChannels, TypefaceManager typefaceManager) {
        super(requestedChannels, activity, typefaceManager);
    }

    @Override
    protected String title(DataList item) {
        return item.getUserName();
    }

    @Override
    protected String subtitle(DataList item) {
        return item.getChannelName();
    }

    @Override
    protected String picture(DataList item) {
        return item.getProfilePic();
    }
}
