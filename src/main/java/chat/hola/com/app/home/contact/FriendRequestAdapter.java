package chat.hola.com.app.home.contact;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.Utilities.TypefaceManager;

import com.lanrato.app.R;

import java.util.List;

/**
 * The new friends (friend requests), one friend_item row each, its toggle showing whether the
 * user follows back. The list is the scoped friend list, shared with ContactAdapter.
 */
public class FriendRequestAdapter extends RecyclerView.Adapter<FriendViewHolder> {
    private List<Friend> friends;
    private Context mContext;
    private TypefaceManager typefaceManager;
    private FriendViewHolder.ClickListner clickListner;

    public FriendRequestAdapter(List<Friend> friends, Context mContext, TypefaceManager typefaceManager) {
        this.friends = friends;
        this.mContext = mContext;
        this.typefaceManager = typefaceManager;
    }

    public void setListener(FriendViewHolder.ClickListner clickListner) {
        this.clickListner = clickListner;
    }

    @NonNull
    @Override
    public FriendViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.friend_item, parent, false);
        return new FriendViewHolder(view, typefaceManager, clickListner);
    }

    @Override
    public void onBindViewHolder(@NonNull FriendViewHolder holder, int position) {
        Friend friend = friends.get(position);
        ContactAdapter.bindFriend(mContext, holder, friend);
        holder.tbFollow.setVisibility(View.VISIBLE);
        holder.tbFollow.setChecked(friend.getFollowStatus() != null && friend.getFollowStatus() == 1);
    }

    @Override
    public int getItemCount() {
        return friends.size();
    }
}
