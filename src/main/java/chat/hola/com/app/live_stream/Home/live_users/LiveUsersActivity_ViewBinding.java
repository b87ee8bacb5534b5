/*
 * Connects LiveUsersActivity's empty-list text, broadcaster RecyclerView, title and
 * SwipeRefreshLayout to its fields, and sends taps on the back and go-live buttons to back and
 * goLive. Views are looked up in the window's decor view unless a root is passed in, and a missing
 * required id throws. unbind clears the four fields and both listeners and may be called only
 * once.
 */
package chat.hola.com.app.live_stream.Home.live_users;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrato.app.R;

public class LiveUsersActivity_ViewBinding implements Unbinder {
  private LiveUsersActivity target;

  /**
   * Holds the ibBack view so its listener can be removed in unbind.
   */
  private View view7f0a05ba;

  /**
   * Holds the btnGoLive view so its listener can be removed in unbind.
   */
  private View view7f0a0177;

  @UiThread
  public LiveUsersActivity_ViewBinding(LiveUsersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveUsersActivity_ViewBinding(final LiveUsersActivity target, View source) {
    this.target = target;

    View view;
    // The id is tvNoBroadcaster and the field is tvNoBroadCaster. The link comes from the id, and
    // the quoted string only names the field in error messages.
    target.tvNoBroadCaster = Utils.findRequiredViewAsType(source, R.id.tvNoBroadcaster, "field 'tvNoBroadCaster'", TextView.class);
    target.onLiveRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvLiveBroadcasters, "field 'onLiveRecyclerView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ibBack, "method 'back'");
    view7f0a05ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.back();
      }
    });
    // The local view can be reused here because the back button is already saved in view7f0a05ba.
    view = Utils.findRequiredView(source, R.id.btnGoLive, "method 'goLive'");
    view7f0a0177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.goLive();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveUsersActivity target = this.target;
    // Because target is cleared below, calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoBroadCaster = null;
    target.onLiveRecyclerView = null;
    target.tvTitle = null;
    target.refresh = null;

    // Listeners are removed before the references are dropped, so the buttons no longer hold the
    // activity through their click handlers.
    view7f0a05ba.setOnClickListener(null);
    view7f0a05ba = null;
    view7f0a0177.setOnClickListener(null);
    view7f0a0177 = null;
  }
}
