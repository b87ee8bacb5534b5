/*
 * Binds an AddMembersFragment's view fields to views looked up by id under a given root view, and
 * later clears them. The constructor fills all five fields, and unbind nulls them and drops the
 * target, so each binding can be unbound only once.
 */
package io.elvovel.groupstreaming.ui.members.add;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import io.elvovel.groupstreaming.ui.R;
import io.elvovel.groupstreaming.ui.utils.shimmer.ShimmerFrameLayout;

public class AddMembersFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null to mark the bindings cleared.
   */
  private AddMembersFragment target;

  @UiThread
  public AddMembersFragment_ViewBinding(AddMembersFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view has another type; the quoted text names
    // the field in that error.
    target.tvNoUsers = Utils.findRequiredViewAsType(source, R.id.tvNoUsers, "field 'tvNoUsers'", TextView.class);
    target.rvUsers = Utils.findRequiredViewAsType(source, R.id.rvUsers, "field 'rvUsers'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.shimmerFrameLayout = Utils.findRequiredViewAsType(source, R.id.shimmerFrameLayout, "field 'shimmerFrameLayout'", ShimmerFrameLayout.class);
    target.tabLayoutUsers = Utils.findRequiredViewAsType(source, R.id.tabLayoutUsers, "field 'tabLayoutUsers'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddMembersFragment target = this.target;
    // A second unbind call throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to these views.
    target.tvNoUsers = null;
    target.rvUsers = null;
    target.refresh = null;
    target.shimmerFrameLayout = null;
    target.tabLayoutUsers = null;
  }
}
