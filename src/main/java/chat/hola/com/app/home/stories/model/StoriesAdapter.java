/*
 * Binds each StoryData of the list given at construction into a story_item row, held by reference
 * so that the fragment's refills show up after it calls notify. The time shown comes from the last
 * post in the user's posts list. Tapping a row opens PreviewActivity with that row's StoryData.
 */
package chat.hola.com.app.home.stories.model;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.Utilities.TimeAgo;
import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.preview.PreviewActivity;

import com.bumptech.glide.Glide;
import com.lanrato.app.R;

import java.util.List;

/**
 * The recent stories, one story_item per user: the user's picture, name and the time of the
 * user's latest story; a row plays them (PreviewActivity). The list is the scoped story list, held by reference.
 */
public class StoriesAdapter extends RecyclerView.Adapter<StoriesAdapter.ViewHolder> {
    private Context context;
    private List<StoryData> data;
    private TypefaceManager typefaceManager;

    public StoriesAdapter(Context context, List<StoryData> data, TypefaceManager typefaceManager) {
        this.context = context;
        this.data = data;
        this.typefaceManager = typefaceManager;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.story_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        StoryData story = data.get(position);
        holder.tvUserName.setText(story.getUserName());
        List<StoryPost> posts = story.getPosts();
        // A user with no posts gets a blank time; otherwise the last post's timestamp is passed to
        // TimeAgo.
        holder.tvTime.setText(posts == null || posts.isEmpty() ? null
                : TimeAgo.getTimeAgo(posts.get(posts.size() - 1).getTimestamp()));
        Glide.with(context).load(story.getProfilePic()).placeholder(R.drawable.profile_one).circleCrop()
                .into(holder.ivProfilePic);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * An inner class, so it can use the adapter's context, data and typefaceManager.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivProfilePic;
        TextView tvUserName, tvTime;

        ViewHolder(View itemView) {
            super(itemView);
            ivProfilePic = itemView.findViewById(R.id.ivProfilePic);
            tvUserName = itemView.findViewById(R.id.tvUserName);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvUserName.setTypeface(typefaceManager.getSemiboldFont());
            tvTime.setTypeface(typefaceManager.getRegularFont());
            // A row plays that user's stories.
            itemView.setOnClickListener(v -> context.startActivity(new Intent(context, PreviewActivity.class)
                    .putExtra("data", data.get(getAdapterPosition()))));
        }
    }
}
