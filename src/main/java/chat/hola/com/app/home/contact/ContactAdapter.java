package chat.hola.com.app.home.contact;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import chat.hola.com.app.Utilities.TypefaceManager;

import com.bumptech.glide.Glide;
import com.lanrato.app.R;

import java.util.List;

/**
 * The friends of the user, one friend_item row each. The list is the scoped friend list,
 * shared with FriendRequestAdapter and held by reference.
 */
public class ContactAdapter extends FriendListAdapter {
    public ContactAdapter(List<Friend> friends, Context mContext, TypefaceManager typefaceManager) {
        super(friends, mContext, typefaceManager);
    }

    @Override
    public void onBindViewHolder(@NonNull FriendViewHolder holder, int position) {
        bindFriend(mContext, holder, friends.get(position));
        holder.tbFollow.setVisibility(View.GONE);
    }

    /**
     * Fills the row's picture, names and star badge; the full name is the first name, then the
     * last name when there is one.
     */
    static void bindFriend(Context context, FriendViewHolder holder, Friend friend) {
        holder.tvUserName.setText(friend.getUserName());
        String name = friend.getFirstName() != null ? friend.getFirstName() : "";
        if (friend.getLastName() != null && !friend.getLastName().isEmpty())
            name += " " + friend.getLastName();
        holder.tvName.setText(name);
        holder.ivStarBadge.setVisibility(friend.isStar() ? View.VISIBLE : View.GONE);
        Glide.with(context).load(friend.getProfilePic()).placeholder(R.drawable.profile_one).circleCrop()
                .into(holder.ivProfilePic);
    }
}
