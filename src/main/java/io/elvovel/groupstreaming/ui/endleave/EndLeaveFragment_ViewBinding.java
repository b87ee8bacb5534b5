/*
 * Binds the three text views of an EndLeaveFragment layout to its fields and sends clicks on the
 * action and cancel views to endLeaveBroadcast and dismissDialog. The constructor does every
 * lookup and listener hookup at once. unbind then clears the fields and listeners, and a second
 * call throws.
 */
package io.elvovel.groupstreaming.ui.endleave;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.elvovel.groupstreaming.ui.R;

public class EndLeaveFragment_ViewBinding implements Unbinder {
  private EndLeaveFragment target;

  private View tvActionView;

  private View tvCancelView;

  @UiThread
  public EndLeaveFragment_ViewBinding(final EndLeaveFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tvAction, "field 'tvAction' and method 'endLeaveBroadcast'");
    target.tvAction = Utils.castView(view, R.id.tvAction, "field 'tvAction'", TextView.class);
    // The view is kept so unbind can detach its listener later.
    tvActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.endLeaveBroadcast();
      }
    });
    target.tvWarning =Utils.findRequiredViewAsType(source, R.id.tvWarning, "field 'tvWarning'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'dismissDialog'");
    target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dismissDialog();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EndLeaveFragment target = this.target;
    // A null target means unbind already ran, so a repeat call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAction = null;
    target.tvWarning = null;
    target.tvCancel = null;

    // Removing the listeners drops the anonymous classes' hold on the fragment after unbinding.
    tvActionView.setOnClickListener(null);
    tvActionView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
