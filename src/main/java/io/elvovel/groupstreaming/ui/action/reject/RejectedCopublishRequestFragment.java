/*
 * Shows the user's picture from the userImage argument and passes either button choice straight to
 * the host activity.
 */
package io.elvovel.groupstreaming.ui.action.reject;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;

import io.elvovel.groupstreaming.ui.R;
import io.elvovel.groupstreaming.ui.action.CopublishActionFragment;

/**
 * The host declined: watch on, or leave.
 */
public class RejectedCopublishRequestFragment extends CopublishActionFragment {

  @BindView(R.id.ivUserImage)
  AppCompatImageView ivUserImage;
  @BindView(R.id.tvRejectedHeading)
  TextView tvRejectedHeading;

  @Override
  protected int layout() {
    return R.layout.ism_copublish_rejected;
  }

  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    picture(ivUserImage, "userImage");
  }

  public void continueWatchingOnCopublishRequestRejected() {
    // The activity only hides this sheet and keeps the stream open.
    callbacks().continueWatching();
  }

  public void exitOnCopublishRequestRejected() {
    // The activity finishes, and its onDestroy then leaves the stream.
    callbacks().exitOnCopublishRequestRejected();
  }
}
