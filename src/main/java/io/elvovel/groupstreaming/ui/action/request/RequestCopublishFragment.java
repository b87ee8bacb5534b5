/*
 * Shows the host's picture (initiatorImage) and the viewer's picture (userImage), and forwards the
 * request button to the host activity.
 */
package io.elvovel.groupstreaming.ui.action.request;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;

import io.elvovel.groupstreaming.ui.R;
import io.elvovel.groupstreaming.ui.action.CopublishActionFragment;

/**
 * A viewer asks the host to join the live as a co-host.
 */
public class RequestCopublishFragment extends CopublishActionFragment {

  @BindView(R.id.ivInitiatorImage)
  AppCompatImageView ivInitiatorImage;
  @BindView(R.id.ivUserImage)
  AppCompatImageView ivUserImage;

  @Override
  protected int layout() {
    return R.layout.ism_copublish_request;
  }

  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    picture(ivInitiatorImage, "initiatorImage");
    picture(ivUserImage, "userImage");
  }

  public void requestCopublish() {
    // The activity sends the request. On success it replaces this sheet with the pending status
    // sheet; otherwise it reports the error.
    callbacks().requestCopublish();
  }
}
