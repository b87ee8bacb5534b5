/*
 * Binds five views from the fragment's layout into the fragment's fields, then clears them on
 * unbind. The constructor looks each view up by id in the source view, and unbind nulls both the
 * fields and the stored target.
 */
package chat.hola.com.app.elvovel.groupstreaming.members.add;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrato.app.R;
import com.google.android.material.tabs.TabLayout;

import io.elvovel.groupstreaming.ui.utils.shimmer.ShimmerFrameLayout;

public class AddMembersFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null means the bindings are already cleared.
   */
  private AddMembersFragment target;

  @UiThread
  public AddMembersFragment_ViewBinding(AddMembersFragment target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not of the given class; the quoted text names the
    // field in that error.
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
    // A second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be garbage collected unless something else holds
    // them.
    target.tvNoUsers = null;
    target.rvUsers = null;
    target.refresh = null;
    target.shimmerFrameLayout = null;
    target.tabLayoutUsers = null;
  }
}
