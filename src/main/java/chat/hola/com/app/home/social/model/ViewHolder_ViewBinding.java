/*
 * Connects one ViewHolder's layout to its view fields and routes taps on some of those views to
 * the holder's methods. The constructor looks up every required view by id under source, casts it
 * where a typed field needs it, and stores it on target. Five clickable views are also kept in
 * fields here so that unbind can later detach their listeners. Construction must come first, and
 * unbind may run only once: a second call throws.
 */
package chat.hola.com.app.home.social.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrato.app.R;

public class ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind uses null here as its sign that the
   * bindings are already cleared.
   */
  private ViewHolder target;

  /**
   * This and the other View fields exist only so unbind can clear listeners; unbind nulls the
   * holder's own fields, so these are its only way to reach those views.
   */
  private View profileNameTvView;

  private View ivMediaView;

  private View ivProfilePicView;

  private View ibShareView;

  private View ibSendView;

  @UiThread
  public ViewHolder_ViewBinding(final ViewHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at bind time if the id is absent or the view has the wrong type, and the
    // quoted description names the field in that error.
    target.rlAction = Utils.findRequiredViewAsType(source, R.id.rlAction, "field 'rlAction'", RelativeLayout.class);
    target.tvActionButton = Utils.findRequiredViewAsType(source, R.id.tvActionText, "field 'tvActionButton'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    // This is a plain lookup followed by castView, not one typed lookup, because the raw View also
    // takes a listener and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.profileNameTv, "field 'profileNameTv' and method 'user'");
    target.profileNameTv = Utils.castView(view, R.id.profileNameTv, "field 'profileNameTv'", TextView.class);
    profileNameTvView = view;
    // The debouncing listener drops repeat taps that arrive before it resets, so a quick double
    // tap triggers user only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.user();
      }
    });
    target.vBgLike = Utils.findRequiredView(source, R.id.vBgLike, "field 'vBgLike'");
    target.ivLikeIt = Utils.findRequiredViewAsType(source, R.id.ivLikeIt, "field 'ivLikeIt'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.postTimeTv = Utils.findRequiredViewAsType(source, R.id.postTimeTv, "field 'postTimeTv'", TextView.class);
    // A tap on the media image calls item, separate from the profile taps above.
    view = Utils.findRequiredView(source, R.id.ivMedia, "field 'ivMedia' and method 'item'");
    target.ivMedia = Utils.castView(view, R.id.ivMedia, "field 'ivMedia'", ImageView.class);
    ivMediaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.item();
      }
    });
    // Both the profile picture and the profile name route to user, so tapping either one has the
    // same effect.
    view = Utils.findRequiredView(source, R.id.ivProfilePic, "field 'ivProfilePic' and method 'user'");
    target.ivProfilePic = Utils.castView(view, R.id.ivProfilePic, "field 'ivProfilePic'", ImageView.class);
    ivProfilePicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.user();
      }
    });
    target.ivVideoCam = Utils.findRequiredViewAsType(source, R.id.ivVideoCam, "field 'ivVideoCam'", ImageView.class);
    target.mConstraintLayout = Utils.findRequiredViewAsType(source, R.id.parentContsraint, "field 'mConstraintLayout'", ConstraintLayout.class);
    target.llComments = Utils.findRequiredViewAsType(source, R.id.llComments, "field 'llComments'", LinearLayout.class);
    target.ibComment = Utils.findRequiredViewAsType(source, R.id.ibComment, "field 'ibComment'", ImageView.class);
    target.ibLike = Utils.findRequiredViewAsType(source, R.id.ibLike, "field 'ibLike'", ImageView.class);
    target.tvView = Utils.findRequiredViewAsType(source, R.id.tvView, "field 'tvView'", TextView.class);
    target.tvViewCount = Utils.findRequiredViewAsType(source, R.id.tvViewCount, "field 'tvViewCount'", TextView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tvLike, "field 'tvLike'", TextView.class);
    target.tvLikeCount = Utils.findRequiredViewAsType(source, R.id.tvLikeCount, "field 'tvLikeCount'", TextView.class);
    target.ivStarBadge = Utils.findRequiredViewAsType(source, R.id.ivStarBadge, "field 'ivStarBadge'", ImageView.class);
    target.tvOptions = Utils.findRequiredViewAsType(source, R.id.tvOptions, "field 'tvOptions'", TextView.class);
    target.rL_save = Utils.findRequiredViewAsType(source, R.id.rL_save, "field 'rL_save'", RelativeLayout.class);
    target.tV_saveTo = Utils.findRequiredViewAsType(source, R.id.tV_saveTo, "field 'tV_saveTo'", TextView.class);
    target.tV_savedView = Utils.findRequiredViewAsType(source, R.id.tV_savedView, "field 'tV_savedView'", TextView.class);
    target.ibSaved = Utils.findRequiredViewAsType(source, R.id.ibSaved, "field 'ibSaved'", ImageView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rlTitle, "field 'rlTitle'", RelativeLayout.class);
    target.tvViewMore = Utils.findRequiredViewAsType(source, R.id.tvViewMore, "field 'tvViewMore'", TextView.class);
    // ibShare is never stored on target because it only has a method binding, and its tap calls
    // comment.
    view = Utils.findRequiredView(source, R.id.ibShare, "method 'comment'");
    ibShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.comment();
      }
    });
    // ibSend is bound the same way, with no field, and its tap calls send.
    view = Utils.findRequiredView(source, R.id.ibSend, "method 'send'");
    ibSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.send();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The binding is read into a local and then cleared before any other work, so a repeated
    // unbind hits the exception instead of running the cleanup twice.
    ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the holder's references to the views, including fields that
    // had listeners.
    target.rlAction = null;
    target.tvActionButton = null;
    target.tvPrice = null;
    target.profileNameTv = null;
    target.vBgLike = null;
    target.ivLikeIt = null;
    target.tvTitle = null;
    target.postTimeTv = null;
    target.ivMedia = null;
    target.ivProfilePic = null;
    target.ivVideoCam = null;
    target.mConstraintLayout = null;
    target.llComments = null;
    target.ibComment = null;
    target.ibLike = null;
    target.tvView = null;
    target.tvViewCount = null;
    target.tvLike = null;
    target.tvLikeCount = null;
    target.ivStarBadge = null;
    target.tvOptions = null;
    target.rL_save = null;
    target.tV_saveTo = null;
    target.tV_savedView = null;
    target.ibSaved = null;
    target.tvLocation = null;
    target.rlTitle = null;
    target.tvViewMore = null;

    // Each anonymous listener captures target, so removing it keeps the views from holding the
    // holder and stops taps after unbind from calling into it. The order matters: listeners are
    // cleared first, then the stored views are nulled.
    profileNameTvView.setOnClickListener(null);
    profileNameTvView = null;
    ivMediaView.setOnClickListener(null);
    ivMediaView = null;
    ivProfilePicView.setOnClickListener(null);
    ivProfilePicView = null;
    ibShareView.setOnClickListener(null);
    ibShareView = null;
    ibSendView.setOnClickListener(null);
    ibSendView = null;
  }
}
