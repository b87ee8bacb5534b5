/*
 * RecyclerView adapter for trending hashtags. Each row shows the hashtag in semibold, its
 * totalPosts count in the regular font, and a centre-cropped thumbnail from the first post's
 * thumbnailUrl1 after Utilities.getModifiedThumbnailLink. setData replaces the contents of the
 * constructor's list and rebinds every row; TrendingFragment calls it with each content reply.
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
import chat.hola.com.app.Utilities.Utilities;
import chat.hola.com.app.home.model.Data;

import com.bumptech.glide.Glide;
import com.lanrato.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The trending content: one trending_content_item per hashtag, with its post count and the
 * thumbnail of its first post. The list is the scoped trending list, held by reference.
 */
public class TrendingContentAdapter extends RecyclerView.Adapter<TrendingContentAdapter.ViewHolder> {
    private Context context;
    private TypefaceManager typefaceManager;
    /**
     * Rows index into this list by position, and setData clears and refills it rather than
     * swapping the reference.
     */
    private ArrayList<TrendingResponse> responses;

    public TrendingContentAdapter(Context context, TypefaceManager typefaceManager, ArrayList<TrendingResponse> responses) {
        this.context = context;
        this.typefaceManager = typefaceManager;
        this.responses = responses;
    }

    /** The list anew (the scoped list is kept, its content replaced). */
    public void setData(java.util.List<TrendingResponse> data) {
        responses.clear();
        responses.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.trending_content_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TrendingResponse response = responses.get(position);
        holder.tvHashTag.setText(response.getHashTag());
        // String.valueOf is required, since setText with an int would be read as a string resource
        // id. For example, 12 is shown as "12" from totalPosts, not from posts.size().
        holder.tvCount.setText(String.valueOf(response.getTotalPosts()));
        List<Data> posts = response.getPosts();
        // Only the first post supplies the picture: a hashtag with five posts still shows one
        // thumbnail.
        if (posts != null && !posts.isEmpty())
            Glide.with(context).load(Utilities.getModifiedThumbnailLink(posts.get(0).getThumbnailUrl1()))
                    .centerCrop().into(holder.ivImage);
        else {
            // A recycled holder may still hold an earlier row's image or a pending load. Glide's
            // clear cancels the load and the drawable is removed, so an empty hashtag never shows
            // another row's thumbnail.
            Glide.with(context).clear(holder.ivImage);
            holder.ivImage.setImageDrawable(null);
        }
    }

    @Override
    public int getItemCount() {
        return responses.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;
        TextView tvHashTag, tvCount;

        ViewHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.ivImage);
            tvHashTag = itemView.findViewById(R.id.tvHashTag);
            tvCount = itemView.findViewById(R.id.tvCount);
            // Fonts are applied once per holder when it is created.
            tvHashTag.setTypeface(typefaceManager.getSemiboldFont());
            tvCount.setTypeface(typefaceManager.getRegularFont());
        }
    }
}
