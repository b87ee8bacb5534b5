/*
 * Copies five views from an inflated layout into fields of a ViewersFragment and clears them again
 * when unbinding. The constructor must run once with the fragment's root view before the fields
 * are used, and unbind must run once after the view is gone.
 */
package io.elvovel.groupstreaming.ui.viewers;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.elvovel.groupstreaming.ui.R;
import io.elvovel.groupstreaming.ui.utils.shimmer.ShimmerFrameLayout;

public class ViewersFragment_ViewBinding implements Unbinder {
  private ViewersFragment target;

  @UiThread
  public ViewersFragment_ViewBinding(ViewersFragment target, View source) {
    this.target = target;

    // Each lookup fails at construction if the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.tvNoViewer = Utils.findRequiredViewAsType(source, R.id.tvNoViewer, "field 'tvNoViewer'", TextView.class);
    target.rvViewers = Utils.findRequiredViewAsType(source, R.id.rvViewers, "field 'rvViewers'", RecyclerView.class);
    target.tvViewersCount = Utils.findRequiredViewAsType(source, R.id.tvViewersCount, "field 'tvViewersCount'", TextView.class);
    target.shimmerFrameLayout = Utils.findRequiredViewAsType(source, R.id.shimmerFrameLayout, "field 'shimmerFrameLayout'", ShimmerFrameLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewersFragment target = this.target;
    // A second unbind call lands here, because the line below has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the fragment from holding views of a layout it no longer shows.
    target.tvNoViewer = null;
    target.rvViewers = null;
    target.tvViewersCount = null;
    target.shimmerFrameLayout = null;
    target.refresh = null;
  }
}
