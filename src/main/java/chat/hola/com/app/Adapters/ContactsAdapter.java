/*
 * Lists contacts in a RecyclerView using the platform's two-line row, name above status, and
 * narrows them through a Filter. The constructor's list is kept in two fields. mOriginalList stays
 * the full set that the filter searches, and mListData is what getItemCount and onBindViewHolder
 * read and what publishResults replaces. A caller that maps a tapped position back to a contact
 * must therefore read getList, not its own list.
 */
package chat.hola.com.app.Adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.ModelClasses.ContactsItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The contacts list: a row per friend (name over status). The filter narrows the rows shown to
 * the names containing the query; getList is what is shown now, so row positions index it.
 */
public class ContactsAdapter extends RecyclerView.Adapter<ContactsAdapter.ViewHolder> implements Filterable {
    private final Context mContext;
    private final List<ContactsItem> mOriginalList;
    /**
     * This starts as the same list as mOriginalList; after a non-empty query it becomes a new list
     * of the matches.
     */
    private List<ContactsItem> mListData;
    private final Typeface nameFont;

    public ContactsAdapter(Context mContext, List<ContactsItem> mListData, Typeface nameFont) {
        this.mContext = mContext;
        this.mOriginalList = mListData;
        this.mListData = mListData;
        this.nameFont = nameFont;
    }

    public List<ContactsItem> getList() {
        return mListData;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext)
                .inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ContactsItem item = mListData.get(position);
        holder.name.setText(item.getContactName());
        // A null font keeps the row's default typeface.
        if (nameFont != null) holder.name.setTypeface(nameFont);
        holder.status.setText(item.getContactStatus());
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence query) {
                List<ContactsItem> found = new ArrayList<>();
                // A null query counts as empty. Matching is a case-insensitive substring test, so
                // "an" matches "Ana" and "Dan".
                String q = query == null ? "" : query.toString().toLowerCase();
                for (ContactsItem item : mOriginalList) {
                    // String.valueOf turns a null name into "null" instead of throwing.
                    if (String.valueOf(item.getContactName()).toLowerCase().contains(q)) found.add(item);
                }
                FilterResults results = new FilterResults();
                // An empty query returns the original list itself, which restores the full view.
                results.values = q.isEmpty() ? mOriginalList : found;
                results.count = ((List<?>) results.values).size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence query, FilterResults results) {
                // This runs on the main thread; the whole list is swapped, so a full refresh
                // follows.
                mListData = (List<ContactsItem>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name, status;

        ViewHolder(View itemView) {
            super(itemView);
            // text1 and text2 are the two TextViews of simple_list_item_2.
            name = itemView.findViewById(android.R.id.text1);
            status = itemView.findViewById(android.R.id.text2);
        }
    }
}
