/*
 * Binds the fields of a ViewHolder to views found by id under one source view, then clears them
 * again on unbind. The constructor does every lookup at once, so a layout that lacks any listed
 * id, or holds it as another type, fails while the holder is built rather than at first use.
 * unbind nulls the same fields and drops the binder's reference to the holder, so it may run only
 * once per binder. Calls must come in order, construction first and unbind after, on the UI
 * thread.
 */
package chat.hola.com.app.socialDetail;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import chat.hola.com.app.Utilities.PostTitleCustomTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.lanrato.app.R;
import com.volokh.danylo.video_player_manager.ui.VideoPlayerView;

/**
 * Each instance serves a single holder and keeps a reference to it from construction until unbind.
 */
public class ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind sets it to null and uses that null as its
   * already-cleared marker.
   */
  private ViewHolder target;

  /**
   * Every field is assigned directly on the holder, so those fields must be reachable from this
   * package. The third argument of each lookup is only the field description shown in the error
   * when the view is missing or of the wrong class.
   */
  @UiThread
  public ViewHolder_ViewBinding(ViewHolder target, View source) {
    this.target = target;

    // Lookups search source and its descendants by id, so source must be the inflated item view
    // that contains all these ids.
    target.llActions = Utils.findRequiredViewAsType(source, R.id.llActions, "field 'llActions'", LinearLayout.class);
    // The player is bound as a VideoPlayerView, so the view under the player id must be that class
    // or a subclass, or the type check fails here.
    target.mPlayer = Utils.findRequiredViewAsType(source, R.id.player, "field 'mPlayer'", VideoPlayerView.class);
    target.mCover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'mCover'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.postTitleTv = Utils.findRequiredViewAsType(source, R.id.postTitleTv, "field 'postTitleTv'", PostTitleCustomTextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    target.tvChannel = Utils.findRequiredViewAsType(source, R.id.tvChannel, "field 'tvChannel'", TextView.class);
    target.ivProfilePic = Utils.findRequiredViewAsType(source, R.id.ivProfilePic, "field 'ivProfilePic'", ImageView.class);
    target.ibLike = Utils.findRequiredViewAsType(source, R.id.ibLike, "field 'ibLike'", ImageView.class);
    target.ivComment = Utils.findRequiredViewAsType(source, R.id.ivComment, "field 'ivComment'", ImageView.class);
    // The comment and view counters each have an ImageView and a LottieAnimationView twin, and
    // both are required, so the layout must contain both ids.
    target.ivCommentNew = Utils.findRequiredViewAsType(source, R.id.ivCommentNew, "field 'ivCommentNew'", LottieAnimationView.class);
    target.ivView = Utils.findRequiredViewAsType(source, R.id.ivView, "field 'ivView'", ImageView.class);
    target.ivViewNew = Utils.findRequiredViewAsType(source, R.id.ivViewNew, "field 'ivViewNew'", LottieAnimationView.class);
    target.tvLikeCount = Utils.findRequiredViewAsType(source, R.id.tvLikeCount, "field 'tvLikeCount'", TextView.class);
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tvCommentCount, "field 'tvCommentCount'", TextView.class);
    target.tvViewCount = Utils.findRequiredViewAsType(source, R.id.tvViewCount, "field 'tvViewCount'", TextView.class);
    target.flMediaContainer = Utils.findRequiredViewAsType(source, R.id.flMediaContainer, "field 'flMediaContainer'", RelativeLayout.class);
    // vBgLike is the only lookup with no class check; it stays a plain View, so any view type
    // under that id is accepted.
    target.vBgLike = Utils.findRequiredView(source, R.id.vBgLike, "field 'vBgLike'");
    target.ivLikeIt = Utils.findRequiredViewAsType(source, R.id.ivLikeIt, "field 'ivLikeIt'", ImageView.class);
    target.ivStarBadge = Utils.findRequiredViewAsType(source, R.id.ivStarBadge, "field 'ivStarBadge'", ImageView.class);
    target.tvMusic = Utils.findRequiredViewAsType(source, R.id.tvMusic, "field 'tvMusic'", TextView.class);
    target.tvArtist = Utils.findRequiredViewAsType(source, R.id.tvArtist, "field 'tvArtist'", TextView.class);
    // The field name and the id differ here: rlMusic takes the view with id llMusic, which must be
    // a RelativeLayout.
    target.rlMusic = Utils.findRequiredViewAsType(source, R.id.llMusic, "field 'rlMusic'", RelativeLayout.class);
    target.tvDivide = Utils.findRequiredViewAsType(source, R.id.tvDivide, "field 'tvDivide'", TextView.class);
    target.ibMenu = Utils.findRequiredViewAsType(source, R.id.ibMenu, "field 'ibMenu'", ImageButton.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.ivShare, "field 'ivShare'", AppCompatImageView.class);
    target.llFabContainer = Utils.findRequiredViewAsType(source, R.id.llFabContainer, "field 'llFabContainer'", LinearLayout.class);
    target.rlAction = Utils.findRequiredViewAsType(source, R.id.rlAction, "field 'rlAction'", RelativeLayout.class);
    // tvActionButton is filled from the id tvActionText, and the description string names the
    // field, not the id, so an error here reports the field name.
    target.tvActionButton = Utils.findRequiredViewAsType(source, R.id.tvActionText, "field 'tvActionButton'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.ivRecord = Utils.findRequiredViewAsType(source, R.id.ivRecord, "field 'ivRecord'", AppCompatImageView.class);
    target.ivMusicAnimation = Utils.findRequiredViewAsType(source, R.id.ivMusicAnimation, "field 'ivMusicAnimation'", AppCompatImageView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.ivPlay, "field 'ivPlay'", AppCompatImageView.class);
    target.ivEcomShopping = Utils.findRequiredViewAsType(source, R.id.ivEcomShopping, "field 'ivEcomShopping'", AppCompatImageView.class);
    target.ivMute = Utils.findRequiredViewAsType(source, R.id.ivMute, "field 'ivMute'", AppCompatImageView.class);
    target.ivForward = Utils.findRequiredViewAsType(source, R.id.ivForward, "field 'ivForward'", AppCompatImageView.class);
    target.iv_record_side = Utils.findRequiredViewAsType(source, R.id.iv_record_side, "field 'iv_record_side'", AppCompatImageView.class);
    target.ivFollowing = Utils.findRequiredViewAsType(source, R.id.ivFollowing, "field 'ivFollowing'", AppCompatImageView.class);
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tvFollow, "field 'tvFollow'", AppCompatTextView.class);
    target.rlSendTip = Utils.findRequiredViewAsType(source, R.id.rlSendTip, "field 'rlSendTip'", RelativeLayout.class);
    // The paid-post overlay, unlock and subscribe views are required like every other view here,
    // so the layout must contain them whatever kind of post it shows.
    target.rlPaidPostOverlay = Utils.findRequiredViewAsType(source, R.id.rlPaidPostOverlay, "field 'rlPaidPostOverlay'", RelativeLayout.class);
    target.tvExclusivePost = Utils.findRequiredViewAsType(source, R.id.tvExclusivePost, "field 'tvExclusivePost'", AppCompatTextView.class);
    target.llUnlock = Utils.findRequiredViewAsType(source, R.id.llUnlock, "field 'llUnlock'", LinearLayout.class);
    target.tvUnlockCoins = Utils.findRequiredViewAsType(source, R.id.tvUnlockCoins, "field 'tvUnlockCoins'", AppCompatTextView.class);
    target.tvUnlockPlaceHolder = Utils.findRequiredViewAsType(source, R.id.tvUnlockPlaceHolder, "field 'tvUnlockPlaceHolder'", AppCompatTextView.class);
    target.llSubscribe = Utils.findRequiredViewAsType(source, R.id.llSubscribe, "field 'llSubscribe'", LinearLayout.class);
    target.tvSubscribePlaceHolder = Utils.findRequiredViewAsType(source, R.id.tvSubscribePlaceHolder, "field 'tvSubscribePlaceHolder'", TextView.class);
    target.tvSubscribeCoins = Utils.findRequiredViewAsType(source, R.id.tvSubscribeCoins, "field 'tvSubscribeCoins'", TextView.class);
    target.tvSendTip = Utils.findRequiredViewAsType(source, R.id.tvSendTip, "field 'tvSendTip'", TextView.class);
    // If any earlier lookup throws, the holder keeps only the fields that were set before it.
    target.tvTipCollect = Utils.findRequiredViewAsType(source, R.id.tvTipCollect, "field 'tvTipCollect'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so the field can be nulled first while the holder stays reachable for
    // the clearing below.
    ViewHolder target = this.target;
    // A second call fails here with IllegalStateException instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binder holds no reference to the holder once unbind
    // returns.
    this.target = null;

    // Nulls exactly the fields that the constructor set, in the same order, so the holder stops
    // referencing the views; a field added to one list must be added to the other.
    target.llActions = null;
    target.mPlayer = null;
    target.mCover = null;
    target.tvUserName = null;
    target.postTitleTv = null;
    target.tvLocation = null;
    target.tvCategory = null;
    target.tvChannel = null;
    target.ivProfilePic = null;
    target.ibLike = null;
    target.ivComment = null;
    target.ivCommentNew = null;
    target.ivView = null;
    target.ivViewNew = null;
    target.tvLikeCount = null;
    target.tvCommentCount = null;
    target.tvViewCount = null;
    target.flMediaContainer = null;
    target.vBgLike = null;
    target.ivLikeIt = null;
    target.ivStarBadge = null;
    target.tvMusic = null;
    target.tvArtist = null;
    target.rlMusic = null;
    target.tvDivide = null;
    target.ibMenu = null;
    target.ivShare = null;
    target.llFabContainer = null;
    target.rlAction = null;
    target.tvActionButton = null;
    target.tvPrice = null;
    target.ivRecord = null;
    target.ivMusicAnimation = null;
    target.ivPlay = null;
    target.ivEcomShopping = null;
    target.ivMute = null;
    target.ivForward = null;
    target.iv_record_side = null;
    target.ivFollowing = null;
    target.tvFollow = null;
    target.rlSendTip = null;
    target.rlPaidPostOverlay = null;
    target.tvExclusivePost = null;
    target.llUnlock = null;
    target.tvUnlockCoins = null;
    target.tvUnlockPlaceHolder = null;
    target.llSubscribe = null;
    target.tvSubscribePlaceHolder = null;
    target.tvSubscribeCoins = null;
    target.tvSendTip = null;
    // After this every view field of the holder is null, so code that touches one without
    // rebinding will hit a NullPointerException.
    target.tvTipCollect = null;
  }
}
