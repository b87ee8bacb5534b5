/*
 * Shows the user's picture from the userImage argument and hands the start of publishing to the
 * host activity; it keeps no state of its own.
 */
package io.elvovel.groupstreaming.ui.action.accept;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;

import io.elvovel.groupstreaming.ui.R;
import io.elvovel.groupstreaming.ui.action.CopublishActionFragment;

/**
 * The host accepted: the new co-host starts publishing.
 */
public class AcceptedCopublishRequestFragment extends CopublishActionFragment {

  @BindView(R.id.ivUserImage)
  AppCompatImageView ivUserImage;
  @BindView(R.id.tvAcceptedHeading)
  TextView tvAcceptedHeading;

  @Override
  protected int layout() {
    return R.layout.ism_copublish_accepted;
  }

  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    picture(ivUserImage, "userImage");
  }

  public void startPublishing() {
    // The activity makes the publishing call, and on success it removes this sheet.
    callbacks().startPublishingOnCopublishRequestAccepted();
  }
}
