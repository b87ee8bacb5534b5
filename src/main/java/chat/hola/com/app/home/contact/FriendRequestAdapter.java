package chat.hola.com.app.home.contact;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import chat.hola.com.app.Utilities.TypefaceManager;

import java.util.List;

/**
 * The new friends (friend requests), one friend_item row each; a tap on the picture goes to the
 * listener. The list is the scoped friend list, shared with ContactAdapter.
 */
public class FriendRequestAdapter extends FriendListAdapter {
    public FriendRequestAdapter(List<Friend> friends, Context mContext, TypefaceManager typefaceManager) {
        super(friends, mContext, typefaceManager);
    }

    @Override
    public void onBindViewHolder(@NonNull FriendViewHolder holder, int position) {
        ContactAdapter.bindFriend(mContext, holder, friends.get(position));
        // Nothing answers the follow toggle: a request is answered from its picture (the listener).
        holder.tbFollow.setVisibility(View.GONE);
    }
}
