/*
 * Connects CopublishRequestStatusFragment to a layout that holds accepted, rejected and pending
 * sections at once. The constructor stores ten views in the fragment's fields: four images, the
 * two headings, the three RelativeLayout sections and a description text. It then binds six
 * clickable views to four fragment methods. unbind reverses both steps and may run only once; a
 * second call throws IllegalStateException.
 */
package io.elvovel.groupstreaming.ui.action.request;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.elvovel.groupstreaming.ui.R;

public class CopublishRequestStatusFragment_ViewBinding implements Unbinder {
  private CopublishRequestStatusFragment target;

  private View btExitView;

  private View tvDeleteView;

  private View tvExitView;

  private View tvContinueAcceptView;

  private View tvContinueRejectView;

  private View tvContinueView;

  @UiThread
  public CopublishRequestStatusFragment_ViewBinding(
      final CopublishRequestStatusFragment target, View source) {
    this.target = target;

    View view;
    // All ten lookups are required, so the layout must contain every id even if the fragment shows
    // only one section; a missing id or a wrong view class throws here, with the quoted field name
    // in the message.
    target.ivAcceptedUserImage = Utils.findRequiredViewAsType(source, R.id.ivAcceptedUserImage, "field 'ivAcceptedUserImage'", AppCompatImageView.class);
    target.ivRejectedUserImage = Utils.findRequiredViewAsType(source, R.id.ivRejectedUserImage, "field 'ivRejectedUserImage'", AppCompatImageView.class);
    target.ivPendingUserImage = Utils.findRequiredViewAsType(source, R.id.ivPendingUserImage, "field 'ivPendingUserImage'", AppCompatImageView.class);
    target.ivInitiatorImage = Utils.findRequiredViewAsType(source, R.id.ivInitiatorImage, "field 'ivInitiatorImage'", AppCompatImageView.class);
    target.tvAcceptedHeading = Utils.findRequiredViewAsType(source, R.id.tvAcceptedHeading, "field 'tvAcceptedHeading'", TextView.class);
    target.tvRejectedHeading = Utils.findRequiredViewAsType(source, R.id.tvRejectedHeading, "field 'tvRejectedHeading'", TextView.class);
    // The three sections are all bound together, so a change to any one of their ids must be
    // matched in the layout.
    target.rlAccepted = Utils.findRequiredViewAsType(source, R.id.rlAccepted, "field 'rlAccepted'", RelativeLayout.class);
    target.rlRejected = Utils.findRequiredViewAsType(source, R.id.rlRejected, "field 'rlRejected'", RelativeLayout.class);
    target.rlPending = Utils.findRequiredViewAsType(source, R.id.rlPending, "field 'rlPending'", RelativeLayout.class);
    target.tvActionDescription = Utils.findRequiredViewAsType(source, R.id.tvActionDescription, "field 'tvActionDescription'", TextView.class);
    // Each clickable view is found, remembered in its own field and given a debounced listener;
    // the quoted method name only labels the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.btExit, "method 'exitOnNoLongerBeingAMember'");
    btExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.exitOnNoLongerBeingAMember();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDelete, "method 'deleteCopublishRequest'");
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.deleteCopublishRequest();
      }
    });
    // The exit view calls exitOnCopublishRequestRejected, while the btExit button above calls
    // exitOnNoLongerBeingAMember, so the two exits lead to different fragment methods.
    view = Utils.findRequiredView(source, R.id.tvExit, "method 'exitOnCopublishRequestRejected'");
    tvExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.exitOnCopublishRequestRejected();
      }
    });
    // The three continue views tvContinueAccept, tvContinueReject and tvContinue all call
    // continueWatchingOnCopublishRequestRejected, so a change to that method affects every one of
    // them.
    view = Utils.findRequiredView(source, R.id.tvContinueAccept, "method 'continueWatchingOnCopublishRequestRejected'");
    tvContinueAcceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.continueWatchingOnCopublishRequestRejected();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvContinueReject, "method 'continueWatchingOnCopublishRequestRejected'");
    tvContinueRejectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.continueWatchingOnCopublishRequestRejected();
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
    CopublishRequestStatusFragment target = this.target;
    // Reading target into a local, then nulling the field, lets the rest of unbind clear the
    // fragment while the binding itself is already marked finished.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAcceptedUserImage = null;
    target.ivRejectedUserImage = null;
    target.ivPendingUserImage = null;
    target.ivInitiatorImage = null;
    target.tvAcceptedHeading = null;
    target.tvRejectedHeading = null;
    target.rlAccepted = null;
    target.rlRejected = null;
    target.rlPending = null;
    target.tvActionDescription = null;

    // Each of the six clickable views is detached in the same order it was bound; leaving one out
    // would let that view keep calling into a fragment whose fields are now null.
    btExitView.setOnClickListener(null);
    btExitView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvExitView.setOnClickListener(null);
    tvExitView = null;
    tvContinueAcceptView.setOnClickListener(null);
    tvContinueAcceptView = null;
    tvContinueRejectView.setOnClickListener(null);
    tvContinueRejectView = null;
    tvContinueView.setOnClickListener(null);
    tvContinueView = null;
  }
}
