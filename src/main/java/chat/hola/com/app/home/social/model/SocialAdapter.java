/*
 * Binds each post of the list given at construction into a ViewHolder inflated from social_item.
 * The list is held by reference, so the caller changes it and calls notify. The listener from
 * setListener is handed to each holder when it is created, so it has to be set before any holder
 * exists.
 */
package chat.hola.com.app.home.social.model;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.Utilities.TimeAgo;
import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.Utilities.Utilities;
import chat.hola.com.app.home.model.Data;

import com.bumptech.glide.Glide;
import com.lanrato.app.R;

import java.util.List;

/**
 * The social feed: one post card (social_item) per post, with its author, media, title, place,
 * time and counts. The list is the scoped post list, held by reference.
 */
public class SocialAdapter extends RecyclerView.Adapter<ViewHolder> {
    private Context context;
    private List<Data> data;
    private TypefaceManager typefaceManager;
    /**
     * Holders that already exist keep the listener they were created with, even if this field
     * changes later.
     */
    private ClickListner clickListner;

    public SocialAdapter(Context context, List<Data> data, TypefaceManager typefaceManager) {
        this.context = context;
        this.data = data;
        this.typefaceManager = typefaceManager;
    }

    public void setListener(ClickListner clickListner) {
        this.clickListner = clickListner;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.social_item, parent, false);
        return new ViewHolder(view, typefaceManager, clickListner);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Data post = data.get(position);
        holder.profileNameTv.setText(post.getUsername());
        // The placeholder shows until the picture loads, and the picture is cropped to a circle.
        Glide.with(context).load(post.getProfilepic()).placeholder(R.drawable.profile_one).circleCrop()
                .into(holder.ivProfilePic);
        // Media type 0 loads the image URL; any other type loads the thumbnail instead. For
        // example, type 1 shows the thumbnail with the video icon.
        Glide.with(context).load(Utilities.getModifiedImageLink(
                post.getMediaType1() == 0 ? post.getImageUrl1() : post.getThumbnailUrl1()))
                .into(holder.ivMedia);
        holder.ivVideoCam.setVisibility(post.getMediaType1() == 0 ? View.GONE : View.VISIBLE);
        // TextUtils.isEmpty treats null as empty, so a missing title or place hides its view.
        holder.rlTitle.setVisibility(TextUtils.isEmpty(post.getTitle()) ? View.GONE : View.VISIBLE);
        holder.tvTitle.setText(post.getTitle());
        holder.tvLocation.setVisibility(TextUtils.isEmpty(post.getPlace()) ? View.GONE : View.VISIBLE);
        holder.tvLocation.setText(post.getPlace());
        // The timestamp arrives as a string. A null or non-numeric value makes Long.parseLong
        // throw NumberFormatException, which leaves the time blank.
        try {
            holder.postTimeTv.setText(TimeAgo.getTimeAgo(Long.parseLong(post.getTimeStamp())));
        } catch (NumberFormatException e) {
            holder.postTimeTv.setText(null);
        }
        // The selected state draws the like and bookmark icons as active.
        holder.ibLike.setSelected(post.isLiked());
        holder.ibSaved.setSelected(post.isBookMarked());
        // The products bar appears only when the post has at least one product id.
        holder.rlAction.setVisibility(post.getProductIds() == null || post.getProductIds().isEmpty() ? View.GONE : View.VISIBLE);
        holder.tvActionButton.setText(R.string.products);
        holder.tvLikeCount.setText(String.valueOf(post.getLikesCount()));
        holder.tvViewCount.setText(String.valueOf(post.getDistinctViews()));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
