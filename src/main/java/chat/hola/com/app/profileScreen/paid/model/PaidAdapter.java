/*
 * Binds a list of post Data objects to RecyclerView tiles for paid content. Each tile loads an
 * image or video preview with Glide, shows or hides a lock overlay depending on whether the post
 * is purchased, and forwards taps to a ClickListner. The list comes in through the injected
 * constructor and is shared by reference, while setData only records a type string and redraws.
 * setListener must be called before the first tap, because every click handler calls the listener
 * without a null check.
 */
package chat.hola.com.app.profileScreen.paid.model;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.Utilities.FlowLayout;
import chat.hola.com.app.Utilities.TagSpannable;
import chat.hola.com.app.Utilities.TimeAgo;
import chat.hola.com.app.Utilities.Utilities;
import chat.hola.com.app.home.model.Data;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.lanrato.app.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class PaidAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Supplies the Glide lifecycle and the placeholder drawables for every bind.
     */
    private Context context;
    private ClickListner clickListner;
    private String fragmentType;
    private List<Data> data = new ArrayList<>();


    @Inject
    public PaidAdapter(Context context, List<Data> data) {
        this.context = context;
        // The list is kept by reference, not copied, so changes the caller makes to it appear here
        // once a notify method runs.
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Every row uses trending_detail_item wrapped in a ViewHolder1, whatever view type is
        // passed in.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.trending_detail_item, viewGroup, false);
        return new ViewHolder1(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {
        // NO_POSITION is -1, which would make the list lookup below throw.
        if (pos == RecyclerView.NO_POSITION) {
            return;
        }
        // Any failure while binding is only logged, and the row is left partly bound instead of
        // crashing the list. This covers an index past the list end, a null URL, or a timestamp
        // that parseLong cannot read.
        try {
            Data data = this.data.get(pos);
            int viewType = holder.getItemViewType();
            switch (viewType) {
                // Case 0 matches the ViewHolder1 built in onCreateViewHolder.
                case 0:
                    ViewHolder1 viewHolder1 = (ViewHolder1) holder;
                    // For a purchased post, .../upload/abc.jpg becomes
                    // .../upload/t_media_lib_thumb/abc.jpg. replace rewrites every occurrence of
                    // upload in the URL, and the contains check stops a repeated bind from
                    // inserting the segment twice.
                    String thumbnailUrl = data.getThumbnailUrl1();
                    // purchased posts use the media library thumbnail transformation
                    if (data.getPurchased() && !thumbnailUrl.contains("upload/t_media_lib_thumb"))
                        thumbnailUrl = thumbnailUrl.replace("upload", "upload/t_media_lib_thumb");
                    // This low-resolution request is passed to thumbnail() in both branches, so a
                    // preview appears while the main request loads. DATA caches the fetched source
                    // bytes on disk.
                    RequestBuilder<Drawable> thumbnailRequest = Glide
                            .with(context)
                            .load(Utilities.getModifiedThumbnailLink(thumbnailUrl))
                            .fitCenter()
                            .diskCacheStrategy(DiskCacheStrategy.DATA);
                    RequestBuilder<Drawable> builder = null;
                    // Media type 0 is handled as a photo and loads the full image. Any other value
                    // is handled as a video, which shows the play button and loads a preview URL
                    // instead.
                    if (data.getMediaType1() == 0) {
                        viewHolder1.videoButton.setVisibility(View.GONE);
                        if (data.getPurchased()) {
                            viewHolder1.lockedPost.setVisibility(View.GONE);
                        } else {
                            viewHolder1.lockedPost.setVisibility(View.VISIBLE);
                        }
                        builder = Glide
                                .with(context)
                                .load(Utilities.getModifiedImageLink(data.getImageUrl1()))
                                .thumbnail(thumbnailRequest)
                                .dontAnimate()
                                .placeholder(ContextCompat.getDrawable(context, R.drawable.ic_default));
                    } else {
                        viewHolder1.videoButton.setVisibility(View.VISIBLE);
                        if (data.getPurchased()) {
                            // A purchased video swaps the preview for the modified image link. A
                            // locked one keeps the raw thumbnail URL, because the transformation
                            // above ran only for purchased posts.
                            thumbnailUrl = Utilities.getModifiedImageLink(data.getImageUrl1());
                            viewHolder1.lockedPost.setVisibility(View.GONE);
                        } else {
                            viewHolder1.lockedPost.setVisibility(View.VISIBLE);
                        }
                        builder = Glide
                                .with(context)
                                .load(thumbnailUrl)
                                .dontAnimate()
                                .placeholder(ContextCompat.getDrawable(context, R.drawable.ic_default))
                                .thumbnail(thumbnailRequest);
                    }
                    // Both branches assign builder, so it is not null here. into() also cancels
                    // any earlier Glide load on this recycled ImageView.
                    builder.into(viewHolder1.image);
                    // These lambdas capture pos and data as of this bind. If the list shifts
                    // without a rebind, the listener receives the old position.
                    viewHolder1.image.setOnClickListener(v -> onLockedImageClick(pos, data, v));
                    viewHolder1.videoButton.setOnClickListener(v -> onLockedVideoClick(pos, data, v));
                    break;
                case 1:
                    // Case 1 casts to ViewHolder2 and fills a fuller layout: like state, comment
                    // button, avatar, caption spans, place and relative time.
                    ViewHolder2 viewHolder = (ViewHolder2) holder;
                    if (data.getPurchased()) {
                        viewHolder.lockedPost.setVisibility(View.GONE);
                    } else {
                        viewHolder.lockedPost.setVisibility(View.VISIBLE);
                    }
                    if (data.getMediaType1() == 0) {
                        viewHolder.videoButton.setVisibility(View.GONE);
                        Glide.with(context)
                                .asBitmap()
                                .load(Utilities.getModifiedImageLink(data.getImageUrl1()))
                                .centerCrop()
                                .into(new BitmapImageViewTarget(viewHolder.image));
                    } else {
                        viewHolder.videoButton.setVisibility(View.VISIBLE);
                        Glide.with(context)
                                .asBitmap()
                                .load(Utilities.getModifiedImageLink(Utilities.getModifiedImageLink(data.getImageUrl1())))
                                .centerCrop()
                                .into(new BitmapImageViewTarget(viewHolder.image));
                    }
                    viewHolder.image.setOnClickListener(v -> onImageClick(pos, data, v));
                    viewHolder.videoButton.setOnClickListener(v -> onVideoClick(pos, data, v));
                    viewHolder.likeCheckBox.setChecked(data.isLiked());
                    // CheckBox toggles itself before its click listener runs, so the isChecked
                    // value read in onLikeButtonClick is the new state.
                    viewHolder.likeCheckBox.setOnClickListener(v -> onLikeButtonClick(data, viewHolder, v));
                    viewHolder.commentButton.setOnClickListener(v -> onCommentButtonClick(data, v));
                    Glide.with(context)
                            .asBitmap()
                            .load(data.getProfilepic())
                            .centerCrop()
                            .placeholder(R.drawable.profile_one)
                            .into(new BitmapImageViewTarget(viewHolder.userPhoto));
                    viewHolder.userName.setText(data.getUsername());
                    if (!TextUtils.isEmpty(data.getTitle())) {
                        viewHolder.title.setVisibility(View.VISIBLE);
                        SpannableString spannableString = new SpannableString(data.getTitle());
                        // For the title "Sunset #beach with @anna", the two passes add one span
                        // over #beach and one over @anna. Any character outside letters, digits,
                        // underscore and hyphen ends a match, and a lone # is not matched.
                        Pattern pattern = Pattern.compile("#([A-Za-z0-9_-]+)");
                        Matcher matcher = pattern.matcher(spannableString);
                        findMatch(spannableString, matcher);
                        pattern = Pattern.compile("@([A-Za-z0-9_-]+)");
                        matcher = pattern.matcher(spannableString);
                        findMatch(spannableString, matcher);
                        viewHolder.title.setText(spannableString);
                        // Without this movement method, the TextView would not pass taps on to the
                        // spans added above.
                        viewHolder.title.setMovementMethod(LinkMovementMethod.getInstance());
                    } else {
                        viewHolder.title.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(data.getPlace())) {
                        viewHolder.location.setVisibility(View.VISIBLE);
                        viewHolder.location.setText(data.getPlace());
                    } else {
                        viewHolder.location.setVisibility(View.GONE);
                    }
                    List<String> hashTags = data.getHashTags();
                    if (hashTags != null && hashTags.size() > 0) {
                        hashTags.remove(0);
                    }
                    // The timestamp is parsed as a decimal long before formatting. A null or
                    // non-numeric value throws and is caught below, so the time view keeps
                    // whatever text the recycled row already held.
                    viewHolder.time.setText(TimeAgo.getTimeAgo(Long.parseLong(data.getTimeStamp())));
                    break;
                default:
                    break;
            }
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holder for the lock-overlay tile: the image, a play button shown only for videos, and
     * rlLockedPost, which is toggled by purchase state.
     */
    class ViewHolder1 extends RecyclerView.ViewHolder {
        ImageView image, lockIcon;
        ImageButton videoButton;
        RelativeLayout lockedPost;

        public ViewHolder1(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.ivImage);
            videoButton = itemView.findViewById(R.id.ibVideo);
            lockIcon = itemView.findViewById(R.id.ivLock);
            lockedPost = itemView.findViewById(R.id.rlLockedPost);
        }
    }

    /**
     * Holder for the full post layout bound in case 1. findViewById returns null for any id
     * missing from the inflated view, and a null field makes binding throw into the catch.
     */
    class ViewHolder2 extends RecyclerView.ViewHolder {

        ImageView image, userPhoto;
        ImageButton videoButton;
        CheckBox likeCheckBox;
        ImageButton commentButton;
        TextView userName, userName1, location, title, time;
        FlowLayout hashTags;
        RelativeLayout lockedPost;

        public ViewHolder2(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.ivImage);
            videoButton = itemView.findViewById(R.id.ibVideo);
            userPhoto = itemView.findViewById(R.id.ivUserPhoto);
            likeCheckBox = itemView.findViewById(R.id.cbLike);
            commentButton = itemView.findViewById(R.id.ibComment);
            userName = itemView.findViewById(R.id.tvUserName);
            userName1 = itemView.findViewById(R.id.tvUserName1);
            location = itemView.findViewById(R.id.tvLocation);
            title = itemView.findViewById(R.id.tvTitle);
            hashTags = itemView.findViewById(R.id.flHashTags);
            time = itemView.findViewById(R.id.tvTime);
            lockedPost = itemView.findViewById(R.id.rlLockedPost);
        }
    }

    /**
     * Stores the type string and redraws every row; the post list itself is untouched. New posts
     * must already be in the shared list when this or another notify method is called.
     */
    public void setData(String fragmentId) {
        fragmentType = fragmentId;
        notifyDataSetChanged();
    }

    /**
     * Must be set before any tile is tapped, because the handlers below dereference it directly.
     */
    public void setListener(ClickListner mClickListner) {
        this.clickListner = mClickListner;
    }


    /**
     * All four tap handlers send the same call with the position, the media type and the tapped
     * view. The listener can tell an image tap from a play-button tap only by the view.
     */
    private void onLockedImageClick(int position, Data data, View view) {
        clickListner.onItemClick(position, data.getMediaType1(), view);
    }

    private void onLockedVideoClick(int position, Data data, View view) {
        clickListner.onItemClick(position, data.getMediaType1(), view);
    }



    private void onImageClick(int position, Data data, View view) {
        clickListner.onItemClick(position, data.getMediaType1(), view);
    }

    /**
     * Each match gets its own TagSpannable holding the matched text, including its # or @ prefix,
     * from start up to end. EXCLUSIVE_EXCLUSIVE keeps the span from growing at either edge.
     */
    private void findMatch(SpannableString spannableString, Matcher matcher) {
        while (matcher.find()) {
            String matchedString = matcher.group(0);
            spannableString.setSpan(new TagSpannable(context, matchedString), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private void onVideoClick(int position, Data data, View view) {
        clickListner.onItemClick(position, data.getMediaType1(), view);
    }


    /**
     * Sends the post id and the checkbox state after the toggle. The checkbox is not reverted
     * here, so the UI already shows the new state before the listener acts.
     */
    private void onLikeButtonClick(Data data, ViewHolder2 holder, View view) {
        clickListner.onLikeClick(data.getPostId(), holder.likeCheckBox.isChecked());
    }

    private void onCommentButtonClick(Data data, View view) {
        clickListner.onCommentClick(data.getPostId());
    }

    /**
     * Callback supplied through setListener. Item taps carry a position and media type, while like
     * and comment taps carry only the post id.
     */
    public interface ClickListner {
        void onItemClick(int position, int mediaType, View v);

        void onLikeClick(String postId, boolean isLiked);

        void onCommentClick(String postId);

    }

}
