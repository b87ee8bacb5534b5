/*
 * Shows one of three panels, chosen by the integer argument status, and sets a matching
 * description. It loads the initiator's and the user's pictures into the image views of every
 * panel, so whichever panel is visible already has them. The button methods only forward to the
 * host activity's callbacks.
 */
package io.elvovel.groupstreaming.ui.action.request;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;

import io.elvovel.groupstreaming.ui.R;
import io.elvovel.groupstreaming.ui.action.CopublishActionFragment;

/**
 * The request's state (argument status: pending, accepted or rejected): pending may be withdrawn;
 * rejected lets the viewer watch on or leave; accepted then no longer a member leaves.
 */
public class CopublishRequestStatusFragment extends CopublishActionFragment {

  /**
   * Values of the status argument; each selects both the visible panel and the description text.
   */
  public static final int PENDING = 0;
  public static final int ACCEPTED = 1;
  public static final int REJECTED = 2;

  @BindView(R.id.ivAcceptedUserImage)
  AppCompatImageView ivAcceptedUserImage;
  @BindView(R.id.ivRejectedUserImage)
  AppCompatImageView ivRejectedUserImage;
  @BindView(R.id.ivPendingUserImage)
  AppCompatImageView ivPendingUserImage;
  @BindView(R.id.ivInitiatorImage)
  AppCompatImageView ivInitiatorImage;
  @BindView(R.id.tvAcceptedHeading)
  TextView tvAcceptedHeading;
  @BindView(R.id.tvRejectedHeading)
  TextView tvRejectedHeading;
  @BindView(R.id.rlAccepted)
  RelativeLayout rlAccepted;
  @BindView(R.id.rlRejected)
  RelativeLayout rlRejected;
  @BindView(R.id.rlPending)
  RelativeLayout rlPending;
  @BindView(R.id.tvActionDescription)
  TextView tvActionDescription;

  @Override
  protected int layout() {
    return R.layout.ism_copublish_request_status;
  }

  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    // A missing status counts as PENDING. A value outside 0 to 2 hides all three panels, and
    // because it fails both tests it gets the declined text.
    int status = requireArguments().getInt("status", PENDING);
    rlPending.setVisibility(status == PENDING ? View.VISIBLE : View.GONE);
    rlAccepted.setVisibility(status == ACCEPTED ? View.VISIBLE : View.GONE);
    rlRejected.setVisibility(status == REJECTED ? View.VISIBLE : View.GONE);
    // Nested choice: 0 gives the pending text, 1 the accepted text, and anything else the declined
    // text.
    tvActionDescription.setText(status == PENDING ? R.string.ism_request_pending
        : status == ACCEPTED ? R.string.ism_request_was_accepted : R.string.ism_request_was_declined);
    picture(ivInitiatorImage, "initiatorImage");
    picture(ivPendingUserImage, "userImage");
    // The same userImage URL goes into all three user images, including those in hidden panels.
    picture(ivAcceptedUserImage, "userImage");
    picture(ivRejectedUserImage, "userImage");
  }

  public void deleteCopublishRequest() {
    // On success the activity swaps this sheet for the request sheet; on failure it reports the
    // error.
    callbacks().deleteCopublishRequest();
  }

  public void continueWatchingOnCopublishRequestRejected() {
    callbacks().continueWatching();
  }

  public void exitOnCopublishRequestRejected() {
    callbacks().exitOnCopublishRequestRejected();
  }

  public void exitOnNoLongerBeingAMember() {
    callbacks().exitOnNoLongerBeingAMember();
  }
}
