/*
 * Holds the views of one post card, which ButterKnife binds once when the holder is created.
 * SocialDetailActivity's adapter fills them on each bind and sets their click listeners. A holder
 * is reused across binds, so each bind must set every view it depends on.
 */
package chat.hola.com.app.socialDetail;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import chat.hola.com.app.Utilities.PostTitleCustomTextView;
import com.airbnb.lottie.LottieAnimationView;
import com.volokh.danylo.video_player_manager.ui.VideoPlayerView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/**
 * A post's card in the post detail's list (ViewHolder_ViewBinding finds its views).
 */
public class ViewHolder extends RecyclerView.ViewHolder {
    LinearLayout llActions;
    /**
     * Hidden for posts whose first media type is 0 and for locked posts.
     */
    VideoPlayerView mPlayer;
    /**
     * Shows the image, or the video's thumbnail. A click opens the post full size, but only while
     * the post is unlocked.
     */
    ImageView mCover;
    TextView tvUserName;
    PostTitleCustomTextView postTitleTv;
    TextView tvLocation;
    TextView tvCategory;
    TextView tvChannel;
    ImageView ivProfilePic;
    ImageView ibLike;
    ImageView ivComment;
    LottieAnimationView ivCommentNew;
    ImageView ivView;
    LottieAnimationView ivViewNew;
    TextView tvLikeCount;
    TextView tvCommentCount;
    TextView tvViewCount;
    RelativeLayout flMediaContainer;
    View vBgLike;
    ImageView ivLikeIt;
    ImageView ivStarBadge;
    TextView tvMusic;
    TextView tvArtist;
    RelativeLayout rlMusic;
    TextView tvDivide;
    ImageButton ibMenu;
    AppCompatImageView ivShare;
    LinearLayout llFabContainer;
    RelativeLayout rlAction;
    TextView tvActionButton;
    TextView tvPrice;
    AppCompatImageView ivRecord;
    AppCompatImageView ivMusicAnimation;
    AppCompatImageView ivPlay;
    AppCompatImageView ivEcomShopping;
    AppCompatImageView ivMute;
    AppCompatImageView ivForward;
    AppCompatImageView iv_record_side;
    AppCompatImageView ivFollowing;
    AppCompatTextView tvFollow;
    /**
     * Hidden on the user's own posts.
     */
    RelativeLayout rlSendTip;
    /**
     * Shown in place of the cover while a paid post is not yet bought.
     */
    RelativeLayout rlPaidPostOverlay;
    AppCompatTextView tvExclusivePost;
    LinearLayout llUnlock;
    AppCompatTextView tvUnlockCoins;
    AppCompatTextView tvUnlockPlaceHolder;
    /**
     * Hidden when the author's subscription amount is 0 or less.
     */
    LinearLayout llSubscribe;
    TextView tvSubscribePlaceHolder;
    TextView tvSubscribeCoins;
    TextView tvSendTip;
    /**
     * Shows the last tip sent from this screen, or nothing before the first.
     */
    TextView tvTipCollect;

    public ViewHolder(@NonNull View itemView) {
        super(itemView);
        // Binds every field above from itemView, so the layout is expected to contain their views.
        ButterKnife.bind(this, itemView);
    }
}
