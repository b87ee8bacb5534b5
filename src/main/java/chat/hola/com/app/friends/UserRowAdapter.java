/*
 * Shows a list of items of any type T as user rows. The subclass maps each item to a title, a
 * second line, a picture string for Glide and an optional button label, and this class inflates,
 * styles and fills the row. Clicks on the row and on its button go to one ClickListener as adapter
 * positions, so the listener looks up the item itself.
 */
package chat.hola.com.app.friends;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.Utilities.TypefaceManager;

import com.bumptech.glide.Glide;
import com.lanrato.app.R;

import java.util.List;

/**
 * The account part's user lists (friends, search, blocked users, requests, activities): one
 * item_account_user row each, a picture, a title, a line under it and an optional action button.
 */
public abstract class UserRowAdapter<T> extends RecyclerView.Adapter<UserRowAdapter.Row> {
    /**
     * Not final, so a subclass may swap in another list. getItemCount and onBindViewHolder read it
     * on every call, and RecyclerView expects the adapter to be notified after the list changes.
     */
    protected List<T> items;
    protected final Context context;
    private final TypefaceManager typefaceManager;
    /**
     * May stay null, and clicks are then ignored. It is read when a click happens, so setListener
     * works whether it is called before or after rows exist.
     */
    private ClickListener clickListener;

    protected UserRowAdapter(List<T> items, Context context, TypefaceManager typefaceManager) {
        this.items = items;
        this.context = context;
        this.typefaceManager = typefaceManager;
    }

    public void setListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /** The row's title (a user name), its second line, its picture, and its button's text (null: none). */
    protected abstract String title(T item);

    protected abstract String subtitle(T item);

    protected abstract String picture(T item);

    /**
     * By default no row has a button; a subclass overrides this to return a label for the rows
     * that need one.
     */
    protected String action(T item) {
        return null;
    }

    @NonNull
    @Override
    public Row onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Fonts and click listeners are set once, here, because a row is recycled for many items;
        // only the text, the button and the picture change in onBindViewHolder.
        Row row = new Row(LayoutInflater.from(context).inflate(R.layout.item_account_user, parent, false));
        row.tvUserName.setTypeface(typefaceManager.getSemiboldFont());
        row.tvName.setTypeface(typefaceManager.getRegularFont());
        // The position is read when the click happens, not when the row is made, because rows are
        // recycled. It can be RecyclerView.NO_POSITION (-1) while the row is being removed.
        row.itemView.setOnClickListener(v -> {
            if (clickListener != null) clickListener.onItemClick(row.getAdapterPosition());
        });
        row.btnAction.setOnClickListener(v -> {
            if (clickListener != null) clickListener.onActionClick(row.getAdapterPosition());
        });
        return row;
    }

    @Override
    public void onBindViewHolder(@NonNull Row row, int position) {
        T item = items.get(position);
        row.tvUserName.setText(title(item));
        row.tvName.setText(subtitle(item));
        String action = action(item);
        // A null label hides the button with GONE, so it takes no space; setText(null) then leaves
        // it empty.
        row.btnAction.setVisibility(action == null ? View.GONE : View.VISIBLE);
        row.btnAction.setText(action);
        // The placeholder shows until the picture loads, and circleCrop makes the picture round.
        Glide.with(context).load(picture(item)).placeholder(R.drawable.profile_one).circleCrop().into(row.ivProfilePic);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Row extends RecyclerView.ViewHolder {
        final ImageView ivProfilePic;
        final TextView tvUserName, tvName;
        final Button btnAction;

        Row(View itemView) {
            super(itemView);
            ivProfilePic = itemView.findViewById(R.id.ivProfilePic);
            tvUserName = itemView.findViewById(R.id.tvUserName);
            tvName = itemView.findViewById(R.id.tvName);
            btnAction = itemView.findViewById(R.id.btnAction);
        }
    }

    public interface ClickListener {
        void onItemClick(int position);

        void onActionClick(int position);
    }
}
