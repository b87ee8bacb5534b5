/*
 * Holds the views of one comment row and sets the fonts for the name, comment text and time once,
 * from TypefaceManager, when the row is created. CommentAdapter writes each comment into these
 * views through the getters on every bind. The whole-row tap is handled here and reported with the
 * position and false.
 */
package chat.hola.com.app.comment.model;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import chat.hola.com.app.Utilities.CommentTextView;
import chat.hola.com.app.Utilities.TypefaceManager;

import com.lanrato.app.R;

/**
 * One comment row (comment_item): ViewHolder_ViewBinding fills its views; a tap on the row is
 * passed to the listener.
 */
public class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tvMessage)
    TextView tvMessage;
    @BindView(R.id.commentTextView)
    CommentTextView commentTextView;
    @BindView(R.id.ivCommentProfilePic)
    ImageView ivCommentProfilePic;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.item)
    FrameLayout item;
    @BindView(R.id.iVDelete)
    ImageView iVDelete;
    @BindView(R.id.iVLike)
    ImageView iVLike;

    private ClickListner clickListner;

    public ViewHolder(@NonNull View itemView, TypefaceManager typefaceManager, ClickListner clickListner) {
        super(itemView);
        // This must run before the setTypeface calls below, because the @BindView fields stay null
        // until ButterKnife binds them.
        ButterKnife.bind(this, itemView);
        this.clickListner = clickListner;
        tvUserName.setTypeface(typefaceManager.getSemiboldFont());
        commentTextView.setTypeface(typefaceManager.getRegularFont());
        tvTime.setTypeface(typefaceManager.getRegularFont());
    }

    @OnClick(R.id.item)
    public void itemSelect() {
        // getAdapterPosition can be -1 (RecyclerView.NO_POSITION) while the row is being removed,
        // so the listener must check it before indexing a list.
        if (clickListner != null)
            clickListner.itemSelect(getAdapterPosition(), false);
    }

    public TextView getTvUserName() {
        return tvUserName;
    }

    public CommentTextView getCommentTextView() {
        return commentTextView;
    }

    public ImageView getIvCommentProfilePic() {
        return ivCommentProfilePic;
    }

    public TextView getTvTime() {
        return tvTime;
    }

    public ImageView getiVDelete() {
        return iVDelete;
    }

    public ImageView getiVLike() {
        return iVLike;
    }
}
