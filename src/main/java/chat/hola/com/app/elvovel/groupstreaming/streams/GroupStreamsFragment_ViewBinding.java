/*
 * Binds the fragment's view fields to views found by id in an inflated layout and wires the
 * go-live button to goLive. unbind reverses this and may be called only once per binding.
 */
package chat.hola.com.app.elvovel.groupstreaming.streams;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrato.app.R;

public class GroupStreamsFragment_ViewBinding implements Unbinder {
  private GroupStreamsFragment target;

  private View goLiveView;

  @UiThread
  public GroupStreamsFragment_ViewBinding(GroupStreamsFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has the wrong type. The quoted field
    // name goes into that error message.
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rlParent, "field 'rlParent'", RelativeLayout.class);
    target.tvNoBroadCaster = Utils.findRequiredViewAsType(source, R.id.tvNoBroadcaster, "field 'tvNoBroadCaster'", TextView.class);
    target.tvConnectionState = Utils.findRequiredViewAsType(source, R.id.tvConnectionState, "field 'tvConnectionState'", TextView.class);
    target.rvLiveStreams = Utils.findRequiredViewAsType(source, R.id.rvLiveStreams, "field 'rvLiveStreams'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btGoLive, "method 'goLive'");
    goLiveView = view;
    // The debouncing listener ignores rapid repeat taps, so goLive is not started twice by a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goLive();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupStreamsFragment target = this.target;
    // A second unbind throws, because the target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlParent = null;
    target.tvNoBroadCaster = null;
    target.tvConnectionState = null;
    target.rvLiveStreams = null;
    target.refresh = null;

    // The click listener is removed so the button no longer holds a reference to the fragment.
    goLiveView.setOnClickListener(null);
    goLiveView = null;
  }
}
