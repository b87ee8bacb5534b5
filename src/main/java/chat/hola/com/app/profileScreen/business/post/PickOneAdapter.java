/*
 * Base adapter for a single-choice list. It shows one radio row per item, with the label supplied
 * by the subclass's text method. The picked row is tracked as an index into the caller's list, and
 * getSelected turns that index back into an item.
 */
package chat.hola.com.app.profileScreen.business.post;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.profileScreen.business.post.actionbutton.ViewHolder;

import com.lanrato.app.R;

import java.util.List;

/**
 * Items to pick from, one radio row each (ViewHolder) showing the item's text; one is picked at a time.
 */
public abstract class PickOneAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    private final Context context;
    private final List<T> items;
    private final TypefaceManager typefaceManager;
    /**
     * -1 means nothing has been picked yet.
     */
    private int selected = -1;

    protected PickOneAdapter(Context context, List<T> items, TypefaceManager typefaceManager) {
        this.context = context;
        this.items = items;
        this.typefaceManager = typefaceManager;
    }

    /** The text of the item's row. */
    protected abstract String text(T item);

    /** The picked item, or null. */
    public T getSelected() {
        // The range check turns a stale index, after the list shrinks, or a -1 into null rather
        // than an exception.
        return selected < 0 || selected >= items.size() ? null : items.get(selected);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_action_button, parent, false), typefaceManager);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvText.setText(text(items.get(position)));
        holder.rbItem.setChecked(position == selected);
        // The position is read when the click happens, not captured at bind time, because rows are
        // reused as the list scrolls.
        holder.itemView.setOnClickListener(v -> pick(holder.getAdapterPosition()));
        holder.rbItem.setOnClickListener(v -> pick(holder.getAdapterPosition()));
    }

    private void pick(int position) {
        selected = position;
        // Every row is rebound so that the previously picked radio button unchecks; only one is
        // ever checked.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
