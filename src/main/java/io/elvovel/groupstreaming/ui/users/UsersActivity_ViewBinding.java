/*
 * Binds the views of a UsersActivity to its fields and hooks the create-user button to its
 * createUser method, then undoes both in unbind. Either constructor looks up each view by id under
 * a root view and fails if one is missing or has the wrong type. The object keeps the target only
 * until unbind, so unbind can run just once; a second call throws.
 */
package io.elvovel.groupstreaming.ui.users;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.elvovel.groupstreaming.ui.R;

public class UsersActivity_ViewBinding implements Unbinder {
  private UsersActivity target;

  private View viewCreateUser;

  @UiThread
  public UsersActivity_ViewBinding(UsersActivity target) {
    // With no root given, views are searched under the activity window's decor view, so the layout
    // must already be in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UsersActivity_ViewBinding(final UsersActivity target, View source) {
    this.target = target;

    View view;
    target.tvNoUsers = Utils.findRequiredViewAsType(source, R.id.tvNoUsers, "field 'tvNoUsers'", TextView.class);
    target.rvUsers = Utils.findRequiredViewAsType(source, R.id.rvUsers, "field 'rvUsers'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", AppCompatImageButton.class);
    view = Utils.findRequiredView(source, R.id.btCreateUser, "method 'createUser'");
    // Kept in a field so unbind can detach the click listener later.
    viewCreateUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createUser();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UsersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a later unbind finds null and throws.
    this.target = null;

    target.tvNoUsers = null;
    target.rvUsers = null;
    target.refresh = null;
    target.ibBack = null;

    viewCreateUser.setOnClickListener(null);
    viewCreateUser = null;
  }
}
