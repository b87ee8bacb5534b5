/*
 * Connects RequestsFragment's view fields to views in an inflated layout, using Butter Knife's
 * Unbinder contract. The constructor looks up five views by id in source and assigns each to the
 * matching fragment field. unbind nulls all of them again.
 */
package io.elvovel.groupstreaming.ui.requests;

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

/**
 * View binding for {@link RequestsFragment}.
 */
public class RequestsFragment_ViewBinding implements Unbinder {
  private RequestsFragment target;

  @UiThread
  public RequestsFragment_ViewBinding(RequestsFragment target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field, given by the string argument, if the id is
    // missing or the view has the wrong type.
    target.tvNoRequest = Utils.findRequiredViewAsType(source, R.id.tvNoRequest, "field 'tvNoRequest'", TextView.class);
    target.rvRequests = Utils.findRequiredViewAsType(source, R.id.rvRequests, "field 'rvRequests'", RecyclerView.class);
    target.tvRequestsCount = Utils.findRequiredViewAsType(source, R.id.tvRequestsCount, "field 'tvRequestsCount'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.shimmerFrameLayout = Utils.findRequiredViewAsType(source, R.id.shimmerFrameLayout, "field 'shimmerFrameLayout'", ShimmerFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RequestsFragment target = this.target;
    // A second unbind throws. The target is cleared before the fields, so this binding no longer
    // refers to the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoRequest = null;
    target.rvRequests = null;
    target.tvRequestsCount = null;
    target.refresh = null;
    target.shimmerFrameLayout = null;
  }
}
