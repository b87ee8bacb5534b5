/*
 * Connects a YouFrag's view fields to views found under a root View and attaches click handlers
 * that call back into the fragment; unbind undoes all of it. The constructor looks up each id in
 * source, casts the view, stores it on target and, for clickable views, also keeps the View in a
 * private field. unbind uses those saved views to remove the listeners after it has cleared the
 * fragment's fields. unbind can succeed only once per binding, because it nulls target before
 * anything else.
 */
package chat.hola.com.app.home.activity.youTab;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import chat.hola.com.app.models.InternetErrorView;

import com.lanrato.app.R;

public class YouFrag_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; null means the bindings have already been cleared and a
   * further unbind will throw.
   */
  private YouFrag target;

  /**
   * Each clickable view is kept here as well as on target because unbind nulls the target fields
   * first and still needs these references to detach the listeners.
   */
  private View tryAgainClickView;

  private View channelImageClickView;

  private View userImageClickView;

  private View followRequestClickView;

  private View requestClickView;

  /**
   * Each required lookup throws if its id is absent from source or has the wrong type. Fields are
   * assigned in this order, so a failure partway leaves the earlier fields set and the later ones
   * untouched.
   */
  @UiThread
  public YouFrag_ViewBinding(final YouFrag target, View source) {
    this.target = target;

    target.recyclerYou = Utils.findRequiredViewAsType(source, R.id.recyclerYou, "field 'recyclerYou'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srSwipe, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rlError = Utils.findRequiredViewAsType(source, R.id.rlError, "field 'rlError'", RelativeLayout.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tvError, "field 'tvError'", TextView.class);
    // A single lookup serves both the field and the click method. That is why the description
    // string names both, so an error reports each use of the missing view.
    View view = Utils.findRequiredView(source, R.id.btnTryAgain, "field 'btnTryAgain' and method 'tryAgain'");
    target.btnTryAgain = Utils.castView(view, R.id.btnTryAgain, "field 'btnTryAgain'", Button.class);
    tryAgainClickView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier click from any such
    // listener is still pending, so rapid taps across these views fire one callback.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tryAgain();
      }
    });
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
    target.tvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tvEmptyTitle, "field 'tvEmptyTitle'", TextView.class);
    target.tvEmptyMsg = Utils.findRequiredViewAsType(source, R.id.tvEmptyMsg, "field 'tvEmptyMsg'", TextView.class);
    // ivChannelImage and rlRequest both call reqSubChannels, and ivUserImage and rlFollowRequest
    // both call reqFollow. Either of the two views therefore triggers the same fragment method.
    view = Utils.findRequiredView(source, R.id.ivChannelImage, "field 'ivChannelImage' and method 'reqSubChannels'");
    target.ivChannelImage = Utils.castView(view, R.id.ivChannelImage, "field 'ivChannelImage'", ImageView.class);
    channelImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reqSubChannels();
      }
    });
    target.tvSubscriptionRequestTitle = Utils.findRequiredViewAsType(source, R.id.tvSubscriptionRequestTitle, "field 'tvSubscriptionRequestTitle'", TextView.class);
    target.tvSubscriptionRequestSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubscriptionRequestSubtitle, "field 'tvSubscriptionRequestSubtitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivUserImage, "field 'ivUserImage' and method 'reqFollow'");
    target.ivUserImage = Utils.castView(view, R.id.ivUserImage, "field 'ivUserImage'", ImageView.class);
    userImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reqFollow();
      }
    });
    target.tvFollowRequestTitle = Utils.findRequiredViewAsType(source, R.id.tvFollowRequestTitle, "field 'tvFollowRequestTitle'", TextView.class);
    target.tvFollowRequestSubtitle = Utils.findRequiredViewAsType(source, R.id.tvFollowRequestSubtitle, "field 'tvFollowRequestSubtitle'", TextView.class);
    // followCount is bound as a plain field with no click listener.
    target.followCount = Utils.findRequiredViewAsType(source, R.id.followCount, "field 'followCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlFollowRequest, "field 'rlFollowRequest' and method 'reqFollow'");
    target.rlFollowRequest = Utils.castView(view, R.id.rlFollowRequest, "field 'rlFollowRequest'", RelativeLayout.class);
    followRequestClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reqFollow();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlRequest, "field 'rlRequest' and method 'reqSubChannels'");
    target.rlRequest = Utils.castView(view, R.id.rlRequest, "field 'rlRequest'", RelativeLayout.class);
    requestClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reqSubChannels();
      }
    });
    // The last two lookups bind plain fields with no listeners, so they need no saved View.
    target.devider = Utils.findRequiredViewAsType(source, R.id.devider, "field 'devider'", RelativeLayout.class);
    target.llNetworkError = Utils.findRequiredViewAsType(source, R.id.llNetworkError, "field 'llNetworkError'", InternetErrorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YouFrag target = this.target;
    // target is read into a local and the field is nulled before the target fields are cleared. A
    // second call therefore throws instead of running again over released bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerYou = null;
    target.swipeRefreshLayout = null;
    target.rlError = null;
    target.tvError = null;
    target.btnTryAgain = null;
    target.llEmpty = null;
    target.tvEmptyTitle = null;
    target.tvEmptyMsg = null;
    target.ivChannelImage = null;
    target.tvSubscriptionRequestTitle = null;
    target.tvSubscriptionRequestSubtitle = null;
    target.ivUserImage = null;
    target.tvFollowRequestTitle = null;
    target.tvFollowRequestSubtitle = null;
    target.followCount = null;
    target.rlFollowRequest = null;
    target.rlRequest = null;
    target.devider = null;
    target.llNetworkError = null;

    // The anonymous listeners capture the final target parameter. Detaching them stops a view that
    // outlives the binding from keeping the fragment reachable through its click listener.
    tryAgainClickView.setOnClickListener(null);
    tryAgainClickView = null;
    channelImageClickView.setOnClickListener(null);
    channelImageClickView = null;
    userImageClickView.setOnClickListener(null);
    userImageClickView = null;
    followRequestClickView.setOnClickListener(null);
    followRequestClickView = null;
    requestClickView.setOnClickListener(null);
    requestClickView = null;
  }
}
