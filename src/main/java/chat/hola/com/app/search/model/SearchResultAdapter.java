/*
 * Shows a list of SearchData rows in a RecyclerView. onCreateViewHolder inflates one row layout,
 * and the ViewHolder looks up its two text views. onBindViewHolder copies a result's name and
 * subtitle into them and routes the row's tap to the Listener. The adapter keeps the caller's list
 * by reference, so the row count and contents follow whatever that list holds when the
 * RecyclerView next asks.
 */
package chat.hola.com.app.search.model;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrato.app.R;

import java.util.List;

/**
 * The results of one search tab, each its name and the line under it; a tap goes to the listener.
 */
public class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.ViewHolder> {
    /**
     * Not copied: getItemCount and onBindViewHolder read this same list each time they are called.
     */
    private final List<SearchData> results;
    private final Listener listener;

    public SearchResultAdapter(List<SearchData> results, Listener listener) {
        this.results = results;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_result, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SearchData result = results.get(position);
        holder.tvName.setText(result.getName());
        holder.tvSubtitle.setText(result.getSubtitle());
        // Set again on every bind, so a recycled row reports the result it shows now, not the one
        // it showed before.
        holder.itemView.setOnClickListener(v -> listener.onResultClick(result));
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    /**
     * The two views are found once per row here instead of on every bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName;
        final TextView tvSubtitle;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvResultName);
            tvSubtitle = itemView.findViewById(R.id.tvResultSubtitle);
        }
    }

    public interface Listener {
        void onResultClick(SearchData result);
    }
}
