/*
 * Wires MultiLiveSelectMembersActivity's view fields and two click handlers to views in a layout,
 * and later undoes that wiring. The one-argument constructor uses the activity's window decor view
 * as the search root. The two-argument one looks up each required view by id, assigns it to the
 * activity's field, and sets debounced listeners on the back and next buttons that call back() and
 * moveToNextScreen(). The two button views are kept so unbind can clear their listeners; unbind
 * works once, and a second call throws.
 */
package io.elvovel.groupstreaming.ui.multilive;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.elvovel.groupstreaming.ui.R;

public class MultiLiveSelectMembersActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private MultiLiveSelectMembersActivity target;

  /**
   * Kept only so unbind can remove the back button's listener.
   */
  private View backView;

  /**
   * Kept only so unbind can remove the next button's listener.
   */
  private View nextView;

  @UiThread
  public MultiLiveSelectMembersActivity_ViewBinding(MultiLiveSelectMembersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MultiLiveSelectMembersActivity_ViewBinding(final MultiLiveSelectMembersActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field in the error raised when a required view is missing,
    // so a layout that drops one of these ids fails here at construction.
    target.tvMembersCount = Utils.findRequiredViewAsType(source, R.id.tvMembersCount, "field 'tvMembersCount'", TextView.class);
    target.tvNoUsers = Utils.findRequiredViewAsType(source, R.id.tvNoUsers, "field 'tvNoUsers'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.rvUsersSelected = Utils.findRequiredViewAsType(source, R.id.rvUsersSelected, "field 'rvUsersSelected'", RecyclerView.class);
    target.rvUsers = Utils.findRequiredViewAsType(source, R.id.rvUsers, "field 'rvUsers'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ibBack, "method 'back'");
    backView = view;
    // DebouncingOnClickListener ignores clicks arriving in quick succession, so a fast double tap
    // calls back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivNext, "method 'moveToNextScreen'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moveToNextScreen();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and clearing target first makes a second unbind see null and throw instead of
    // clearing twice.
    MultiLiveSelectMembersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the bound views.
    target.tvMembersCount = null;
    target.tvNoUsers = null;
    target.refresh = null;
    target.rvUsersSelected = null;
    target.rvUsers = null;

    // Removing the listeners releases the anonymous listeners, each of which holds the activity.
    backView.setOnClickListener(null);
    backView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
