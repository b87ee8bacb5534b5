/*
 * Binds a list of post records to a grid of thumbnail cells. onCreateViewHolder inflates a cell,
 * and onBindViewHolder loads the post's thumbnail through Glide. It shows the video mark unless
 * the media type is 0, and always hides the locked overlay. Taps on a thumbnail go to the optional
 * listener with the cell's current position and the post's media type.
 */
package chat.hola.com.app.profileScreen.story.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.Utilities.Utilities;
import chat.hola.com.app.home.model.Data;

import com.bumptech.glide.Glide;
import com.lanrato.app.R;

import java.util.List;

/**
 * A grid of a profile's posts (trending_detail_item), each its thumbnail with a video mark for
 * videos. The list is the scoped post list, held by reference.
 */
public class TrendingDtlAdapter extends RecyclerView.Adapter<TrendingDtlAdapter.ViewHolder> {
    private Context context;
    /**
     * Read on every bind and count, so whoever edits this list must call a notify method
     * afterwards.
     */
    private List<Data> data;
    /**
     * Null until setListener is called; until then taps on a thumbnail do nothing.
     */
    private ClickListner clickListner;

    public TrendingDtlAdapter(Context context, List<Data> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Works even after cells are bound, because the click lambda reads the field at tap time, not
     * at bind time.
     */
    public void setListener(ClickListner clickListner) {
        this.clickListner = clickListner;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the cell itself; the parent is passed
        // only so the layout's params resolve.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.trending_detail_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Data post = data.get(position);
        // media type 0 is an image, any other a video
        holder.videoButton.setVisibility(post.getMediaType1() == 0 ? View.GONE : View.VISIBLE);
        // Hidden on every bind, so no post in this grid shows the locked overlay, whatever a
        // recycled cell showed before.
        holder.lockedPost.setVisibility(View.GONE);
        // The thumbnail URL goes through Utilities.getModifiedThumbnailLink before Glide loads it,
        // center-cropped to fill the cell.
        Glide.with(context).load(Utilities.getModifiedThumbnailLink(post.getThumbnailUrl1()))
                .centerCrop().into(holder.image);
        holder.image.setOnClickListener(v -> {
            // The position is read at tap time, so it stays right if items moved after binding; it
            // can be NO_POSITION (-1) while the item is being removed.
            if (clickListner != null)
                clickListner.onItemClick(holder.getAdapterPosition(), post.getMediaType1(), v);
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Looks its three views up once per inflated cell, so binding never searches the view tree
     * again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        ImageButton videoButton;
        View lockedPost;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.ivImage);
            videoButton = itemView.findViewById(R.id.ibVideo);
            lockedPost = itemView.findViewById(R.id.rlLockedPost);
        }
    }

    /**
     * Taps on a post of the grid.
     */
    public interface ClickListner {
        void onItemClick(int position, int mediaType, View view);
    }
}
