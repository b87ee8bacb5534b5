/*
 * Connects a RejectedCopublishRequestFragment to its layout. Two views are stored in the
 * fragment's fields, and two clickable views are bound: tvExit calls
 * exitOnCopublishRequestRejected and tvContinue calls continueWatchingOnCopublishRequestRejected.
 * The clickable views are kept here so unbind can detach their listeners and null them, after
 * first nulling the fragment's fields.
 */
package io.elvovel.groupstreaming.ui.action.reject;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.elvovel.groupstreaming.ui.R;

public class RejectedCopublishRequestFragment_ViewBinding implements Unbinder {
  private RejectedCopublishRequestFragment target;

  private View tvExitView;

  private View tvContinueView;

  @UiThread
  public RejectedCopublishRequestFragment_ViewBinding(
      final RejectedCopublishRequestFragment target, View source) {
    this.target = target;

    View view;
    target.ivUserImage = Utils.findRequiredViewAsType(source, R.id.ivUserImage, "field 'ivUserImage'", AppCompatImageView.class);
    target.tvRejectedHeading = Utils.findRequiredViewAsType(source, R.id.tvRejectedHeading, "field 'tvRejectedHeading'", TextView.class);
    // The reused local view only carries each lookup to its listener; the per-view field is what
    // unbind relies on.
    view = Utils.findRequiredView(source, R.id.tvExit, "method 'exitOnCopublishRequestRejected'");
    tvExitView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has finished
    // posting, so a double tap triggers the exit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.exitOnCopublishRequestRejected();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvContinue, "method 'continueWatchingOnCopublishRequestRejected'");
    tvContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.continueWatchingOnCopublishRequestRejected();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RejectedCopublishRequestFragment target = this.target;
    // Nulling target before the rest marks the binding as cleared, so any later unbind throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserImage = null;
    target.tvRejectedHeading = null;

    // Listeners are removed before the fields are nulled, because the views may outlive this
    // binding.
    tvExitView.setOnClickListener(null);
    tvExitView = null;
    tvContinueView.setOnClickListener(null);
    tvContinueView = null;
  }
}
