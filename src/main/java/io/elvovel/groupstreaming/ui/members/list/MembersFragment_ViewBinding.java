/*
 * Fills five view fields of a MembersFragment from a root view on construction and nulls them in
 * unbind, which may run only once per binding.
 */
package io.elvovel.groupstreaming.ui.members.list;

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

public class MembersFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private MembersFragment target;

  @UiThread
  public MembersFragment_ViewBinding(MembersFragment target, View source) {
    this.target = target;

    // Looks up the view by id under source and casts it to the field's type; the quoted text names
    // the field in the error when the view is missing or of another type.
    target.tvNoMember = Utils.findRequiredViewAsType(source, R.id.tvNoMember, "field 'tvNoMember'", TextView.class);
    target.rvMembers = Utils.findRequiredViewAsType(source, R.id.rvMembers, "field 'rvMembers'", RecyclerView.class);
    target.tvMembersCount = Utils.findRequiredViewAsType(source, R.id.tvMembersCount, "field 'tvMembersCount'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.shimmerFrameLayout = Utils.findRequiredViewAsType(source, R.id.shimmerFrameLayout, "field 'shimmerFrameLayout'", ShimmerFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MembersFragment target = this.target;
    // Null means unbind already ran, so a repeat call throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling these fields drops the fragment's hold on the views.
    target.tvNoMember = null;
    target.rvMembers = null;
    target.tvMembersCount = null;
    target.refresh = null;
    target.shimmerFrameLayout = null;
  }
}
