/*
 * Turns each Comment into a comment_item row showing name, text, relative time, like state and a
 * circular profile picture loaded by Glide. Taps on delete, like and the name go to a ClickListner
 * together with the row's current position. The list is shared, so whoever changes it must also
 * call the adapter's notify methods, or getItemCount and the visible rows drift apart.
 */
package chat.hola.com.app.comment.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.Utilities.TimeAgo;
import chat.hola.com.app.Utilities.TypefaceManager;

import com.bumptech.glide.Glide;
import com.lanrato.app.R;

import java.util.List;

import javax.inject.Inject;

/**
 * The comments of one post (comment_item rows). The list is the comment screen's scoped list,
 * held by reference.
 */
public class CommentAdapter extends RecyclerView.Adapter<ViewHolder> {
    private List<Comment> comments;
    private Context mContext;
    private TypefaceManager typefaceManager;
    private ClickListner clickListner;

    @Inject
    public CommentAdapter(List<Comment> comments, Context mContext, TypefaceManager typefaceManager) {
        this.comments = comments;
        this.mContext = mContext;
        this.typefaceManager = typefaceManager;
    }

    public void setListener(ClickListner clickListner) {
        this.clickListner = clickListner;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.comment_item, parent, false);
        // The holder keeps the listener it receives here, so a listener set later through
        // setListener reaches whole-row taps only in holders created after that call. The delete,
        // like and name lambdas read the adapter field at click time instead.
        return new ViewHolder(view, typefaceManager, clickListner);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Comment comment = comments.get(position);
        holder.getTvUserName().setText(comment.getCommentedBy());
        holder.getCommentTextView().setText(comment.getComment());
        holder.getTvTime().setText(TimeAgo.getTimeAgo(comment.getTimeStamp()));
        holder.getiVLike().setSelected(comment.isLiked());
        Glide.with(mContext).load(comment.getProfilePic()).placeholder(R.drawable.profile_one).circleCrop()
                .into(holder.getIvCommentProfilePic());
        // Click listeners are replaced on every bind, so a recycled row never acts on its previous
        // comment. The position is read at click time and is -1 (RecyclerView.NO_POSITION) while
        // the row is being removed.
        holder.getiVDelete().setOnClickListener(v -> {
            if (clickListner != null)
                clickListner.onDeleteComment(holder.getAdapterPosition(), comment);
        });
        holder.getiVLike().setOnClickListener(v -> {
            // The third argument is always true here, whatever the comment's liked value is.
            if (clickListner != null)
                clickListner.onLikeComment(holder.getAdapterPosition(), comment, true);
        });
        holder.getTvUserName().setOnClickListener(v -> {
            if (clickListner != null)
                clickListner.onUserClick(holder.getAdapterPosition(), comment.getCommentedBy());
        });
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }
}
