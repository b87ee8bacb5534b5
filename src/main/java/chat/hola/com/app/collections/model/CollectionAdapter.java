/*
 * Binds a caller-owned list of CollectionData into rows and, in picking mode, tracks the ticked
 * collection ids in a set. The set belongs to the adapter and outlives rebinding, so each bind
 * restores its row's checkbox from the set. A tap toggles the collection's id and redraws that row
 * in picking mode, and otherwise passes the collection to the listener.
 */
package chat.hola.com.app.collections.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanrato.app.R;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The user's collections, each its cover, name and post count. In picking mode (adding a post to
 * collections) a tap ticks the collection; otherwise it goes to the listener.
 */
public class CollectionAdapter extends RecyclerView.Adapter<CollectionAdapter.ViewHolder> {
    private final Context context;
    private final List<CollectionData> data;
    /**
     * Fixed at construction; it decides both whether the checkbox shows and what a tap does.
     */
    private final boolean picking;
    /**
     * A LinkedHashSet keeps tick order and ignores duplicates; it holds ids, not positions, so a
     * reordered list keeps the right ticks.
     */
    private final Set<String> picked = new LinkedHashSet<>();
    /**
     * May be null; taps outside picking mode are then ignored.
     */
    private ClickListner listener;

    public CollectionAdapter(Context context, List<CollectionData> data, boolean picking) {
        this.context = context;
        this.data = data;
        this.picking = picking;
    }

    public void setListener(ClickListner listener) {
        this.listener = listener;
    }

    /** The ids of the ticked collections, in the order they were ticked. */
    public Set<String> getPicked() {
        // Returns the live set, not a copy.
        return picked;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_collection, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CollectionData collection = data.get(position);
        holder.tvCollectionName.setText(collection.getCollectionName());
        // The count picks the plural form and also fills its placeholder; for example, 1 gives the
        // singular text and 3 the plural.
        holder.tvPostCount.setText(context.getResources().getQuantityString(R.plurals.profile_posts_count,
                collection.getPostCount(), collection.getPostCount()));
        Glide.with(context).load(collection.getCoverImage()).centerCrop().into(holder.ivCover);
        holder.cbPick.setVisibility(picking ? View.VISIBLE : View.GONE);
        // Set on every bind because rows are recycled; without it, a reused row would keep the
        // previous collection's tick.
        holder.cbPick.setChecked(picked.contains(collection.getId()));
        holder.itemView.setOnClickListener(v -> {
            if (picking) {
                // remove returns false when the id was not ticked, so one tap ticks a collection
                // and a second tap unticks it.
                if (!picked.remove(collection.getId())) picked.add(collection.getId());
                // The position is read at tap time, because the position passed to the bind can be
                // stale by then.
                notifyItemChanged(holder.getAdapterPosition());
            } else if (listener != null) {
                listener.onCollectionClick(collection);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivCover;
        final TextView tvCollectionName;
        final TextView tvPostCount;
        final CheckBox cbPick;

        ViewHolder(View itemView) {
            super(itemView);
            ivCover = itemView.findViewById(R.id.ivCover);
            tvCollectionName = itemView.findViewById(R.id.tvCollectionName);
            tvPostCount = itemView.findViewById(R.id.tvPostCount);
            cbPick = itemView.findViewById(R.id.cbPick);
        }
    }

    public interface ClickListner {
        void onCollectionClick(CollectionData collection);
    }
}
