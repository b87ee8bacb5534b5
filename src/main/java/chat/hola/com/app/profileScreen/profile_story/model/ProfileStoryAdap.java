package chat.hola.com.app.profileScreen.profile_story.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.home.stories.model.StoryPost;

import com.bumptech.glide.Glide;
import com.lanrato.app.R;

import java.util.List;

/**
 * A grid of a profile's stories (trending_detail_item), each its thumbnail with a video mark for
 * videos; a tap goes to the listener. The list is the scoped story list, held by reference.
 */
public class ProfileStoryAdap extends RecyclerView.Adapter<ProfileStoryAdap.ViewHolder> {
    private Context context;
    private List<StoryPost> data;
    private ClickListner clickListner;

    public ProfileStoryAdap(Context context, List<StoryPost> data, ClickListner clickListner) {
        this.context = context;
        this.data = data;
        this.clickListner = clickListner;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.trending_detail_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        StoryPost post = data.get(position);
        // type 0 is an image story, any other a video
        holder.videoButton.setVisibility(post.getType() == 0 ? View.GONE : View.VISIBLE);
        holder.lockedPost.setVisibility(View.GONE);
        Glide.with(context).load(post.getThumbnail() != null ? post.getThumbnail() : post.getUrlPath())
                .centerCrop().into(holder.image);
        holder.image.setOnClickListener(v -> clickListner.onStoryClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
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
     * Taps on a story of the grid.
     */
    public interface ClickListner {
        void onStoryClick(int position);
    }
}
