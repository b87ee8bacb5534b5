/*
 * Holds the views of one social_item card, bound by ButterKnife, sets their fonts and turns taps
 * into ClickListner calls that carry getAdapterPosition. That position can be -1 while the card is
 * being removed, so the listener has to check it. The listener can be null, and each tap checks
 * for that before calling it.
 */
package chat.hola.com.app.home.social.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import chat.hola.com.app.Utilities.TypefaceManager;

import com.lanrato.app.R;

/**
 * One post card of the social feed (social_item); ViewHolder_ViewBinding fills its views and sends
 * the taps on the author, the media, the comment and the send buttons to the listener; the
 * products bar, the bookmark and the menu send theirs from here.
 */
public class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.rlAction)
    RelativeLayout rlAction;
    @BindView(R.id.tvActionText)
    TextView tvActionButton;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.profileNameTv)
    TextView profileNameTv;
    @BindView(R.id.vBgLike)
    View vBgLike;
    @BindView(R.id.ivLikeIt)
    ImageView ivLikeIt;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.postTimeTv)
    TextView postTimeTv;
    @BindView(R.id.ivMedia)
    ImageView ivMedia;
    @BindView(R.id.ivProfilePic)
    ImageView ivProfilePic;
    @BindView(R.id.ivVideoCam)
    ImageView ivVideoCam;
    @BindView(R.id.parentContsraint)
    ConstraintLayout mConstraintLayout;
    @BindView(R.id.llComments)
    LinearLayout llComments;
    @BindView(R.id.ibComment)
    ImageView ibComment;
    @BindView(R.id.ibLike)
    ImageView ibLike;
    @BindView(R.id.tvView)
    TextView tvView;
    @BindView(R.id.tvViewCount)
    TextView tvViewCount;
    @BindView(R.id.tvLike)
    TextView tvLike;
    @BindView(R.id.tvLikeCount)
    TextView tvLikeCount;
    @BindView(R.id.ivStarBadge)
    ImageView ivStarBadge;
    @BindView(R.id.tvOptions)
    TextView tvOptions;
    @BindView(R.id.rL_save)
    RelativeLayout rL_save;
    @BindView(R.id.tV_saveTo)
    TextView tV_saveTo;
    @BindView(R.id.tV_savedView)
    TextView tV_savedView;
    @BindView(R.id.ibSaved)
    ImageView ibSaved;
    @BindView(R.id.tvLocation)
    TextView tvLocation;
    @BindView(R.id.rlTitle)
    RelativeLayout rlTitle;
    @BindView(R.id.tvViewMore)
    TextView tvViewMore;

    /**
     * Fixed at creation, so a listener set on the adapter later never reaches this card.
     */
    private final ClickListner clickListner;

    public ViewHolder(@NonNull View itemView, TypefaceManager typefaceManager, ClickListner clickListner) {
        super(itemView);
        // Binding must happen before the font and listener calls below, which use the bound
        // fields.
        ButterKnife.bind(this, itemView);
        this.clickListner = clickListner;
        profileNameTv.setTypeface(typefaceManager.getSemiboldFont());
        tvTitle.setTypeface(typefaceManager.getRegularFont());
        postTimeTv.setTypeface(typefaceManager.getRegularFont());
        // These four taps are wired here in code; the remaining ones use the @OnClick methods
        // below.
        rlAction.setOnClickListener(v -> {
            if (clickListner != null) clickListner.onProductsClick(getAdapterPosition());
        });
        ibSaved.setOnClickListener(v -> {
            if (clickListner != null) clickListner.onSaveClick(getAdapterPosition());
        });
        ibLike.setOnClickListener(v -> {
            if (clickListner != null) clickListner.onLikeClick(getAdapterPosition());
        });
        tvOptions.setOnClickListener(v -> {
            if (clickListner != null) clickListner.onOptionsClick(getAdapterPosition());
        });
    }

    /**
     * Both the name and the profile picture report the same user tap.
     */
    @OnClick({R.id.profileNameTv, R.id.ivProfilePic})
    public void user() {
        if (clickListner != null)
            clickListner.onUserClick(getAdapterPosition());
    }

    @OnClick(R.id.ivMedia)
    public void item() {
        // The media view is passed along with the position.
        if (clickListner != null)
            clickListner.onItemClick(getAdapterPosition(), ivMedia);
    }

    /**
     * A tap on the ibShare view reports a comment click.
     */
    @OnClick(R.id.ibShare)
    public void comment() {
        if (clickListner != null)
            clickListner.onCommentClick(getAdapterPosition());
    }

    /**
     * In SocialFragment this call opens the share sheet for the card's post.
     */
    @OnClick(R.id.ibSend)
    public void send() {
        if (clickListner != null)
            clickListner.onSendClick(getAdapterPosition());
    }
}
