/*
 * Binds a list of posts into grid cells. onBindViewHolder shows a play button unless mediaType1 is
 * 0, hides the lock, and shows the distinct view count and the center-cropped thumbnail.
 * ViewHolder reports taps back through onItemClick, which forwards the post to the listener the
 * activity sets.
 */
package chat.hola.com.app.trendingDetail.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.Utilities.Utilities;
import chat.hola.com.app.home.model.Data;

import com.bumptech.glide.Glide;
import com.lanrato.app.R;

import java.util.List;

/**
 * The grid of the posts of a hashtag, a place or a channel (trending_detail_item, bound by
 * ViewHolder); the list is the activity's scoped post list.
 */
public class TrendingAdapter extends RecyclerView.Adapter<ViewHolder> {
    private final Context context;
    private final List<Data> data;
    /**
     * Stays null until setListener is called; taps before then are ignored.
     */
    private ClickListner listener;

    public TrendingAdapter(Context context, List<Data> data) {
        this.context = context;
        this.data = data;
    }

    public void setListener(ClickListner listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The holder gets this adapter so that its tap handler can call onItemClick.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.trending_detail_item, parent, false), this);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Data post = data.get(position);
        // A mediaType1 of 0 hides the play button; any other value shows it.
        holder.ibPlay.setVisibility(post.getMediaType1() == 0 ? View.GONE : View.VISIBLE);
        holder.rlLockedPost.setVisibility(View.GONE);
        holder.tvScore.setText(String.valueOf(post.getDistinctViews()));
        Glide.with(context).load(Utilities.getModifiedThumbnailLink(post.getThumbnailUrl1())).centerCrop().into(holder.ivImage);
    }

    void onItemClick(int position) {
        // Taps are dropped while no listener is set or while the holder has no adapter position,
        // which happens when its item is being removed or rebound.
        if (listener != null && position != RecyclerView.NO_POSITION) listener.onItemClick(position, data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public interface ClickListner {
        void onItemClick(int position, Data post);
    }
}
