/*
 * A base adapter for friend_item rows. It inflates each row and builds its holder with the shared
 * typeface manager and listener, counts the list, and leaves binding to subclasses. The list is
 * held by reference, so callers change it in place and then notify.
 */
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
 * The rows of the scoped friend list, one friend_item row each, held by reference: shared by
 * ContactAdapter and FriendRequestAdapter, which bind the rows.
 */
public abstract class FriendListAdapter extends RecyclerView.Adapter<FriendViewHolder> {
    List<Friend> friends;
    Context mContext;
    private TypefaceManager typefaceManager;
    /**
     * Handed to each holder when it is created, so it must be set before rows are built; holders
     * made earlier keep the value they got.
     */
    private FriendViewHolder.ClickListner clickListner;

    FriendListAdapter(List<Friend> friends, Context mContext, TypefaceManager typefaceManager) {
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
    public int getItemCount() {
        // Read live from the shared list, so the count follows in-place changes once notify is
        // called.
        return friends.size();
    }
}
