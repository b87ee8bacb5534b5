/*
 * RecyclerView adapter for the trending category chips. Each row shows the category name in the
 * medium font and its image loaded by Glide. A tap sends that row's category name to the listener,
 * which TrendingFragment wires to the presenter's content load. setData changes the contents of
 * the list passed to the constructor, so the adapter and its creator see the same entries.
 */
package chat.hola.com.app.home.trending.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.Utilities.TypefaceManager;

import com.bumptech.glide.Glide;
import com.lanrato.app.R;

import java.util.ArrayList;

/**
 * The trending categories (header_item chips) above the trending content; a tap shows that
 * category's content. The list is the scoped
 * header list, held by reference.
 */
public class HeaderAdapter extends RecyclerView.Adapter<HeaderAdapter.ViewHolder> {
    private Context context;
    private TypefaceManager typefaceManager;
    /**
     * Positions index straight into this list, so it must be non-null; setData mutates it in
     * place.
     */
    private ArrayList<Header> headers;
    private Listener listener;

    /** Gets the category a tap picks. */
    public interface Listener {
        void onCategory(String category);
    }

    public HeaderAdapter(Context context, TypefaceManager typefaceManager, ArrayList<Header> headers) {
        this.context = context;
        this.typefaceManager = typefaceManager;
        this.headers = headers;
    }

    /**
     * Taps before a listener is set are ignored by the null check in the holder.
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /** The list anew (the scoped list is kept, its content replaced). */
    public void setData(java.util.List<Header> data) {
        headers.clear();
        headers.addAll(data);
        // Every row is rebound because no diff is computed between the old and new lists.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.header_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Header header = headers.get(position);
        holder.tvCategory.setText(header.getCategoryName());
        // Each bind starts a Glide load into the recycled ImageView, which replaces whatever the
        // holder showed before.
        Glide.with(context).load(header.getImageUrl()).into(holder.ivCategory);
    }

    @Override
    public int getItemCount() {
        return headers.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivCategory;
        TextView tvCategory;

        ViewHolder(View itemView) {
            super(itemView);
            ivCategory = itemView.findViewById(R.id.ivCategory);
            tvCategory = itemView.findViewById(R.id.tvCategory);
            // The font is set once per holder at creation, not on every bind.
            tvCategory.setTypeface(typefaceManager.getMediumFont());
            itemView.setOnClickListener(v -> {
                // The position is read at tap time, so the name comes from the row's current entry
                // rather than the one bound when the holder was made.
                if (listener != null) listener.onCategory(headers.get(getAdapterPosition()).getCategoryName());
            });
        }
    }
}
