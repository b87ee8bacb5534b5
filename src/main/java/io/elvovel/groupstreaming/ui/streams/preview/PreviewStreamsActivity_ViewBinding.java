/*
 * Binds the views of a PreviewStreamsActivity to its fields and wires its exit button, then clears
 * those references on unbind. The constructor looks up each required view by id under a source
 * view and writes it into the target's fields. unbind nulls those fields and detaches the click
 * listener. unbind may run only once, since a second call throws.
 */
package io.elvovel.groupstreaming.ui.streams.preview;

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

import io.elvovel.groupstreaming.ui.R;
import io.elvovel.groupstreaming.ui.utils.TimeDownView;
import io.elvovel.gs.rtcengine.utils.PreviewVideoGridContainer;

public class PreviewStreamsActivity_ViewBinding implements Unbinder {
  private PreviewStreamsActivity target;

  private View ibExitView;

  @UiThread
  public PreviewStreamsActivity_ViewBinding(PreviewStreamsActivity target) {
    // With no source given, lookups start from the window's decor view, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreviewStreamsActivity_ViewBinding(final PreviewStreamsActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view has another type.
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rlParent, "field 'rlParent'", RelativeLayout.class);
    target.tvNoBroadCaster = Utils.findRequiredViewAsType(source, R.id.tvNoBroadcaster, "field 'tvNoBroadCaster'", TextView.class);
    target.tvConnectionState = Utils.findRequiredViewAsType(source, R.id.tvConnectionState, "field 'tvConnectionState'",TextView.class);
    target.rvLiveStreams = Utils.findRequiredViewAsType(source, R.id.rvLiveStreams, "field 'rvLiveStreams'",RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'",SwipeRefreshLayout.class);
    target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tvCountDown, "field 'tvCountDown'",TimeDownView.class);
    target.previewVideoGridContainer = Utils.findRequiredViewAsType(source, R.id.videoGridContainer, "field 'previewVideoGridContainer'", PreviewVideoGridContainer.class);
    target.tvPreviewDisclaimer = Utils.findRequiredViewAsType(source, R.id.tvPreviewDisclaimer,"field 'tvPreviewDisclaimer'",TextView.class);

    View view = Utils.findRequiredView(source, R.id.ibExit, "method 'exit'");
    // Kept so that unbind can remove the listener later.
    ibExitView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not call exit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.exit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewStreamsActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlParent = null;
    target.tvNoBroadCaster = null;
    target.tvConnectionState = null;
    target.rvLiveStreams = null;
    target.refresh = null;
    target.tvCountDown = null;
    target.previewVideoGridContainer = null;
    target.tvPreviewDisclaimer = null;

    // Removing the listener drops the anonymous class's hold on the target activity.
    ibExitView.setOnClickListener(null);
    ibExitView = null;
  }
}
