/*
 * Binds a list of Filter swatches to item views. Each bind shows the swatch's drawable, always
 * hides the name, and shows the selected sign only for a swatch marked selected. Otherwise the
 * sign is INVISIBLE, so the row keeps its size. A tap passes the holder's current adapter position
 * to the listener; this adapter never changes the selection itself, so updating the flags and
 * refreshing is up to the listener's owner.
 */
package chat.hola.com.app.LanratoCamera;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrato.app.R;

import java.util.List;

/**
 * The preview's colour swatches: each shows its picture, the chosen one its sign; a tap hands the
 * swatch's position to the listener.
 */
public class FilterAdapter extends RecyclerView.Adapter<ViewHolderLanratoFilters> {

    public interface SelectFilterListner {
        void onFilterSelected(int position);
    }

    private final Context mContext;
    private final List<Filter> mListData;
    private final SelectFilterListner listener;

    public FilterAdapter(Context context, List<Filter> mListData, SelectFilterListner listener) {
        this.mContext = context;
        this.mListData = mListData;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    @NonNull
    @Override
    public ViewHolderLanratoFilters onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.video_filter_item, parent, false);
        return new ViewHolderLanratoFilters(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderLanratoFilters holder, int position) {
        Filter filter = mListData.get(position);
        holder.filterImage.setImageResource(filter.getDrawable());
        holder.filterName.setVisibility(View.GONE);
        holder.selectedSign.setVisibility(filter.isSelected() ? View.VISIBLE : View.INVISIBLE);
        // The position is read at tap time rather than at bind time, so it stays correct after
        // items move. While the item is being removed it is NO_POSITION (-1), and the listener
        // receives that value as is.
        holder.itemView.setOnClickListener(v -> listener.onFilterSelected(holder.getAdapterPosition()));
    }
}
