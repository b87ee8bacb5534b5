/*
 * Renders You-tab Data entries as shared user rows: the user name is the title, the message is the
 * subtitle and the profile picture is the image. Unlike FollowingAdapter, no target name is
 * appended.
 */
package chat.hola.com.app.home.activity.youTab;

import android.content.Context;

import chat.hola.com.app.home.activity.youTab.model.Data;

import java.util.ArrayList;
import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.friends.UserRowAdapter;

import java.util.List;

/**
 * What others did on the user's posts and to the user.
 */
public class YouAdapter extends UserRowAdapter<Data> {
    public YouAdapter(Context context, TypefaceManager typefaceManager) {
        super(new ArrayList<>(), context, typefaceManager);
    }

    @Override
    protected String title(Data item) {
        return item.getUserName();
    }

    @Override
    protected String subtitle(Data item) {
        return item.getMessage();
    }

    @Override
    protected String picture(Data item) {
        return item.getProfilePic();
    }

    public void setData(List<Data> data) {
        // Takes the given list reference without copying it and refreshes every row.
        items = data;
        notifyDataSetChanged();
    }
}
