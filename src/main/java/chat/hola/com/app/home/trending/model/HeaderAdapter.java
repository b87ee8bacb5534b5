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

import javax.inject.Inject;

/**
 * The trending categories (header_item chips) above the trending content; a tap selects one and
 * goes to the listener. The list is the scoped header list, held by reference.
 */
public class HeaderAdapter extends RecyclerView.Adapter<HeaderAdapter.ViewHolder> {
    private Context context;
    private TypefaceManager typefaceManager;
    private ArrayList<Header> headers;
    private ClickListner clickListner;
    private int selected = 0;

    @Inject
    public HeaderAdapter(Context context, TypefaceManager typefaceManager, ArrayList<Header> headers) {
        this.context = context;
        this.typefaceManager = typefaceManager;
        this.headers = headers;
    }

    public void setListener(ClickListner clickListner) {
        this.clickListner = clickListner;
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
        holder.itemView.setSelected(position == selected);
        Glide.with(context).load(header.getImageUrl()).into(holder.ivCategory);
        holder.itemView.setOnClickListener(v -> {
            int old = selected;
            selected = holder.getAdapterPosition();
            notifyItemChanged(old);
            notifyItemChanged(selected);
            if (clickListner != null)
                clickListner.onHeaderClick(selected, headers.get(selected));
        });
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
            tvCategory.setTypeface(typefaceManager.getMediumFont());
        }
    }

    /**
     * Taps on a category.
     */
    public interface ClickListner {
        void onHeaderClick(int position, Header header);
    }
}
