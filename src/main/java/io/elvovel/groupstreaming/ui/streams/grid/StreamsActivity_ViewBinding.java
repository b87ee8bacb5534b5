/*
 * Connects a StreamsActivity to its layout. The constructor finds each required view under a root
 * view and assigns the typed ones to the activity's fields. It also attaches debounced click
 * listeners that call the activity's viewUserProfile, goLive and previewStreams methods. The
 * clicked views are kept in this object so that unbind can detach their listeners and clear the
 * activity's fields. unbind can run only once per binding.
 */
package io.elvovel.groupstreaming.ui.streams.grid;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.elvovel.groupstreaming.ui.R;

public class StreamsActivity_ViewBinding implements Unbinder {
  private StreamsActivity target;

  private View ivProfileView;
  private View btGoLiveView;
  private View ivPreviewView;

  @UiThread
  public StreamsActivity_ViewBinding(StreamsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StreamsActivity_ViewBinding(final StreamsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the given field description if the id is
    // absent or has the wrong type.
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rlParent, "field 'rlParent'",
            RelativeLayout.class);
    target.tvNoBroadCaster = Utils.findRequiredViewAsType(source, R.id.tvNoBroadcaster,
            "field 'tvNoBroadCaster'",
            TextView.class);
    target.tvConnectionState = Utils.findRequiredViewAsType(source, R.id.tvConnectionState,
            "field 'tvConnectionState'",
            TextView.class);
    target.rvLiveStreams = Utils.findRequiredViewAsType(source, R.id.rvLiveStreams,
            "field 'rvLiveStreams'",
            RecyclerView.class);

    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh,
            "field 'refresh'",
            SwipeRefreshLayout.class);

    // ivProfile is both a field and a click target, so the view is fetched once untyped and then
    // cast to its type.
    view = Utils.findRequiredView(source, R.id.ivProfile, "field 'ivProfile' and method 'viewUserProfile'");
    target.ivProfile = Utils.castView(view, R.id.ivProfile, "field 'ivProfile'", AppCompatImageView.class);
    ivProfileView = view;
    // The debouncing listener passes a click on to doClick only if it is not a rapid repeat.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewUserProfile();
      }
    });

    // btGoLive and ivPreview get only listeners, no fields, so only these local references are
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.btGoLive, "method 'goLive'");
    btGoLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.goLive();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPreview, "method 'previewStreams'");
    ivPreviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.previewStreams();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StreamsActivity target = this.target;
    // target is nulled on the first call, so any later call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlParent = null;
    target.tvNoBroadCaster = null;
    target.tvConnectionState = null;
    target.rvLiveStreams = null;
    target.refresh = null;
    target.ivProfile = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity.
    ivProfileView.setOnClickListener(null);
    ivProfileView = null;
    btGoLiveView.setOnClickListener(null);
    btGoLiveView = null;
    ivPreviewView.setOnClickListener(null);
    ivPreviewView = null;
  }
}
