package chat.hola.com.app.home.contact;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import chat.hola.com.app.Utilities.TypefaceManager;

import java.util.List;

/**
 * The new friends (friend requests), one friend_item row each, its toggle showing whether the
 * user follows back. The list is the scoped friend list, shared with ContactAdapter.
 */
public class FriendRequestAdapter extends FriendListAdapter {
    public FriendRequestAdapter(List<Friend> friends, Context mContext, TypefaceManager typefaceManager) {
        super(friends, mContext, typefaceManager);
    }

    @Override
    public void onBindViewHolder(@NonNull FriendViewHolder holder, int position) {
        Friend friend = friends.get(position);
        ContactAdapter.bindFriend(mContext, holder, friend);
        holder.tbFollow.setVisibility(View.VISIBLE);
        holder.tbFollow.setChecked(friend.getFollowStatus() != null && friend.getFollowStatus() == 1);
    }
}
